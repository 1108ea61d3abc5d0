/*
 * Dagger module that keeps the view given to its constructor and provides it wherever
 * UsersCardrContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.Module;
import dagger.Provides;

@Module
public class UsersCardPresenterModule {

    private final UsersCardrContract.View mView;

    public UsersCardPresenterModule(UsersCardrContract.View view) {
        mView = view;
    }

    @Provides
    UsersCardrContract.View provideContractView() {
        return mView;
    }
}
