/*
 * Hosts the screen for publishing a job-hunt activity. The activity builds its fragment from the
 * launching intent's extras and injects the presenter through a Dagger component that takes the
 * fragment as its view. It then forwards activity results, back presses and new intents to that
 * fragment. Two companion starters open it, either with no extras or with an ActivitiesBean.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

class PublishJobHuntActivitiesActivity : TSActivity<PubJobHuntActivitiesPresenter, PubJobHuntActivitiesFragment>() {

    override fun componentInject() {
        val build = DaggerPubJobHuntActivitiesComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
        // The cast throws ClassCastException if the container fragment does not implement the
        // contract View.
        val view = mContanierFragment as PubJobHuntActivitiesContract.View
        build
                .pubJobHuntActivitiesPresenterModule(PubJobHuntActivitiesPresenterModule(view))
                .build()
                .inject(this)
    }

    fun onSetup() {

    }

    override fun getFragment(): PubJobHuntActivitiesFragment {
        // Extras are null when the screen is opened through startJobHuntActivities, because that
        // starter adds none.
        return PubJobHuntActivitiesFragment.newInstance(intent?.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Super is not called, so the fragment alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent goes to the fragment as a location result and is never passed to
        // setIntent, so intent still returns the launching one.
        mContanierFragment.onLocationResult(intent)
    }

    companion object {
        fun startJobHuntActivities(context: Context, resultCode: Int = 0) {
            val pubJobHuntActivities = Intent(context, PublishJobHuntActivitiesActivity::class.java)
            // resultCode is used as the request code, and 0 means start without waiting for a
            // result. Any other value needs an Activity context, or the cast throws.
            if (resultCode != 0)
                (context as Activity).startActivityForResult(pubJobHuntActivities, resultCode)
            else
                context.startActivity(pubJobHuntActivities)
        }

        fun startJobHuntActivitiesWithBean(context: Activity, activitiesBean: ActivitiesBean, resultCode: Int) {
            val pubJobHuntActivities = Intent(context, PublishJobHuntActivitiesActivity::class.java)
            val bundle = Bundle()
            // The bean travels under "bundle_activities" in the extras that getFragment passes to
            // the fragment.
            bundle.putParcelable("bundle_activities", activitiesBean)
            pubJobHuntActivities.putExtras(bundle)
            context.startActivityForResult(pubJobHuntActivities, resultCode)
        }
    }
}
