package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

interface ActivitiesDetailContract {
    interface View : IBaseView<Presenter> {
        /**
         * The activity the screen was opened with.
         */
        fun getActivities(): ActivitiesBean

        /**
         * Shows the given activity and keeps it as the one getActivities returns.
         */
        fun updateActivities(activities: ActivitiesBean)
    }

    interface Presenter : IBasePresenter {
        fun requestActivities()

        /**
         * Marks the activity as interesting, or undoes that when it already is.
         */
        fun interest()

        /**
         * One way only: the contract has no undo for wanting to join.
         */
        fun wantJoin()
    }
}
