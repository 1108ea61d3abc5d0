/*
 * Hosts the screen for publishing a recruitment post. It follows the same pattern as the job-hunt
 * screen. Dagger injects the presenter with the fragment as its view, and results, back presses
 * and new intents are forwarded to the fragment. Companion starters open it with no extras or with
 * an ActivitiesBean.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

class PubRecruitmentActivity : TSActivity<PubRecruitmentPresenter, PubRecruitmentFragment>() {

    override fun componentInject() {
        val build = DaggerPubRecuitmentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
        // The cast throws ClassCastException unless the fragment implements
        // PubRecruitmentContract.View.
        val view = mContanierFragment as PubRecruitmentContract.View
        build.pubRecuitmentModule(PubRecuitmentModule(view))
                .build()
                .inject(this)
    }

    fun onSetup() {

    }

    override fun getFragment(): PubRecruitmentFragment {
        return PubRecruitmentFragment.newInstance(intent?.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Super is not called, so closing the screen is left to the fragment.
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent is treated as an address result for the fragment, and intent keeps the
        // original launch intent.
        mContanierFragment.handleAddressResult(intent)
    }

    companion object {
        fun startRecruitment(context: Context, resultCode: Int = 0) {
            val intent = Intent(context, PubRecruitmentActivity::class.java)
            // A non-zero resultCode is used as the request code and needs context to be an
            // Activity. Zero starts the screen without expecting a result.
            if (resultCode != 0)
                (context as Activity).startActivityForResult(intent, resultCode)
            else
                context.startActivity(intent)
        }

        fun startRecruitmentWithBean(context: Activity, activitiesBean: ActivitiesBean, resultCode: Int) {
            val intent = Intent(context, PubRecruitmentActivity::class.java)
            val bundle = Bundle()
            // The fragment gets these extras through getFragment.
            bundle.putParcelable("bundle_activities", activitiesBean)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, resultCode)
        }
    }
}
