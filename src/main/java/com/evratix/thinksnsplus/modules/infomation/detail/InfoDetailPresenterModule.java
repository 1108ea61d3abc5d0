package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the article detail page to Dagger as the presenter's view.
 */
@Module
public class InfoDetailPresenterModule {
    /**
     * The fragment itself, handed over as the view when the activity builds the component.
     */
    private final InfoDetailContract.View mView;

    public InfoDetailPresenterModule(InfoDetailContract.View view) {
        mView = view;
    }

    @Provides
    InfoDetailContract.View provideContractView() {
        return mView;
    }
}
