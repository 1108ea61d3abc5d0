/*
 * Declares the contract between the order-detail screen and its presenter. The view is a list of
 * express tracking entries that also shows the order, address changes and pay popups. The
 * presenter confirms, cancels, reprices and readdresses the order, checks comment state and
 * resumes payment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface OrderDetailContract {
    interface View : ITSListView<ExpressInfoBean, Presenter> {

        fun confirmOrderSuccess(goodsOrderBean: GoodsOrderBean)

        fun canceledOrderSuccess(data: GoodsOrderBean)

        fun initViewData()

        fun updateAddressSuccess(element: GoodsAddressBean)

        /**
         * 当前的 activity
         */
        fun getCurrentActivity(): Activity

        /**
         * The result is nullable, so callers must handle a missing order.
         */
        fun getGoodOrder(): GoodsOrderBean?

        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {}

        /**
         * goSendGoodsComment above has an empty default body, so a view need not override it.
         */
        fun updateGoodsOrder()

        fun updatePayButtonState()

        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        fun showGoodsBuyLimitPop(tipStr: String)
    }

    interface Presenter : ITSListPresenter<ExpressInfoBean>, IBaseTouristPresenter {

        fun confirmOrder(goodsOrderBean: GoodsOrderBean)

        fun canceledOrder(mGoodsOrderBean: GoodsOrderBean)

        fun changePrice(data: GoodsOrderBean, changePrice: Double?)

        fun udpateOrderAddress(element: GoodsAddressBean)

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean

        /**
         * Only the pay type is passed here, so the order to pay must come from the presenter's own
         * state or from the view.
         */
        fun continueToPay(payType: String)

    }
}
