/*
 * Dagger module that supplies the view given at construction to the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val view: SendGoodsContract.View) {

    @Provides
    fun getView(): SendGoodsContract.View = view

}
