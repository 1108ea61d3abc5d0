/*
 * Holds the view the activity passes in and provides it to Dagger as the toll comment presenter's
 * view; it has no other bindings.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicCommentTollPresenterModule {
    private final DynamicCommentTollContract.View mView;

    public DynamicCommentTollPresenterModule(DynamicCommentTollContract.View view) {
        mView = view;
    }

    @Provides
    DynamicCommentTollContract.View provideDynamicCommentTollContractView() {
        return mView;
    }
}
