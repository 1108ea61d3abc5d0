/*
 * Defines the list view and presenter pair. The view exposes its filter state (mode, job type ids,
 * cities, province), and the presenter reads it for each request.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface NearbyUserListContract {
    interface View : ITSListView<UserInfoBean, Presenter> {
        val currentTyp: Int

        val jobTypes: List<Int>?

        val citys: List<String>?

        val province: String?
    }

    interface Presenter : ITSListPresenter<UserInfoBean>
}
