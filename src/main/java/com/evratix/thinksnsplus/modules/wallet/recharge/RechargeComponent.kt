/*
 * Dagger component for the recharge screen: it takes shared bindings from AppComponent, gets its
 * view from RechargePresenterModule, and injects RechargeActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(RechargePresenterModule::class)])
interface RechargeComponent : InjectComponent<RechargeActivity> {
}
