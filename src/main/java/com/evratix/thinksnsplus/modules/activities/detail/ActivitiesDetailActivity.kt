/*
 * Opens and hosts an activity's detail screen. start puts the activity bean in the intent, and
 * getFragment passes the extras on as the fragment's arguments, where the fragment reads the bean.
 * The component injects the presenter with that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * Host of an activity's detail; opened with the activity from a list.
 */
class ActivitiesDetailActivity : TSActivity<ActivitiesDetailPresenter, ActivitiesDetailFragment>() {

    override fun getFragment(): ActivitiesDetailFragment = ActivitiesDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerActivitiesDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(ActivitiesDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_ACTIVITIES = "bundle_activities"

        fun start(activity: Activity, activities: ActivitiesBean) {
            // The cast picks putExtra's Serializable overload, which matches the fragment's
            // getSerializable under the same key.
            activity.startActivity(Intent(activity, ActivitiesDetailActivity::class.java).putExtra(BUNDLE_ACTIVITIES, activities as java.io.Serializable))
        }
    }
}
