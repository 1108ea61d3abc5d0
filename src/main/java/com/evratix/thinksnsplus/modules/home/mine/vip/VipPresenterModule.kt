/*
 * Provides the fragment passed in as the VIP contract view.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import dagger.Module
import dagger.Provides

@Module
class VipPresenterModule(private val mView: VipContract.View) {

    @Provides
    fun provideContractView(): VipContract.View = mView
}
