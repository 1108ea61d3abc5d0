/*
 * Hands the fragment given to the constructor to Dagger as the contract View, which the
 * presenter's injected constructor requires.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import dagger.Module
import dagger.Provides

@Module
class KownOrderMsgListPresenterModule(private val mView: KownOrderMsgListContract.View) {
    @Provides
    fun provideView(): KownOrderMsgListContract.View {
        return mView
    }
}
