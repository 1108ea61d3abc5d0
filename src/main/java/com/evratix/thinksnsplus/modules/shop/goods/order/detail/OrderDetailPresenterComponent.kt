package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Fragment-scoped Dagger component that takes bindings from AppComponent and
 * OrderDetailPresenterModule, and injects into OrderDetailActivity.
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OrderDetailPresenterModule::class))
interface OrderDetailPresenterComponent : InjectComponent<OrderDetailActivity>
