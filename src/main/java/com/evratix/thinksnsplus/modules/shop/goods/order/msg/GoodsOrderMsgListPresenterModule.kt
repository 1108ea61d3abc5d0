/*
 * Dagger module that supplies the view given at construction to the presenter's injected
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val mView: GoodsOrderMsgListContract.View) {
    @Provides
    fun getView(): GoodsOrderMsgListContract.View {
        return this.mView
    }
}
