package com.evratix.thinksnsplus.modules.editor;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view (the editor screen) the presenter is constructed with.
 */
@Module
public class TSEditorPresenterModule {
    private final TSEditorContract.View mView;

    public TSEditorPresenterModule(TSEditorContract.View view) {
        mView = view;
    }

    /**
     * Gives the view this module was built with, for the presenter's constructor.
     */
    @Provides
    TSEditorContract.View provideContractView() {
        return mView;
    }
}
