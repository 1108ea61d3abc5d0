/*
 * Hosts the recharge fragment and injects its presenter: componentInject builds the recharge
 * component on the app-wide component, with a module that holds the container fragment as the
 * presenter's view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 充值: recharging the wallet.
 */
public class RechargeActivity extends TSActivity<RechargePresenter, RechargeFragment> {

    @Override
    public void componentInject() {
        // The container fragment is handed to the module, so the presenter's view is the fragment
        // this activity shows.
        DaggerRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new RechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected RechargeFragment getFragment() {
        // Passes the starting intent's extras on as the fragment's arguments.
        return RechargeFragment.newInstance(getIntent().getExtras());
    }
}
