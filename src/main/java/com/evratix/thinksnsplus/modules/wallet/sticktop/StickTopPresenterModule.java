/*
 * Dagger module that keeps the screen's view passed at construction and supplies it wherever
 * StickTopContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.Provides;

@dagger.Module
public class StickTopPresenterModule {

    public StickTopContract.View view;

    public StickTopPresenterModule(StickTopContract.View view) {
        this.view = view;
    }

    @Provides
    public StickTopContract.View provideView() {
        return view;
    }
}
