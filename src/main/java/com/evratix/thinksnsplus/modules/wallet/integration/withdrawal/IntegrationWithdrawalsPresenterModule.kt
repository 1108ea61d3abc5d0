/*
 * Dagger module that hands the withdrawal view it was constructed with to the dependency graph as
 * IntegrationWithdrawalsContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import dagger.Module
import dagger.Provides

@Module
class IntegrationWithdrawalsPresenterModule(private val view: IntegrationWithdrawalsContract.View) {
    @Provides
    fun getView(): IntegrationWithdrawalsContract.View {
        return view
    }
}
