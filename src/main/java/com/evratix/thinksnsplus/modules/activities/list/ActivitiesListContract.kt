/*
 * MVP contract for the activities list. The view supplies the query inputs the presenter needs:
 * keywords, a user id, a category id and which listing mode is active. It also has a location
 * hook. The presenter adds nothing beyond the generic list presenter.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

interface ActivitiesListContract {
    interface View : ITSListView<ActivitiesBean, ActivitiesListContract.Presenter> {
        fun getCurrenKeyWords(): String?

        fun getCurrenUserId(): Long

        fun isSearch(): Boolean

        // 获取当前活动分类id
        fun getActivitiesCategoreId(): Long

        // 是否是推荐的
        fun isRecommend(): Boolean

        fun isCollect(): Boolean

        fun isInterested(): Boolean

        fun isWantJoined(): Boolean

        fun isLookUser(): Boolean

        /**
         * The implementing fragment refreshes right away when it can, or defers the refresh until
         * it is next shown.
         */
        fun updateLocation()
    }

    interface Presenter : ITSListPresenter<ActivitiesBean> {

    }
}
