package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the send screen to Dagger as the presenter's view.
 */
@Module
public class SendDynamicPresenterModule {

    /**
     * The view handed to the presenter's constructor; the activity passes its hosted fragment.
     */
    private final SendDynamicContract.View mView;

    public SendDynamicPresenterModule(SendDynamicContract.View view) {
        mView = view;
    }

    /**
     * Returns the same view on every call.
     */
    @Provides
    SendDynamicContract.View provideSendDynamicContractView() {
        return mView;
    }
}
