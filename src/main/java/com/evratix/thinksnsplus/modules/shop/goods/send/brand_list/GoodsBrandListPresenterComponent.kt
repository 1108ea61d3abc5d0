/*
 * Dagger component, scoped to the fragment, that injects GoodsBrandListFragment with the app
 * component's bindings and the view from GoodsBrandListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [GoodsBrandListPresenterModule::class])
interface GoodsBrandListPresenterComponent : InjectComponent<GoodsBrandListFragment>
