/*
 * Builds the Dagger component from the app component and a module that holds the container
 * fragment as the view, then injects this activity through it.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the account binding screen.
 */
public class AccountBindActivity extends TSActivity<AccountBindPresenter, AccountBindFragment> {

    @Override
    protected AccountBindFragment getFragment() {
        return new AccountBindFragment();
    }

    @Override
    protected void componentInject() {
        DaggerAccountBindComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .accountBindPresenterModule(new AccountBindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
