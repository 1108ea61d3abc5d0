/*
 * Loads friend requests page by page from mUserInfoRepository and hands each page to the list
 * view. A refresh also clears the apply_friend unread count and announces this over EventBus.
 * Cache reads return nothing, so the list is filled only from the network. When a request is
 * handled elsewhere and posted under update_handle_apply, the presenter swaps the matching entry
 * into the view's list by id and asks the view to refresh.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FriendsApplyPresenter @Inject
constructor(rootView: FriendsApplyContract.View)
    : AppBasePresenter<FriendsApplyContract.View>(rootView), FriendsApplyContract.Presenter {
    // Returns an empty list, so every entry on screen comes from requestNetData.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Only on a refresh (not a load-more), the apply_friend count is cleared; on success,
        // system_clean is posted under tag update_notice_clean.
        if (!isLoadMore) {
            mUserInfoRepository.clearUserMessageCount("apply_friend")
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            EventBus.getDefault().post("system_clean", "update_notice_clean")
                        }
                    })
        }

        // Offset paging: a refresh starts at 0, and a load-more starts at the current list size;
        // for example, with 20 rows shown the next request uses offset 20 and asks for
        // DEFAULT_PAGE_SIZE items.
        addSubscrebe(mUserInfoRepository.getUserApplyList(TSListFragment.DEFAULT_PAGE_SIZE, if(isLoadMore) mRootView.listDatas.size.toLong() else 0L)
                .subscribe(object : BaseSubscribeForV2<List<UserApplyListBean>>() {

                    override fun onException(throwable: Throwable?) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    // A server-side failure passes no throwable, so the view gets null as the
                    // error.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<UserApplyListBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }
                }))
    }

    override fun isCacheEnabled(): Boolean {
        return true
    }

    // Reports success without storing anything, which matches requestCacheData always returning an
    // empty list.
    override fun insertOrUpdateData(data: List<UserApplyListBean>, isLoadMore: Boolean): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    // Receives a handled request posted under tag update_handle_apply; a null payload is ignored.
    @Subscriber(tag = "update_handle_apply")
    fun updateHandleApply(data: UserApplyListBean?) {
        data?.run {
            // Scans the view's list for an entry with the same id, replaces it in place and emits
            // its index; emits -1 when no id matches or the list is empty.
            Observable.create({ emitter: Emitter<Int> ->
                val size = mRootView.listDatas.size
                if (size > 0) {
                    for (i in 0 until size) {
                        if (mRootView.listDatas[i].id == this.id) {
                            mRootView.listDatas[i] = this
                            emitter.onNext(i)
                            emitter.onCompleted()
                            return@create
                        }
                    }
                }
                emitter.onNext(-1)
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<Int>() {
                        override fun onException(throwable: Throwable?) {
                            super.onException(throwable)
                        }

                        override fun onFailure(message: String?, code: Int) {
                            super.onFailure(message, code)
                        }

                        // Any non-null index, including -1, triggers refreshData; the index value
                        // itself is not used.
                        override fun onSuccess(data: Int?) {
                            data?.let {index->
                                mRootView.refreshData()
                            }
                        }

                    })
        }

    }
}
