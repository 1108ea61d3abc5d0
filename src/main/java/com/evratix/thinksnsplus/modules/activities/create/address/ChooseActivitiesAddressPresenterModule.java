package com.evratix.thinksnsplus.modules.activities.create.address;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity address screen to Dagger as the presenter's view.
 */
@Module
public class ChooseActivitiesAddressPresenterModule {

    private final ChooseActivitiesAddressContract.View mView;

    /**
     * Holds the screen's fragment; every request for the view returns this one instance.
     */
    public ChooseActivitiesAddressPresenterModule(ChooseActivitiesAddressContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    ChooseActivitiesAddressContract.View provideContractView$app_release() {
        return mView;
    }
}
