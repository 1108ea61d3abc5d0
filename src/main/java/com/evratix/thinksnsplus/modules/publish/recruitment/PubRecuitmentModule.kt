/*
 * Dagger module that hands its constructor-supplied view to the recruitment presenter's injection.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment

import dagger.Module
import dagger.Provides

@Module
class PubRecuitmentModule(var mView: PubRecruitmentContract.View) {

    @Provides
    fun provideView(): PubRecruitmentContract.View = mView
}
