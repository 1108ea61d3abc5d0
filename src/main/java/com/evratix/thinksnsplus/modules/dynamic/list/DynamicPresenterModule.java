package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the dynamic list to Dagger as the presenter's view.
 */
@Module
public class DynamicPresenterModule {

    private final DynamicContract.View mView;

    /**
     * The view is given when the module is built, before the component injects.
     */
    public DynamicPresenterModule(DynamicContract.View view) {
        mView = view;
    }

    @Provides
    DynamicContract.View provideDynamicContractView() {
        return mView;
    }
}
