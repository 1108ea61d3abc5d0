package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the goods detail screen's view, the fragment the activity hosts.
 */
@Module
public class GoodsDetailContaerPresenterModule {

    private final GoodsDetailContanerContract.View mView;

    /**
     * The view is the hosted fragment, passed once and given to every presenter built from this
     * module.
     */
    public GoodsDetailContaerPresenterModule(GoodsDetailContanerContract.View view) {
        mView = view;
    }

    @Provides
    public GoodsDetailContanerContract.View getView() {
        return mView;
    }
}
