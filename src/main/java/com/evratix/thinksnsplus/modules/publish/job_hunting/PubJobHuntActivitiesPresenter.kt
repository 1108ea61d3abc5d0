/*
 * Loads job posts and job types from the common repository and passes each result to the view, and
 * checks and publishes a job-hunt request. Each Rx subscription is registered with addSubscrebe so
 * the base presenter can manage it. Publishing stamps a feed mark, stops at the first missing
 * required field with an error snackbar, and otherwise sends the request, showing a success or
 * error message.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.jobhunt.JobHuntRequestBean
import javax.inject.Inject

class PubJobHuntActivitiesPresenter @Inject constructor(rootView: PubJobHuntActivitiesContract.View) : AppBasePresenter<PubJobHuntActivitiesContract.View>(rootView), PubJobHuntActivitiesContract.Presenter {

    override fun getJobPost(showPop: Boolean) {
        // The list may arrive as null; the view keeps its old data in that case.
        val subscribe = mCommonRepository.getJobPosts()
                .subscribe(object : BaseSubscribeForV2<List<JobPost>>() {
                    override fun onSuccess(data: List<JobPost>?) {
                        mRootView.updateJobPostData(data, showPop)
                    }
                })
        addSubscrebe(subscribe)
    }

    override fun getJobType(showPop: Boolean) {
        val subscribe = mCommonRepository.getJobTypes()
                .subscribe(object : BaseSubscribeForV2<List<JobType>>() {
                    override fun onSuccess(data: List<JobType>?) {
                        mRootView.updateJobTypeData(data, showPop)
                    }
                })
        addSubscrebe(subscribe)
    }

    override fun pubJobhunt(jobhuntRequest: JobHuntRequestBean) {
        // The mark is the user id followed directly by the current millisecond time, for example
        // id 12 and time 345 give "12345"; it is set even when validation then fails.
        jobhuntRequest.feed_mark = AppApplication.getMyUserId().toString() + System.currentTimeMillis()

        // Checks run in a fixed order (type, post, minimum salary, location, content), and only
        // the first failure is reported. A minimum salary of 0 counts as missing, while the
        // maximum salary, title and phone are not checked.
        if (jobhuntRequest.job_type_id == null || jobhuntRequest.job_type_id == 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_type))
            return
        } else if (jobhuntRequest.job_post == null || jobhuntRequest.job_post!!.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_post))
            return
        } else if (jobhuntRequest.min_salary == null || jobhuntRequest.min_salary == 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_salary))
            return
        } else if (jobhuntRequest.location == null || jobhuntRequest.location!!.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_location))
            return
        } else if (jobhuntRequest.content == null || jobhuntRequest.content!!.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_job_hunt_content))
            return
        }

        // The success text must stay equal to the one the fragment compares when the snackbar
        // times out, or the screen will not close.
        val subscrib = getJobHuntRepository().publishJobHunt(jobhuntRequest)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.pub_jobhunt_success))
                    }

                    // Exceptions go to the base handler, while failures reported by the server
                    // show their own message.
                    override fun onException(throwable: Throwable?) {
                        handleException(throwable)
                    }

                    override fun onFailure(msg: String?, code: Int) {
                        mRootView.showSnackErrorMessage(msg)
                    }
                })

        addSubscrebe(subscrib)

    }

}
