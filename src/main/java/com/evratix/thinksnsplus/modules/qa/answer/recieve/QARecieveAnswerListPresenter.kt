/*
 * Fetches pages of DynamicDetailBean answers from mBaseDynamicRepository and hands each result to
 * the view together with isLoadMore. Nothing is cached: cache requests answer null and
 * insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import javax.inject.Inject

/**
 * Loads the answers received on the signed-in user's questions, newest first, paged by the last
 * answer's id.
 */
@FragmentScoped
class QARecieveAnswerListPresenter @Inject constructor(rootView: QARecieveAnswerListContract.View) :
        AppBasePresenter<QARecieveAnswerListContract.View>(rootView), QARecieveAnswerListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh sends null as the cursor, so the first page comes back whatever maxId holds;
        // only a load-more passes maxId on.
        addSubscrebe(mBaseDynamicRepository.getQARecieveAnswerList(if (isLoadMore) maxId else null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    override fun onSuccess(data: List<DynamicDetailBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A failure the server reports shows its message first, then reports the error
                    // with no throwable.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    // An exception shows no message here; the throwable goes to the view as it is.
                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /**
     * Nothing is kept locally: the view gets no cached page and goes to the server.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * False: no page is ever written locally.
     */
    override fun insertOrUpdateData(data: List<DynamicDetailBean>, isLoadMore: Boolean): Boolean = false
}
