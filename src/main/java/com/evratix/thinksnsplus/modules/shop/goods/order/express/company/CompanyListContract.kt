package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

/**
 * The express companies, searched by name.
 */
interface CompanyListContract {
    /**
     * Pages of ExpressCompany, filtered by the text getKeyword returns.
     */
    interface View : ITSListView<ExpressCompany, Presenter> {
        /**
         * The search text; empty for all companies.
         */
        fun getKeyword(): String
    }

    interface Presenter : ITSListPresenter<ExpressCompany>
}
