/*
 * Activity that hosts the resume publishing fragment and wires its presenter through Dagger.
 * componentInject passes the container fragment, cast to the contract view, into the module, so
 * the presenter talks to that fragment. Activity results, back presses and new intents are all
 * forwarded to the fragment. The companion starters open the screen in three ways: plainly, for a
 * result, with a resume to edit, or with a resume id.
 */
package com.evratix.thinksnsplus.modules.publish.resumes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean

class PubResumesActivitiesActivity : TSActivity<PubResumesActivitiesPresenter, PubResumesActivitiesFragment>() {

    override fun componentInject() {
        // The container fragment becomes the presenter's view here, so the cast to
        // PubResumesActivitiesContract.View must hold for that fragment type.
        DaggerPubResumesActivitiesComponent
                .builder()
                .appComponent((AppApplication.AppComponentHolder.getAppComponent()))
                .pubResumesActivitiesPresenterModule(PubResumesActivitiesPresenterModule(mContanierFragment as PubResumesActivitiesContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): PubResumesActivitiesFragment {
        // The intent extras are passed to the fragment as they are, which covers the resume bundle
        // or resume id put in by the starters; they may be null.
        return PubResumesActivitiesFragment.newInstance(intent?.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity's own handling runs first, and then the fragment gets the same result.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes on back is up to the fragment.
        mContanierFragment.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mContanierFragment.handleNewIntent(intent)
    }

    companion object {
        /**
         * @param resultCode request code; when non-zero the activity is started for a result
         */
        fun start(context: Context, resultCode: Int = 0) {
            val intent = Intent(context, PubResumesActivitiesActivity::class.java)
            // A non-zero code starts the screen for a result, which requires context to be an
            // Activity, or the cast throws. A zero code starts it plainly.
            if (resultCode != 0) {
                (context as Activity).startActivityForResult(intent, resultCode)
            } else {
                context.startActivity(intent)
            }
        }

        const val USER_RESUMES_ID_KEY = "bundle_user_resumes_id"

        fun startWithResume(context: Activity, data: ResumeBean, resultCode: Int) {
            val intent = Intent(context, PubResumesActivitiesActivity::class.java)
            val bundle = Bundle()
            // The resume is stored as a Parcelable under "bundle_resumes", and it reaches the
            // fragment through getFragment.
            bundle.putParcelable("bundle_resumes", data)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, resultCode)
        }

        fun startWithUserId(context: Context, userResumesId: Int = 0) {
            val intent = Intent(context, PubResumesActivitiesActivity::class.java)
            // The id is always put, so with the default 0 the extra is present with value 0.
            intent.putExtra(USER_RESUMES_ID_KEY, userResumesId)
            context.startActivity(intent)
        }
    }

}
