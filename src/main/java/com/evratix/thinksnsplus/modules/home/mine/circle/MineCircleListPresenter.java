package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the circles the user joined, paged by offset.
 */
public class MineCircleListPresenter extends BasePresenter<ITSListView<CircleListBean, MineCircleListPresenter>>
        implements ITSListPresenter<CircleListBean> {

    private final Long mUserId;

    public MineCircleListPresenter(ITSListView<CircleListBean, MineCircleListPresenter> rootView, Long userId) {
        super(rootView);
        mUserId = userId;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        addSubscrebe(new BaseCircleRepository(AppApplication.getAppComponent().serviceManager())
                .getUserCircles(mUserId, TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    protected void onSuccess(List<CircleListBean> data) {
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
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }
}
