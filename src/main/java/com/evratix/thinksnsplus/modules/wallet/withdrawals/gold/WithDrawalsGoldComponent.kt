/*
 * Fragment-scoped Dagger component for gold withdrawal that builds on AppComponent and
 * WithDrawalsGoldPresenterModule, injecting WithdrawalsGoldActivity through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(WithDrawalsGoldPresenterModule::class)])
interface WithDrawalsGoldComponent : InjectComponent<WithdrawalsGoldActivity> {
    /**
     * A second injection target, so the same graph can also fill WithdrawalsActivity from the
     * parent withdrawals package.
     */
    fun inject(activity: WithdrawalsActivity)
}
