/*
 * Loads nearby users page by page for the fragment. It picks the job-type or city query from the
 * view's current mode and reads the filter values from the view at request time. Both queries
 * report results and errors through onNetResponseSuccess and onResponseError with the same
 * isLoadMore flag. Nothing is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean

import javax.inject.Inject

class NearbyUserListPresenter @Inject constructor(rootView: NearbyUserListContract.View) : AppBasePresenter<NearbyUserListContract.View>(rootView), NearbyUserListContract.Presenter {

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No cache is used: it always reports an empty list, so only network data fills the
        // screen.
        mRootView.onCacheResponseSuccess(ArrayList<UserInfoBean>(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Any mode other than TYPE_BY_JOB, including TYPE_BY_CITY, takes the city query.
        if (mRootView.currentTyp == NearbyUserListFragment.TYPE_BY_JOB) {
            loadUsersByJobType(isLoadMore)
        } else{
            loadUsersByCity(isLoadMore)
        }
    }

    private fun loadUsersByJobType(isLoadMore: Boolean){
        // The offset is the number of rows already shown when loading more, else 0. For example,
        // with 40 rows shown, the next page requests offset 40 with
        // TSListFragment.DEFAULT_PAGE_SIZE as the limit.
        val subscription = mUserInfoRepository.getNearbyUsersByJobType(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) mRootView.listDatas.size.toLong() else 0L, mRootView.jobTypes)
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }
                    override fun onFailure(message: String?, code: Int) {
                        // A server failure is reported with a null throwable, so its message and
                        // code don't reach the view.
                        mRootView.onResponseError(null, isLoadMore)
                    }
                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // The subscription is handed to the base presenter through addSubscrebe.
        addSubscrebe(subscription)
    }

    private fun loadUsersByCity(isLoadMore: Boolean){
        // Pages the same way as the job query but also sends jobTypes, cities and province, so
        // city mode still applies a chosen work type.
        val subscription = mUserInfoRepository.getNearbyUsersByCity(TSListFragment.DEFAULT_PAGE_SIZE, if (isLoadMore) mRootView.listDatas.size.toLong() else 0L, mRootView.jobTypes, mRootView.citys, mRootView.province)
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onResponseError(null, isLoadMore)
                    }
                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        addSubscrebe(subscription)
    }

    override fun insertOrUpdateData(data: List<UserInfoBean>, isLoadMore: Boolean): Boolean {
        // Nothing is persisted; it just returns true.
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
