/*
 * A Dagger module that supplies the order view given at construction wherever
 * KownledgeOrderContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.kownledge

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract

import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule constructor(private val mView: KownledgeOrderContract.View) {

    @Provides
    fun provideView(): KownledgeOrderContract.View {
        return mView
    }
}
