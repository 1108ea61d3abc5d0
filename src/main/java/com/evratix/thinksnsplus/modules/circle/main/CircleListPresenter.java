/*
 * Loads the circle page in one Rx chain: first the user's own circles, then a page of all circles,
 * which CircleListMergeFunc combines with this presenter. Two fields keep the lists between
 * requests: a load-more reuses the stored own list, and keepOtherCircles replaces the other list.
 * Joining a circle reloads from the first page, and nothing is cached locally.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.circle.list.CircleListMergeFunc;
import rx.Observable;

/**
 * Loads the user as they now stand (their count of circles), the user's circles and the other
 * circles; a circle the user is in is not listed again below.
 */
public class CircleListPresenter extends AppBasePresenter<CircleListContract.View>
        implements CircleListContract.Presenter {
    @Inject
    public BaseCircleRepository mCircleRepository;

    private List<CircleListBean> mMineCircles = new ArrayList<>();
    private List<CircleListBean> mOtherCircles = new ArrayList<>();

    @Inject
    public CircleListPresenter(CircleListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        List<CircleListBean> shown = mRootView.getListDatas();
        // Paging goes by the id of the last row shown: with rows 12, 9 and 5 on screen, a
        // load-more sends 5; a refresh or an empty list sends null.
        Long after = isLoadMore && !shown.isEmpty() ? shown.get(shown.size() - 1).getId() : null;
        // Own circles are fetched only on a refresh by a signed-in user; a load-more reuses
        // mMineCircles and a signed-out refresh starts from an empty list.
        Observable<List<CircleListBean>> mine = isLoadMore || AppApplication.getmCurrentLoginAuth() == null
                ? Observable.just(isLoadMore ? mMineCircles : new ArrayList<>())
                : mUserInfoRepository.getCurrentLoginUserInfo()
                        .flatMap(user -> mCircleRepository.getCircleListBean("join", null, "desc", null, null, 0));
        addSubscription(mine.flatMap(circles -> mCircleRepository.getCircleListBean(null, null, "desc",
                TSListFragment.DEFAULT_PAGE_SIZE, after, 0).map(new CircleListMergeFunc(this, circles)))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The merged result becomes the own list and reaches the header on a
                        // refresh only; the list itself gets mOtherCircles, which only
                        // keepOtherCircles sets.
                        mMineCircles = (List<CircleListBean>) data;
                        if (!isLoadMore) {
                            mRootView.updateMineCircles(mMineCircles);
                        }
                        mRootView.onNetResponseSuccess(mOtherCircles, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server's message is shown, and the list gets an error with no
                        // throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Keeps the circles of the page that the user is not in.
     */
    public void keepOtherCircles(List<CircleListBean> mine, List<CircleListBean> page) {
        // Each page circle is checked by id against every own circle, so the work is page size
        // times own size. Example: own ids 3 and 7 with page ids 2, 3 and 5 give others 2 and 5.
        // An empty own list keeps the whole page, and an empty page gives an empty list.
        List<CircleListBean> others = new ArrayList<>();
        for (CircleListBean circle : page) {
            boolean isMine = false;
            for (CircleListBean mineCircle : mine) {
                isMine |= mineCircle.getId().equals(circle.getId());
            }
            if (!isMine) {
                others.add(circle);
            }
        }
        mOtherCircles = others;
    }

    @Override
    public void followCircle(CircleListBean circle) {
        addSubscription(mCircleRepository.handleCircleFollowStateNow(circle.getId(), false)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // After a join, both the own circles and the first page are loaded again,
                        // so the header and the list show the new state.
                        requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // An empty list is reported, so nothing is shown from local storage.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        // Nothing is written locally; false is returned for every call.
        return false;
    }
}
