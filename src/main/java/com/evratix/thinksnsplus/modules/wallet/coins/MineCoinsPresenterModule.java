/*
 * Supplies the view for the injected presenter. The view given to the constructor is returned
 * unchanged by provideView, and the component passes it to the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCoinsPresenterModule {

    public MineIntegrationContract.View mView;

    public MineCoinsPresenterModule(MineIntegrationContract.View view) {
        mView = view;
    }

    @Provides
    public MineIntegrationContract.View provideView() {
        return mView;
    }
}
