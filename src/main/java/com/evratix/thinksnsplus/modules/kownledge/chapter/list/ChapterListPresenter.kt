/*
 * Loads chapter pages for the chapter list view from KownledgeRepository and reports each result
 * back to the view. It keeps only the latest request alive, because starting a new load cancels an
 * unfinished one. Nothing is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class ChapterListPresenter @Inject constructor(
        rootView: ChapterListContract.View
) : AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    
    /**
     * Holds the request in flight so that a newer load can cancel it.
     */
    private var subscription: Subscription? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * No cache exists, so a null result is reported at once.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling here stops an older response from reaching the view after a newer request.
        if (subscription != null && !subscription?.isUnsubscribed!!) {
            subscription?.unsubscribe()
        }
        // A load-more uses the current row count as the offset and a first load sends none; the
        // page size is 20. For example, with 20 rows a load-more asks from offset 20.
        subscription = kownledgeRepository
                .getChapters(mRootView.getKownledgeId(), mRootView.setQueryChapterStatus(), if (isLoadMore) mRootView.listDatas.size else null, 20)
                .subscribe(object : BaseSubscribeForV2<List<ChapterBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A server failure reaches the view without a throwable, unlike an
                        // exception.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                })
        // Hands the subscription to the base presenter as well.
        addSubscrebe(subscription)
    }

    /**
     * Returns false because chapters are never written to local storage.
     */
    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean): Boolean {
        return false
    }

}
