/*
 * Defines the MVP contract for the recruitment publish screen. The presenter loads job posts and
 * job types and submits a RecruitmentRequestBean. The view receives each list along with a showPop
 * flag.
 */
package com.evratix.thinksnsplus.modules.publish.recruitment

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean

interface PubRecruitmentContract {

    interface View : IBaseView<Presenter> {

        /**
         * data is nullable, so implementations must handle a null list.
         */
        fun updateJobPostData(data: MutableList<JobPost>?, showPop: Boolean)

        fun updateJobTypeData(data: MutableList<JobType>?, showPop: Boolean)
    }

    interface Presenter : IBaseTouristPresenter {

        fun getJobPost(showPop: Boolean)

        fun getJobType(showPop: Boolean)

        fun pubRecuitment(data: RecruitmentRequestBean)

    }

}
