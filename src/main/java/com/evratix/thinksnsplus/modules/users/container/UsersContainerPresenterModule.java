/*
 * Dagger module holding the users page view and returning it, on every call, for the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersContainerPresenterModule {

    private final UsersContainerContract.View mView;

    public UsersContainerPresenterModule(UsersContainerContract.View view) {
        mView = view;
    }

    @Provides
    UsersContainerContract.View provideContractView() {
        return mView;
    }
}
