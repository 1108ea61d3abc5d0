/*
 * Pairs the view and the presenter of the screen for publishing a job-hunt post. The presenter
 * fetches job types and job posts, each call taking a showPop flag, and publishes a
 * JobHuntRequestBean. The view receives each fetched list, which may be null, together with a
 * showPop flag.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.common.JobPost
import com.evratix.thinksnsplus.data.beans.common.JobType
import com.evratix.thinksnsplus.data.beans.jobhunt.JobHuntRequestBean

interface PubJobHuntActivitiesContract {
    interface View : IBaseView<Presenter> {
        /**
         * 设置职业类型
         */
        fun updateJobTypeData(data: List<JobType>?, showPop: Boolean)

        /**
         * 设置职位
         */
        fun updateJobPostData(data: List<JobPost>?, showPop: Boolean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * 获取职业类型
         */
        fun getJobType(showPop: Boolean)

        /**
         * 获取职位
         */
        fun getJobPost(showPop: Boolean)

        /**
         * 发布求职
         * @param data 相关数据
         */
        fun pubJobhunt(data: JobHuntRequestBean)
    }
}
