package com.evratix.thinksnsplus.modules.editor.audio;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view (the audio list screen) the presenter is constructed with.
 */
@Module
public class ChooseAudioListPresenterModule {
    private final ChooseAudioListContract.View mView;

    public ChooseAudioListPresenterModule(ChooseAudioListContract.View view) {
        mView = view;
    }

    /**
     * Gives the view this module was built with, for the presenter's constructor.
     */
    @Provides
    ChooseAudioListContract.View provideContractView() {
        return mView;
    }
}
