/*
 * Dagger module that hands the detail screen's view to its presenter.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import dagger.Module
import dagger.Provides

@Module
class ActivitiesDetailPresenterModule(private val view: ActivitiesDetailContract.View) {

    @Provides
    fun provideContractView(): ActivitiesDetailContract.View = view
}
