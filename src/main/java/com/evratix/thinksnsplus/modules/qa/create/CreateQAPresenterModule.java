package com.evratix.thinksnsplus.modules.qa.create;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the ask-a-question page to Dagger as the presenter's view.
 */
@Module
public class CreateQAPresenterModule {

    private final CreateQAContract.View mView;

    /**
     * Holds the view the activity passes, its fragment, for the life of this module.
     */
    public CreateQAPresenterModule(CreateQAContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    CreateQAContract.View provideContractView$app_release() {
        return mView;
    }
}
