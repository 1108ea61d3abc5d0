/*
 * Fragment-scoped Dagger component that injects ShoppingCartFragment, taking the cart view from
 * ShoppingCartModule and app-wide dependencies from AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(
        modules = [ShoppingCartModule::class],
        dependencies = [AppComponent::class]
)
interface ShoppingCartComponent : InjectComponent<ShoppingCartFragment>
