/*
 * Fetches pages of questions for QAListFragment. Each request takes the author, keywords and sort
 * type from the view, plus an offset taken from the list the view already holds. Results and
 * errors go back through the view's list callbacks, and the isLoadMore flag tells the view whether
 * a refresh or a load-more is answered.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.source.repository.QARepository
import javax.inject.Inject

/**
 * Loads the question list by offset: the hot or the newest questions, a user's questions, or those
 * whose title holds the searched words.
 */
@FragmentScoped
class QAListPresenter @Inject constructor(rootInfoListView: QAListContract.View) :
        AppBasePresenter<QAListContract.View>(rootInfoListView), QAListContract.Presenter {

    @Inject
    lateinit var mQARepository: QARepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Paging is by count: a refresh starts at offset 0, and a load-more starts after the items
        // already listed, e.g. 20 shown gives offset 20 with DEFAULT_PAGE_SIZE as the limit.
        // TYPE_NEW sorts by created_at and any other type by comments_count.
        addSubscrebe(mQARepository.getQAs(authorId = mRootView.creatorId(), keyword = mRootView.getCurrenKeyWords(),
                offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = TSListFragment.DEFAULT_PAGE_SIZE,
                order = if (mRootView.getCurrenType() == QAListFragment.TYPE_NEW) "created_at" else "comments_count")
                .subscribe(object : BaseSubscribeForV2<List<QABean>>() {
                    override fun onSuccess(data: List<QABean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A failure reported by the server passes no throwable; only onException
                        // hands one over.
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
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returning false stores nothing, in line with the empty cache path above.
     */
    override fun insertOrUpdateData(data: List<QABean>, isLoadMore: Boolean): Boolean = false
}
