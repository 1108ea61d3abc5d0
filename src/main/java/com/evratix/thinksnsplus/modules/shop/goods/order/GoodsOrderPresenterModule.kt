/*
 * Dagger module that hands the order screen's contract view to the presenter's injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val view: GoodsOrderContract.View) {

    @Provides

    fun provideView(): GoodsOrderContract.View {
        return view
    }
}
