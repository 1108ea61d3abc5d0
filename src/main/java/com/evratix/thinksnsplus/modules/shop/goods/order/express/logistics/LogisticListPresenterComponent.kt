/*
 * Dagger component that builds the fragment-scoped presenter from LogisticListPresenterModule and
 * the app-wide AppComponent, then injects it into LogisticListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(LogisticListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface LogisticListPresenterComponent : InjectComponent<LogisticListFragment>
