/*
 * A Dagger module that holds the location search's view, given at construction, and provides it to
 * the graph so the presenter can be built with it.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the location search's view to the Dagger graph.
 */
@Module
public class LocationSearchPresenterModule {
    /**
     * Set once by the constructor; the same view is returned on each request.
     */
    private final LocationSearchContract.View mView;

    public LocationSearchPresenterModule(LocationSearchContract.View view) {
        mView = view;
    }

    @Provides
    LocationSearchContract.View provideLocationSearchContractView() {
        return mView;
    }
}
