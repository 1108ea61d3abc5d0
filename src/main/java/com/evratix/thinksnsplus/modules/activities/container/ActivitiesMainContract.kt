package com.evratix.thinksnsplus.modules.activities.container

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean

/**
 * Contract between the activities container (the recommended tab, then one tab a category) and
 * its presenter.
 */
interface ActivitiesMainContract {
    interface ContainerView : IBaseView<ContainerPresenter> {
        /**
         * The list holds categories only; the view puts the recommended tab in front of them.
         */
        fun setCategories(categories: List<ActivitiesCategoryBean>)
    }

    interface ContainerPresenter : IBasePresenter {
        fun requestCategories()
    }
}
