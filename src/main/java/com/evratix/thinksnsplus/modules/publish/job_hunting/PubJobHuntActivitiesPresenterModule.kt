/*
 * Dagger module that supplies the view instance it was created with to the presenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import dagger.Module
import dagger.Provides

@Module
class PubJobHuntActivitiesPresenterModule(var mView: PubJobHuntActivitiesContract.View) {

    @Provides
    fun provideView(): PubJobHuntActivitiesContract.View {
        return mView
    }
}
