/*
 * Defines both sides of the logistics screen. The view supplies the current express info and
 * receives a refreshed copy. The presenter fetches or deletes one express record by id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

interface LogisticListContract {

    interface View : ITSListView<ExpressDetailBean, Presenter> {
        fun getExpressInfo(): ExpressInfoBean

        fun getDataSuccesss(expressInfoBean: ExpressInfoBean)
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun delExpressInfo(expressId: Long)
        fun getSingleExpressInfo(expressId: Long)
    }
}
