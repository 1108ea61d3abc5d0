/*
 * Dagger module that provides the list fragment it is given as the view that InfoListPresenter's
 * constructor takes.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoListPresenterModule {

    private final InfoListContract.View mView;

    public InfoListPresenterModule(InfoListContract.View view) {
        mView = view;
    }

    @Provides
    InfoListContract.View provideInfoListView() {
        return mView;
    }
}
