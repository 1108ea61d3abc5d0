/*
 * Dagger module that keeps the container fragment it is given and provides it as the view that
 * InfoContainerPresenter's constructor takes.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoContainerPresenterModule {

    private final InfoMainContract.InfoContainerView mView;

    public InfoContainerPresenterModule(InfoMainContract.InfoContainerView view) {
        mView = view;
    }

    @Provides
    InfoMainContract.InfoContainerView provideInfoContainerView() {
        return mView;
    }
}
