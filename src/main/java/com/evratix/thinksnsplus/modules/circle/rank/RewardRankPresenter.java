package com.evratix.thinksnsplus.modules.circle.rank;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the circle's reward rank from {@code CircleClient.getRewardRanks}, paged by offset.
 */
public class RewardRankPresenter extends BasePresenter<ITSListView<RewardLogBean, RewardRankPresenter>>
        implements ITSListPresenter<RewardLogBean> {

    private final Long mCircleId;

    public RewardRankPresenter(ITSListView<RewardLogBean, RewardRankPresenter> rootView, Long circleId) {
        super(rootView);
        mCircleId = circleId;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        long offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        addSubscrebe(new BaseCircleRepository(AppApplication.getAppComponent().serviceManager())
                .getRewardRanks(mCircleId, TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    @Override
                    protected void onSuccess(List<RewardLogBean> data) {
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
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<RewardLogBean> data, boolean isLoadMore) {
        return false;
    }
}
