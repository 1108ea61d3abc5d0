/*
 * Hands the constructor's view to Dagger, so the presenter receives that same fragment.
 */
package com.evratix.thinksnsplus.modules.activities.container

import dagger.Module
import dagger.Provides

@Module
class ActivitiesContainerPresenterModule(private val view: ActivitiesMainContract.ContainerView) {

    @Provides
    fun provideContainerView(): ActivitiesMainContract.ContainerView = view
}
