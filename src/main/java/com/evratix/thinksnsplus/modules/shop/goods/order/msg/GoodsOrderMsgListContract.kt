/*
 * Defines the view/presenter pair for the order message list. The view receives the results of
 * cancelling and confirming orders. The presenter performs cancel, address update, delete, confirm
 * and the comment checks.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface GoodsOrderMsgListContract {

    interface View : ITSListView<GoodsOrderBean, Presenter> {
        fun canceledOrderSuccess(data:GoodsOrderBean,position:Int)

        /**
         * Views that do not override this report "shopkeeper".
         */
        fun getUserType(): String = "shopkeeper"

        fun confirmOrderSuccess(position:Int)

        /**
         * Does nothing unless the view overrides it.
         */
        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean){}
    }

    interface Presenter : ITSListPresenter<GoodsOrderBean> {

        fun canceledOrder(data:GoodsOrderBean,position:Int)

        fun udpateOrderAddress(element: GoodsAddressBean,mChoosedUpdateAddressPosition:Int)

        fun deleteOrder(position:Int)

        fun confirmOrdre(position: Int)

        /**
         * Returns a Boolean so the caller can branch on the result.
         */
        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean):Boolean

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)
    }
}
