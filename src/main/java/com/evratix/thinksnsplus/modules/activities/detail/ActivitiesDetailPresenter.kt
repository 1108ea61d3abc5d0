/*
 * Loads an activity's detail and records interest and want-to-join on the server. Each request
 * takes the bean from the view's getActivities. On success it hands a bean back through
 * updateActivities; on failure it shows the server's message.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * An activity's detail: loads it, and marks it as interesting or as one I want to join.
 */
class ActivitiesDetailPresenter @Inject constructor(rootView: ActivitiesDetailContract.View) :
        AppBasePresenter<ActivitiesDetailContract.View>(rootView), ActivitiesDetailContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun requestActivities() {
        // Fetches by the id of the bean on screen; the server's copy replaces that bean whole.
        addSubscrebe(mActivitiesRepository.getActivity(mRootView.getActivities().id)
                .subscribe(object : BaseSubscribeForV2<ActivitiesBean>() {
                    override fun onSuccess(data: ActivitiesBean) {
                        mRootView.updateActivities(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun interest() {
        val activities = mRootView.getActivities()
        // The current flag picks the call: an interested activity is unmarked, and any other is
        // marked.
        val request = if (activities.isInterested) mActivitiesRepository.deleteIntrestActivity(activities.id)
        else mActivitiesRepository.intrestActivity(activities.id)
        addSubscrebe(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The flag and the count change only after the server succeeds, e.g. not
                        // interested with 4 becomes interested with 5, and an undo brings it back
                        // to 4. The captured bean is changed in place and redrawn.
                        activities.isInterested = !activities.isInterested
                        activities.interesteds_count += if (activities.isInterested) 1 else -1
                        mRootView.updateActivities(activities)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun wantJoin() {
        val activities = mRootView.getActivities()
        addSubscrebe(mActivitiesRepository.wantJoinActivity(activities.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // Nothing is reloaded from the server: the flag is set and the count
                        // raised by one locally, e.g. 2 becomes 3.
                        activities.isWantJoin = true
                        activities.want_joins_count += 1
                        mRootView.updateActivities(activities)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }
}
