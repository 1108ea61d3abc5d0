/*
 * Loads job lists and resumes for the resume publishing screen, then checks and submits the resume
 * form. The list calls pass results and the showPop flag straight to the view. Both resume loads
 * hand a non-null ResumeBean to updateResumes, show the message on a failure reply, and pass
 * exceptions to handleError. puborEditRemues sends the request only after checkResumeForm accepts
 * it; that check shows one error message and stops at the first missing field. Every subscription
 * is registered with addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.publish.resumes

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean
import javax.inject.Inject

class PubResumesActivitiesPresenter @Inject constructor(rootView: PubResumesActivitiesContract.View) : AppBasePresenter<PubResumesActivitiesContract.View>(rootView), PubResumesActivitiesContract.Presenter {


    /**
     * The list may be null when it reaches updateJobPostData, and showPop is returned unchanged so
     * the view can act on it.
     */
    override fun getJobPost(showPop: Boolean) {
        addSubscrebe(mCommonRepository.getJobPosts().subscribe(object : BaseSubscribeForV2<List<JobPost>>() {
            override fun onSuccess(data: List<JobPost>?) {
                (mRootView as PubResumesActivitiesContract.View).updateJobPostData(data, showPop)
            }
        }))
    }

    override fun getJobType(showPop: Boolean) {
        addSubscrebe(mCommonRepository.getJobTypes().subscribe(object : BaseSubscribeForV2<List<JobType>>() {
            override fun onSuccess(data: List<JobType>?) {
                (mRootView as PubResumesActivitiesContract.View).updateJobTypeData(data, showPop)
            }
        }))
    }

    /**
     * The Int id is widened to Long for the repository. A null body on success is dropped, so the
     * view is not updated.
     */
    override fun getLookResumes(mLookUserId: Int) {
        addSubscrebe(getRecruitmentRepository().getLookResume(mLookUserId.toLong())
                .subscribe(object : BaseSubscribeForV2<ResumeBean>() {
                    override fun onSuccess(data: ResumeBean?) {
                        data?.let {
                            (mRootView as PubResumesActivitiesContract.View).updateResumes(data)
                        }
                    }

                    // A failure reply shows its message, while exceptions go to handleError.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }

    /**
     * This works like getLookResumes but takes no id, so the repository picks the current user's
     * resume; a null result is ignored in the same way.
     */
    override fun getMineResumes() {

        addSubscrebe(getRecruitmentRepository().getMineResume()
                .subscribe(object : BaseSubscribeForV2<ResumeBean>() {
                    override fun onSuccess(data: ResumeBean?) {
                        data?.let {
                            (mRootView as PubResumesActivitiesContract.View).updateResumes(data)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }

    /**
     * If validation fails the method returns early, having already shown its message. Otherwise
     * the request goes to publishResume, whatever the value of edit.
     */
    override fun puborEditRemues(mResumeRequestBean: ResumeRequestBean, edit: Boolean) {
        if (!checkResumeForm(mResumeRequestBean))
            return

        addSubscrebe(getRecruitmentRepository().publishResume(mResumeRequestBean)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }

    private fun resetResumeForm(data: ResumeRequestBean) {

    }

    /**
     * The when branches run in order, and the first field found missing shows its message and
     * returns false. For example, a form with a name but a null sex shows only the sex message,
     * and birth_day is never checked. A zero job_type_id or start_salary counts as not chosen.
     */
    private fun checkResumeForm(data: ResumeRequestBean): Boolean {
        return when {
            data.name.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_inputname))
                false
            }
            // Sex is checked only for null, so any non-null value passes.
            data.sex == null -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_input_sex))
                false
            }
            data.birth_day.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_birsth_day))
                false
            }
            data.job_type_id == 0 -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_type))
                false
            }
            data.job_post.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_job_post))
                false
            }
            data.start_salary == 0 -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_salary))
                false
            }
            data.location.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_choose_location))
                false
            }
            data.resume_info.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_input_info))
                false
            }
            data.link_phone.isNullOrEmpty() -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.plz_resume_input_link_phone))
                false
            }
            else -> {
                // True is reached only when all nine fields pass their checks.
                true
            }
        }
    }
}
