package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the account binding screen's view to the Dagger graph.
 */
@Module
public class AccountBindPresenterModule {
    private final AccountBindContract.View mView;

    public AccountBindPresenterModule(AccountBindContract.View view) {
        mView = view;
    }

    /**
     * Every presenter built from this module gets this same view object.
     */
    @Provides
    AccountBindContract.View provideAccountBindContractView() {
        return mView;
    }
}
