/*
 * Keeps the view given at construction and provides that one instance whenever the component asks
 * for an IntegrationRechargeContract.View, as the presenter's constructor does.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fragment acting as the gold recharge view.
 */
@Module
public class IntegrationRechargePresenterModule {

    private final IntegrationRechargeContract.View mView;

    public IntegrationRechargePresenterModule(IntegrationRechargeContract.View view) {
        mView = view;
    }

    @Provides
    IntegrationRechargeContract.View provideContractView$app_release() {
        return mView;
    }
}
