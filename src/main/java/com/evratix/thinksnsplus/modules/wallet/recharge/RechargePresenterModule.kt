/*
 * Dagger module that supplies the recharge screen's view, passed in at construction, as
 * RechargeContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import dagger.Module
import dagger.Provides

@Module
class RechargePresenterModule(private val view: RechargeContract.View) {
    @Provides
    fun getView(): RechargeContract.View {
        return view
    }
}
