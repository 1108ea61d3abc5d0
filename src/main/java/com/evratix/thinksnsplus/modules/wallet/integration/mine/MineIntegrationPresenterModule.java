/*
 * Holds the view given at construction and provides that same instance whenever the component
 * needs a MineIntegrationContract.View, such as for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment acting as the my-score view.
 */
@Module
public class MineIntegrationPresenterModule {

    private final MineIntegrationContract.View mView;

    public MineIntegrationPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    @Provides
    MineIntegrationContract.View provideContractView$app_release() {
        return mView;
    }
}
