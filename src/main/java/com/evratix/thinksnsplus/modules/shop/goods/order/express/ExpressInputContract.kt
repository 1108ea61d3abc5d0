package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean

/**
 * Entering a shipment of an order (company and number), or changing one already entered.
 */
interface ExpressInputContract {
    interface View : IBaseView<Presenter> {
        /**
         * The shipment as the server now holds it.
         */
        fun sendExpressSuccess(expressInfoBean: ExpressInfoBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * The stored shipment comes back through View.sendExpressSuccess.
         */
        fun addExpress(sendExpressBean: SendExpressBean)

        /**
         * Changes the shipment with this id; the reply also goes to View.sendExpressSuccess.
         */
        fun updateExpress(expressId: Long, companyId: Long?, number: String?)
    }
}
