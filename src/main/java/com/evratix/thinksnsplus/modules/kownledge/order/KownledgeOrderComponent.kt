/*
 * Dagger component, scoped per fragment, that joins app-wide dependencies from AppComponent with
 * KownledgeOrderPresenterModule to inject KownledgeOrderActivity and its presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(KownledgeOrderPresenterModule::class))
interface KownledgeOrderComponent: InjectComponent<KownledgeOrderActivity> {
}
