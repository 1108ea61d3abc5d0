/*
 * Dagger module that keeps the cart view given at construction and provides it wherever
 * ShoppingCartContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartModule(mView: ShoppingCartContract.View) {

    private val view: ShoppingCartContract.View

    init {
        this.view = mView
    }

    @Provides
    fun provideView(): ShoppingCartContract.View {
        return view
    }

}
