/*
 * Fetches the bought knowledge page by page. Each request cancels the one before it, then asks the
 * repository for the knowledge list with order "buy". It starts from an offset equal to how many
 * items the view already holds, and hands the page or the error back to the view. Nothing is
 * cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads the pages (by offset) of the knowledge the signed-in user bought: the knowledge list
 * asked for with order "buy".
 */
@FragmentScoped
public class KownledgeBuyedPresenter extends AppBasePresenter<KownledgeBuyedContract.View>
        implements KownledgeBuyedContract.Presenter {

    /**
     * The knowledge list's order that lists the bought knowledge.
     */
    private static final String ORDER_BUY = "buy";

    @Inject
    KownledgeRepository kownledgeRepository;

    /**
     * Holds the request in flight, so that a new refresh or load-more can cancel it and a stale
     * page is not delivered after a newer one.
     */
    private Subscription mListSubscription;

    @Inject
    public KownledgeBuyedPresenter(KownledgeBuyedContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        // Pages by offset and ignores maxId: with 20 items shown, a load-more asks from offset 20,
        // and a refresh asks from 0.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        mListSubscription = kownledgeRepository.getKownledgeList(null, null, null, null, null, offset,
                TSListFragment.DEFAULT_PAGE_SIZE, ORDER_BUY)
                .subscribe(new BaseSubscribeForV2<List<KownledgeBean>>() {
                    @Override
                    protected void onSuccess(List<KownledgeBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure reaches the view with a null throwable, and only
                        // the load-more flag tells the two cases apart.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(mListSubscription);
    }

    /**
     * Nothing is kept locally: the view gets no cached page and goes to the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<KownledgeBean> data, boolean isLoadMore) {
        // Returns false because pages are never written to a local store.
        return false;
    }
}
