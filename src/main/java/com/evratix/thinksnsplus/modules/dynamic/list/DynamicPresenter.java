package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads the view's dynamics page by page from the server (the cursor is the last dynamic's id)
 * and likes them.
 */
public class DynamicPresenter extends AppBasePresenter<DynamicContract.View> implements DynamicContract.Presenter {

    private Subscription mListSubscription;

    @Inject
    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A newer request replaces the one still running, so an old page cannot land after it.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), isLoadMore ? maxId : null,
                TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getTopClassifyId(),
                mRootView.getCityId(), mRootView.getJobTypeId(), mRootView.getKeyWord())
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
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
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * Shows the new like state at once and sends it; a refused request puts the old state back.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int dataPosition) {
        DynamicDetailBean dynamic = mRootView.getListDatas().get(dataPosition);
        setLiked(dynamic, !isLiked);
        mRootView.refreshData(dataPosition);
        addSubscrebe(mBaseDynamicRepository.handleLike(isLiked, feedId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        setLiked(dynamic, isLiked);
                        mRootView.refreshData(dataPosition);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        setLiked(dynamic, isLiked);
                        mRootView.refreshData(dataPosition);
                        handleError(throwable);
                    }
                }));
    }

    private static void setLiked(DynamicDetailBean dynamic, boolean liked) {
        if (dynamic.isHas_digg() != liked) {
            dynamic.setHas_digg(liked);
            dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
        }
    }

    @Override
    public int getCurrenPosiotnInDataList(Long feedMark) {
        List<DynamicDetailBean> dynamics = mRootView.getListDatas();
        for (int i = 0; i < dynamics.size(); i++) {
            if (feedMark != null && feedMark.equals(dynamics.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }
}
