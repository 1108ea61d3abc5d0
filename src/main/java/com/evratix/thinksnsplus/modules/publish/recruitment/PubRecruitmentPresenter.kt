/*
 * Loads the job-post and job-type lists for a recruitment form, then checks and submits the
 * recruitment post. Each list request goes from mCommonRepository through a BaseSubscribeForV2
 * subscriber to the matching view update, and the caller's showPop flag is handed back with it
 * unchanged. pubRecuitment first stamps a feed_mark on the request, then checks the required
 * fields in a fixed order. Only when every check passes does it send the request through the
 * recruitment repository. Every subscription is registered with addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean
import javax.inject.Inject

class PubRecruitmentPresenter @Inject constructor(rootView: PubRecruitmentContract.View) : AppBasePresenter<PubRecruitmentContract.View>(rootView), PubRecruitmentContract.Presenter {
    /**
     * The list handed to updateJobPostData may be null, and showPop is passed back as it came in,
     * so the view decides what to do with both.
     */
    override fun getJobPost(showPop: Boolean) {
        addSubscrebe(mCommonRepository.getJobPosts().subscribe(object : BaseSubscribeForV2<MutableList<JobPost>>() {
            override fun onSuccess(data: MutableList<JobPost>?) {
                (mRootView as PubRecruitmentContract.View).updateJobPostData(data, showPop)
            }
        }))
    }

    override fun getJobType(showPop: Boolean) {
        addSubscrebe(mCommonRepository.getJobTypes().subscribe(object : BaseSubscribeForV2<MutableList<JobType>>() {
            override fun onSuccess(data: MutableList<JobType>?) {
                (mRootView as PubRecruitmentContract.View).updateJobTypeData(data, showPop)
            }
        }))
    }

    override fun pubRecuitment(data: RecruitmentRequestBean) {
        // The mark is the user id and the current milliseconds joined as text, so user 12 at
        // millis 5000 gives "125000". It is set before validation, so it stays on the bean even
        // when a check fails.
        data.feed_mark = "" + AppApplication.getMyUserId() + System.currentTimeMillis()

        // The checks run top to bottom and only the first failure shows a message; nothing is sent
        // in that case. A zero job_type_id or min_salary counts as not chosen, so a request with
        // job type 3 but an empty job_post stops at the job-post message.
        if (data.job_type_id == 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_type2))
        } else if (data.job_post.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_post))
        } else if (data.min_salary == 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_salary))
        } else if (data.location.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_location))
        } else if (data.content.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_job_hunt_content))
        } else if (data.company_name.isNullOrEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.plez_input_company_name_hint))
        } else {
            // This branch is reached only after all six field checks pass.
            addSubscrebe(getRecruitmentRepository().publishRecruitment(data)
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pub_jobhunt_success))
                        }

                        // A failure reply shows the message it carries, while an exception goes to
                        // handleError instead.
                        override fun onFailure(message: String?, code: Int) {
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable?) {
                            handleError(throwable)
                        }
                    }))
        }
    }
}
