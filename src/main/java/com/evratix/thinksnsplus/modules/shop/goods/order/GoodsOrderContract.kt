/*
 * Declares the contract between the goods-order screen and its presenter. The view shows
 * addresses, the price and pay-state popups, and the presenter places the order and loads
 * addresses.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

interface GoodsOrderContract {
    interface View : IBaseView<Presenter> {
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        /**
         * errorTipStr defaults to null, so callers may pass only the result tag.
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        fun showGoodsBuyLimitPop(tipStr: String)

        fun showBuyWaitPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        /**
         * 当前实际购买的价格 可能是原价 也可以是现价
         */
        fun getShowCurrentPayPriceStr(): String

        fun checkIsBuyOrigin(): Boolean

        fun updatePayButtonState()

        /**
         * 当前的 activity
         */
        fun getCurrentActivity(): Activity

    }

    /**
     * In goPay, is_orig_price has no default but comes after defaulted parameters. A caller that
     * leaves out userRemark or commodityOption must therefore pass it by name.
     */
    interface Presenter : IBaseTouristPresenter {
        /**
         * 去购买
         * @param commodityOption 商品选项
         */
        fun goPay(
                mPayType: String?,
                mGoodsBean: GoodsBean,
                mChooseNum: Int,
                mGoodsAddressBean: GoodsAddressBean,
                userRemark: String? = null,
                commodityOption: GoodsOptionBean? = null,
                is_orig_price: Boolean
        )

        fun getAddress()
    }
}
