package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the area list screen to Dagger as the presenter's view.
 */
@Module
public class AreaListPresenterModule {

    private final AreaListContract.View mView;

    /**
     * The view is kept as given and handed to each presenter this module serves.
     */
    public AreaListPresenterModule(AreaListContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    AreaListContract.View provideContractView$app_release() {
        return mView;
    }
}
