/*
 * Fragment-scoped Dagger component that combines AppComponent dependencies with
 * ShoppingCartOrderPresenterModule to inject ShoppingCartOrderActivity.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ShoppingCartOrderPresenterModule::class))
interface ShoppingCartOrderComponent : InjectComponent<ShoppingCartOrderActivity>
