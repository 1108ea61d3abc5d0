package com.evratix.thinksnsplus.modules.activities.create;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the create-activity screen to Dagger as the presenter's view.
 */
@Module
public class CreateActivitiesPresenterModule {

    private final CreateActivitiesContract.View mView;

    public CreateActivitiesPresenterModule(CreateActivitiesContract.View view) {
        // The fragment is held for the module's life and given to each presenter built through it.
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    CreateActivitiesContract.View provideContractView$app_release() {
        return mView;
    }
}
