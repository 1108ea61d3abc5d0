/*
 * Dagger module that supplies the OrderDetailContract.View, given at construction, to whatever in
 * the graph needs it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule
/**
 * 需要传入View
 *
 * @param mView view
 */
(private val mView: OrderDetailContract.View) {

    @Provides
    fun provideContractView(): OrderDetailContract.View {
        return mView
    }

}
