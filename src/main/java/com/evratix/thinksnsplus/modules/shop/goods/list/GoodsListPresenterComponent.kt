/*
 * A fragment-scoped Dagger component that injects GoodsListFragment. It takes shared bindings from
 * AppComponent and the view from GoodsListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(GoodsListPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface GoodsListPresenterComponent : InjectComponent<GoodsListFragment> {

}
