/*
 * Hosts RegisterFragment and injects its presenter through DaggerRegisterComponent, with the
 * fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the registration screen.
 */
public class RegisterActivity extends TSActivity<RegisterPresenter, RegisterFragment> {

    @Override
    protected RegisterFragment getFragment() {
        return new RegisterFragment();
    }

    @Override
    protected void componentInject() {
        // A new component is built on each call, so every componentInject gives the activity its
        // own RegisterPresenter.
        DaggerRegisterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .registerPresenterModule(new RegisterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
