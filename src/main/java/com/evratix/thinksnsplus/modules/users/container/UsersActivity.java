/*
 * Opens the users page. It hosts a new UsersContainerFragment and injects its presenter through
 * UsersContainerComponent, with the fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The users page: all users and the users near me, as cards.
 */
public class UsersActivity extends TSActivity<UsersContainerPresenter, UsersContainerFragment> {

    @Override
    public UsersContainerFragment getFragment() {
        return UsersContainerFragment.newInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment must hold the fragment by this point, since it becomes the module's
        // view.
        DaggerUsersContainerComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new UsersContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
