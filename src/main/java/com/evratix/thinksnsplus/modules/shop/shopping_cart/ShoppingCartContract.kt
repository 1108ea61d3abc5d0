/*
 * Declares the contract between the cart screen's view and presenter. The view exposes cart
 * entries and the default address, and accepts updates after quantity changes, data loads and
 * deletions. The presenter loads cart data, changes quantities, shares goods and deletes chosen
 * entries.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean

interface ShoppingCartContract {
    /**
     * The list type parameter is GoodsBean, while cart rows are read separately as
     * ShoppingCartOrderBean through getShoppingCartListData.
     */
    interface View : ITSListView<GoodsBean, Presenter> {
        fun getShoppingCartListData(): ArrayList<ShoppingCartOrderBean>   // 购物车列表数据
        fun getDefaultAddress(): GoodsAddressBean?                        // 获取当前地址对象
        fun updateGoodsNumSuccess()                                       // 数量操作后更新 ui
        fun updateShoppingCardData(data: MutableList<ShoppingCartOrderBean>)  // 更新购物车数据
        fun updateAddressUI(mDefaultAddress: GoodsAddressBean?, showUI: Boolean = true)       // 更新地址 UI
        fun deleteChoosedSuccess()
    }

    interface Presenter : ITSListPresenter<GoodsBean> {
        fun updateGoodsNum(num: Int, dataPosition: Int)               // 更新购物车商品数量
        fun requestShoppingCartData()                                 // 获取购物车数据
        fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int)
        fun deleteChoosed()
    }
}
