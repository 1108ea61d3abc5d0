/*
 * Dagger component, scoped to the fragment, that injects CompanyListFragment with the app
 * component's bindings and the view from CompanyListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompanyListPresenterModule::class))
interface CompanyListPresenterComponent : InjectComponent<CompanyListFragment>
