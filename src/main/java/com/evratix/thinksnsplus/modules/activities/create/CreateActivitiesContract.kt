package com.evratix.thinksnsplus.modules.activities.create

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Contract of the screen that publishes an activity.
 */
interface CreateActivitiesContract {
    interface View : IBaseView<Presenter> {
        fun showCategories(categories: List<ActivitiesCategoryBean>)

        /** The activity was published. */
        fun createSuccess(activities: ActivitiesBean)
    }

    /**
     * Checking lives in the presenter; the view passes the raw trimmed text.
     */
    interface Presenter : IBasePresenter {
        /**
         * The result comes back through View.showCategories.
         */
        fun getCategories()

        /**
         * Checks the form and publishes the activity; a picked cover (a local path) is uploaded
         * first.
         *
         * @param expense the cost in yuan as typed; empty is free
         */
        fun createActivity(title: String, content: String, categoryId: Long?, date: String,
                           address: GoodsAddressBean?, expense: String, coverPath: String?)
    }
}
