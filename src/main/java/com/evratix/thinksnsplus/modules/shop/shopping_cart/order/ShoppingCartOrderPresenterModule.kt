/*
 * Dagger module that supplies the checkout view given at construction, so the presenter's injected
 * constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import dagger.Module
import dagger.Provides

/**
 * Describe : 购物车订单页 Module
 */
@Module
class ShoppingCartOrderPresenterModule(private val mView: ShoppingCartOrderContract.View) {

    @Provides
    fun provideView(): ShoppingCartOrderContract.View {
        return mView
    }
}
