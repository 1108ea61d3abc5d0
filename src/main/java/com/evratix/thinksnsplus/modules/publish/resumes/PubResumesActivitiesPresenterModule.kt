/*
 * Dagger module that hands the constructor-supplied view to the resume presenter's injection.
 */
package com.evratix.thinksnsplus.modules.publish.resumes

import dagger.Module
import dagger.Provides

@Module
class PubResumesActivitiesPresenterModule(var mView: PubResumesActivitiesContract.View) {

    @Provides
    fun provideView(): PubResumesActivitiesContract.View = mView
}
