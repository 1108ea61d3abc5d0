package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the bought-knowledge page to Dagger as the presenter's view.
 */
@Module
public class KownledgeBuyedPresenterModule {

    /**
     * Set once at construction; every injection from this module instance receives the same
     * fragment as the view.
     */
    private final KownledgeBuyedContract.View mView;

    public KownledgeBuyedPresenterModule(KownledgeBuyedContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    KownledgeBuyedContract.View provideContractView$app_release() {
        return mView;
    }
}
