package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the brand list screen to Dagger as the presenter's view.
 */
@Module
public class GoodsBrandListPresenterModule {

    private final GoodsBrandListContract.View mView;

    public GoodsBrandListPresenterModule(GoodsBrandListContract.View view) {
        mView = view;
    }

    @Provides
    GoodsBrandListContract.View provideView() {
        return mView;
    }
}
