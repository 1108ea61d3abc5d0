package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the bill list to Dagger as the presenter's view.
 */
@Module
public class IntegrationDetailPresenterModule {

    private final IntegrationDetailContract.View mView;

    public IntegrationDetailPresenterModule(IntegrationDetailContract.View view) {
        // The same view instance is handed to every presenter this component builds.
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    IntegrationDetailContract.View provideContractView$app_release() {
        return mView;
    }
}
