/*
 * Loads one page of activities for the list view and picks the source from the view's flags.
 * Interested and want-to-join pages come from the signed-in user's logs and keep only each log's
 * event. Other pages query activities with the search, category and user filters the view sets.
 * Results and errors go back to the view together with the load-more flag, and nothing is cached.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import rx.Observable
import javax.inject.Inject

/**
 * Loads an activity list by offset: the recommended ones, a category's, the searched ones, a
 * user's, or those I am interested in or want to join.
 */
@FragmentScoped
class ActivitiesListPresenter @Inject constructor(rootInfoListView: ActivitiesListContract.View) :
        AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {

    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Load-more continues after what is shown, e.g. 20 items on screen ask from offset 20; a
        // refresh starts at 0. maxId is not used.
        val offset = if (isLoadMore) mRootView.listDatas.size else 0
        val categoryId = mRootView.getActivitiesCategoreId()
        // The first true flag wins: interested, then want-to-join, then collect, else the general
        // query. In that query the keyword applies only when searching, the category only when its
        // id is above 0, and the user only when the view is looking at one.
        val request: Observable<MutableList<ActivitiesBean>> = when {
            mRootView.isInterested() -> mActivitiesRepository.getInterestedLogs(user_id = AppApplication.getMyUserId(), offset = offset)
                    .map { logs -> logs.mapNotNull { it.event }.toMutableList() }
            mRootView.isWantJoined() -> mActivitiesRepository.getWangJoinLogs(user_id = AppApplication.getMyUserId(), offset = offset)
                    .map { logs -> logs.mapNotNull { it.event }.toMutableList() }
            // The client has no collected-activities request: that page stays empty.
            mRootView.isCollect() -> Observable.just(mutableListOf())
            else -> mActivitiesRepository.getActivities(
                    if (mRootView.isSearch()) mRootView.getCurrenKeyWords() else null,
                    if (categoryId > 0) categoryId.toInt() else null,
                    null, offset, TSListFragment.DEFAULT_PAGE_SIZE, null, null,
                    if (mRootView.isLookUser()) mRootView.getCurrenUserId().toInt() else null)
        }
        addSubscrebe(request.subscribe(object : BaseSubscribeForV2<MutableList<ActivitiesBean>>() {
            override fun onSuccess(data: MutableList<ActivitiesBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                // A failed response passes no throwable; an exception passes its throwable, so the
                // view can tell the two apart.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }

    /**
     * Nothing is kept locally: the view gets no cached page and goes to the server.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(mutableListOf(), isLoadMore)
    }

    override fun insertOrUpdateData(data: List<ActivitiesBean>, isLoadMore: Boolean): Boolean = false
}
