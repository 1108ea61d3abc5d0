package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the company list page to Dagger as the presenter's view.
 */
@Module
public class CompanyListPresenterModule {

    private final CompanyListContract.View mView;

    /**
     * The view is held for the module's life and handed out unchanged.
     */
    public CompanyListPresenterModule(CompanyListContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    CompanyListContract.View provideContractView$app_release() {
        return mView;
    }
}
