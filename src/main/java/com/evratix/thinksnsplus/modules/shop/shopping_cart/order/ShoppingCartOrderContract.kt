/*
 * Defines the view and presenter sides of the cart order confirmation screen. The presenter loads
 * addresses, submits the order, and changes one item's quantity. The view supplies the cart items
 * and activity, and receives the results as address updates, quantity success, pay button
 * refreshes and popups for limits, reading notes and payment outcomes.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import java.util.ArrayList

interface ShoppingCartOrderContract {
    interface View : IBaseView<Presenter> {

        fun getCurrentActivity(): Activity

        /**
         * 获取购物车商品的信息
         */
        fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean>

        /**
         * 更新收货地址的数据默认的
         */
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        /**
         * 更新调整数量成功的
         */
        fun updateGoodsNumSuccess()

        fun showGoodsBuyLimitPop(tipStr: String)

        fun updatePayButtonState()

        /**
         * errorTipStr defaults to null, so callers with no error text pass only the tag.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        /**
         * The listener receives the user's choice made in the reading popup showing des.
         */
        fun showBuyingReadingPop(des: String, listener: PayReadingPopWindow.CenterPopWindowItemClickListener)
    }

    /**
     * goPay takes an optional pay type, the items, a non-null address and an optional remark.
     * updateGoodsNum addresses an item by its position in the data list.
     */
    interface Presenter : IBaseTouristPresenter {

        /**
         * 获取收货地址
         */
        fun getAddress()

        /**
         * 提交订单
         */
        fun goPay(mPayType: String?, mShoppingCartOrderBeans: ArrayList<ShoppingCartOrderBean>, mGoodsAddressBean: GoodsAddressBean, userRemark: String? = null)

        /**
         * 调整其中一个商品的数量
         */
        fun updateGoodsNum(num: Int, dataPosition: Int)
    }
}
