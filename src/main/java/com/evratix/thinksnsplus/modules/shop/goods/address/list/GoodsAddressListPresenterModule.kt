/*
 * Dagger module that supplies the View passed to its constructor wherever
 * GoodsAddressListContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(

        private val mView: GoodsAddressListContract.View
) {

    @Provides
    fun provideView(): GoodsAddressListContract.View {
        return mView
    }
}
