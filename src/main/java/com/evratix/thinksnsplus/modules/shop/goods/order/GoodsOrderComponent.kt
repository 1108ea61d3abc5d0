/*
 * Dagger component that injects GoodsOrderActivity in fragment scope, taking app-wide bindings
 * from AppComponent and the contract view from GoodsOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GoodsOrderPresenterModule::class))
interface GoodsOrderComponent : InjectComponent<GoodsOrderActivity>
