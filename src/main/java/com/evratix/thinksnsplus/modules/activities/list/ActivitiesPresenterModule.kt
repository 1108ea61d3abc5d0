/*
 * Dagger module that hands the activity list view to its presenter.
 */
package com.evratix.thinksnsplus.modules.activities.list

import dagger.Module
import dagger.Provides

@Module
class ActivitiesPresenterModule(private val view: ActivitiesListContract.View) {

    @Provides
    fun provideListView(): ActivitiesListContract.View = view
}
