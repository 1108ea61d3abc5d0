/*
 * Dagger module that provides the gold withdrawal view as WithDrawalsGoldConstract.View. The view
 * is held in a var and can be replaced through setView.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import dagger.Module
import dagger.Provides

@Module
class WithDrawalsGoldPresenterModule(private var view: WithDrawalsGoldConstract.View) {
    @Provides
    fun provideView(): WithDrawalsGoldConstract.View {
        return view
    }

    /**
     * Plain getter, not a Dagger provider.
     */
    fun getView(): WithDrawalsGoldConstract.View {
        return view
    }

    fun setView(view: WithDrawalsGoldConstract.View) {
        this.view = view
    }
}
