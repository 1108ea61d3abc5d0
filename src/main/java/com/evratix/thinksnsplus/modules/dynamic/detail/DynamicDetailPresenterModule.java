package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the detail screen to Dagger as the presenter's view.
 */
@Module
public class DynamicDetailPresenterModule {

    private final DynamicDetailContract.View mView;

    /**
     * The view is handed to the presenter through Dagger; this module holds it unchanged.
     */
    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        mView = view;
    }

    @Provides
    DynamicDetailContract.View provideDynamicDetailContractView() {
        return mView;
    }
}
