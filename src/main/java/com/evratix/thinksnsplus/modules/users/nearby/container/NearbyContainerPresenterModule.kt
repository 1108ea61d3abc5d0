/*
 * Gives Dagger the view instance passed in at construction, so the presenter is built around the
 * activity's fragment.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container

import dagger.Module
import dagger.Provides

@Module
class NearbyContainerPresenterModule(
        var mContainerView: NearbyContainerContract.InfoContainerView) {


    @Provides
    fun provideContainerView(): NearbyContainerContract.InfoContainerView {
        return mContainerView
    }
}
