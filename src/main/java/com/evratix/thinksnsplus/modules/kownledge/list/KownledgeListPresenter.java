package com.evratix.thinksnsplus.modules.kownledge.list;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads the pages of a knowledge list from the server (by offset), filtered by the view's
 * category and keyword, and keeps a searched keyword in the search history once it answered.
 */
@FragmentScoped
public class KownledgeListPresenter extends AppBasePresenter<KownledgeListContract.View>
        implements KownledgeListContract.Presenter {

    @Inject
    KownledgeRepository kownledgeRepository;

    @Inject
    SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao;

    /**
     * The list request still running, if any.
     */
    private Subscription mListSubscription;

    @Inject
    public KownledgeListPresenter(KownledgeListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A newer request replaces the one still running, so an old page cannot land after it.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        // maxId is not used. Loading more starts after the rows already shown, e.g. from 20 when
        // 20 are shown; a refresh starts at 0.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        // Read once, so the history saves the keyword this request was made for, even if the
        // view's keyword changes meanwhile.
        final String keyword = mRootView.getKeyWords();
        mListSubscription = kownledgeRepository.getKownledgeList(null, mRootView.getCategoryId(), null,
                TextUtils.isEmpty(keyword) ? null : keyword, null, offset, TSListFragment.DEFAULT_PAGE_SIZE, null)
                .subscribe(new BaseSubscribeForV2<List<KownledgeBean>>() {
                    @Override
                    protected void onSuccess(List<KownledgeBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                        // Only a keyword whose search answered is saved, under the goods history
                        // mode.
                        if (!TextUtils.isEmpty(keyword)) {
                            mSearchHistoryBeanGreenDao.saveHistoryData(keyword, SearchModel.HISTORY_MODE_GOODS.getValue());
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure reaches the view with a null throwable.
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
        // Nothing is stored locally.
        return false;
    }
}
