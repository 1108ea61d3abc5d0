/*
 * Handles the reply to a confirm-receipt request. Errors run the base handling first, then report
 * through the presenter. On success the bean gets a local receipt time before the view is told.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class ConfirmOrderSubscriber(private val bean: GoodsOrderBean,
                             private val presenter: OrderDetailPresenter
) : BaseSubscribeForV2<Any>() {
    override fun onException(throwable: Throwable?) {
        super.onException(throwable)
        // Exceptions go to the presenter's change-price error handler, not to a plain snackbar.
        presenter.handleChangePriceError(throwable)
    }

    override fun onFailure(message: String?, code: Int) {
        super.onFailure(message, code)
        presenter.getRootView().showSnackErrorMessage(message)
    }

    override fun onSuccess(data: Any?) {
        // Current epoch milliseconds as a string, set on the client and not taken from the server.
        bean.receipt_at = System.currentTimeMillis().toString()
        presenter.getRootView().confirmOrderSuccess(bean)
    }
}
