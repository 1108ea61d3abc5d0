/*
 * Dagger module holding the view of the account completion screen, so the presenter's constructor
 * can receive it.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteAccountPresenterModule {
    private final CompleteAccountContract.View mView;

    public CompleteAccountPresenterModule(CompleteAccountContract.View view) {
        mView = view;
    }

    @Provides
    CompleteAccountContract.View provideCompleteAccountContractView() {
        // Every call returns the view given at construction.
        return mView;
    }
}
