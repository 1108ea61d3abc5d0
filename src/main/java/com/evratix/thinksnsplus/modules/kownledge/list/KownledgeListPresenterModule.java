package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the list page to Dagger as the presenter's view.
 */
@Module
public class KownledgeListPresenterModule {

    /**
     * Set once at construction; every injection from one module instance gets this same view
     * object.
     */
    private final KownledgeListContract.View mView;

    public KownledgeListPresenterModule(KownledgeListContract.View view) {
        mView = view;
    }

    /**
     * Named as the present factory calls it (the module-internal name the release build gave it).
     */
    @Provides
    KownledgeListContract.View provideContractView$app_release() {
        return mView;
    }
}
