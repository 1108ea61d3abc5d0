package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

/**
 * Hands the detail fragment to Dagger as the presenter's view.
 */
@Module
class KownledgeDetailContaerPresenterModule(private val view: KownledgeDetailContanerContract.View) {

    /**
     * The only binding: the view that the detail presenter is built with.
     */
    @Provides
    fun provideView(): KownledgeDetailContanerContract.View {
        return view
    }
}
