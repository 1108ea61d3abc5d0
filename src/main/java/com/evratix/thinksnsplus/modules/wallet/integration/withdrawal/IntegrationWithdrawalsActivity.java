/*
 * Hosts the gold withdrawal fragment, built from the intent's extras, and injects its presenter
 * with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Withdrawing gold; opened with the score config under "data".
 */
public class IntegrationWithdrawalsActivity extends TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment> {

    @Override
    public void componentInject() {
        // Relies on mContanierFragment already holding the fragment from getFragment, because the
        // module hands it to the presenter.
        DaggerIntegrationWithdrawalsComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected IntegrationWithdrawalsFragment getFragment() {
        return IntegrationWithdrawalsFragment.newInstance(getIntent().getExtras());
    }
}
