/*
 * Dagger module that supplies the view passed to its constructor wherever
 * EditGoodsDetailContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val mView: EditGoodsDetailContract.View) {

    @Provides
    fun provideView(): EditGoodsDetailContract.View = mView
}
