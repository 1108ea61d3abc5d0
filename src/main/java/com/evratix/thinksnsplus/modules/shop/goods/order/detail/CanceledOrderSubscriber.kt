/*
 * Handles the reply to a cancel-order request. Errors show as a snackbar on the presenter's view.
 * On success the bean is marked canceled, the view is told, and the bean is posted on the event
 * bus under "update_goods_order".
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import org.simple.eventbus.EventBus

class CanceledOrderSubscriber(private val bean: GoodsOrderBean,
                              private val presenter: OrderDetailPresenter
) : BaseSubscribeForV2<Any>() {

    override fun onException(throwable: Throwable?) {
        presenter.getRootView().showSnackErrorMessage(presenter.getContext()
                .getString(R.string.err_net_not_work))
    }

    override fun onFailure(message: String?, code: Int) {
        presenter.getRootView().showSnackErrorMessage(message)
    }

    override fun onSuccess(result: Any?) {
        // Status 4 is the value OrderDetailHeader.setOrderData shows as a canceled order.
        bean.pay_status = 4
        presenter.getRootView().canceledOrderSuccess(bean)
        EventBus.getDefault().post(bean, "update_goods_order")
    }
}
