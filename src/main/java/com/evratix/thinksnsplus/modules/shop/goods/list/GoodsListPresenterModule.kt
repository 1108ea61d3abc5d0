/*
 * A Dagger module that supplies the view given at construction as GoodsListContract.View for
 * GoodsListPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val mView: GoodsListContract.View) {
    @Provides
    fun provideView(): GoodsListContract.View {
        return mView
    }
}
