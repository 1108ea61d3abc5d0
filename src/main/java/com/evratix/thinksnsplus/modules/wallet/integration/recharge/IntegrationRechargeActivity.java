package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 积分充值: opened from my score with the score config under "data", and from the pay screens when
 * the score is short.
 */
public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {

    @Override
    public void componentInject() {
        // The container fragment is passed as the view, so the injected presenter drives that same
        // fragment.
        DaggerIntegrationRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setIntegrationRechargePresenterModule(new IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected IntegrationRechargeFragment getFragment() {
        // The launch extras pass unchanged as the fragment's arguments; without extras the
        // arguments are null.
        return IntegrationRechargeFragment.newInstance(getIntent().getExtras());
    }
}
