/*
 * Injects AreaListFragment within fragment scope, taking its view from AreaListPresenterModule and
 * the rest from AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [AreaListPresenterModule::class])
interface AreaListPresenterComponent : InjectComponent<AreaListFragment>
