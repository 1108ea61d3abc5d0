/*
 * Contract for the resume publishing screen. The view receives the job-post and job-type lists and
 * a loaded resume. The presenter fetches those lists, loads a resume by id or the user's own, and
 * publishes or edits a resume.
 */
package com.evratix.thinksnsplus.modules.publish.resumes

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean

interface PubResumesActivitiesContract {
    interface View : IBaseView<Presenter> {
        fun updateJobPostData(data: List<JobPost>?, showPop: Boolean)

        fun updateJobTypeData(data: List<JobType>?, showPop: Boolean)

        fun updateResumes(resumeBean: ResumeBean)

    }

    interface Presenter : IBaseTouristPresenter {

        fun getJobPost(showPop: Boolean)

        fun getJobType(showPop: Boolean)

        /**
         * @param mLookUserId 简历id
         */
        fun getLookResumes(mLookUserId: Int)

        fun getMineResumes()

        /**
         * The edit flag tells the presenter whether the request is a new resume or a change to an
         * existing one.
         */
        fun puborEditRemues(mResumeRequestBean: ResumeRequestBean, edit: Boolean)
    }
}
