/*
 * Every request here is a subscription registered through addSubscribe, and every result goes back
 * to mRootView, the view given to the constructor; mBaseDynamicRepository and mUserInfoRepository
 * come from AppBasePresenter. requestCacheData answers with null and insertOrUpdateData stores
 * nothing, so pages come only from requestNetData. Loaded user info and a follow result both end
 * in onUserInfoLoaded, so the header is redrawn the same way whichever call produced the bean. A
 * like changes the bean before the server is asked and is changed back if the request fails.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * Loads the shown user's dynamics page by page (the cursor is the last dynamic's id) and their
 * info, follows or unfollows them through the user repository, and likes their dynamics.
 */
public class PersonalCenterPresenter extends AppBasePresenter<PersonalCenterContract.View>
        implements PersonalCenterContract.Presenter {

    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh sends a null cursor, so the first page comes back whatever maxId holds; only a
        // load-more passes maxId on. For example, a refresh with maxId 120 still asks from the
        // top, while a load-more with 120 asks from that id. Page size, user id and top classify
        // id are read again on each call.
        addSubscribe(mBaseDynamicRepository.getUserDynamicList(isLoadMore ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE,
                mRootView.getUserId(), mRootView.getTopClassifyId())
                .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure the server reports carries no throwable, so null goes to the
                        // view, and its message is not shown here.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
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
        // False: pages are never written locally.
        return false;
    }

    @Override
    public void requestUserInfo(long userId) {
        // The single id goes as the string the ids call takes. Only the first bean of the answer
        // is used, and an empty or null list counts as a load error.
        addSubscribe(mUserInfoRepository.getUserInfoByIds(String.valueOf(userId))
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (data == null || data.isEmpty()) {
                            mRootView.onLoadError();
                        } else {
                            mRootView.onUserInfoLoaded(data.get(0));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onLoadError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onLoadError();
                    }
                }));
    }

    @Override
    public void handleUserFollow(UserInfoBean userInfoBean) {
        // When handleTouristControl() returns true, no request is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscribe(mUserInfoRepository.handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // The bean the server returns replaces the shown user, so the view shows
                        // the follow state the server reports.
                        mRootView.onUserInfoLoaded(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * The like shows at once and is taken back when the server refuses it.
     */
    @Override
    public void handleLike(DynamicDetailBean dynamic) {
        if (handleTouristControl()) {
            return;
        }
        // The state before the tap is what goes to the server with the id, and it is what a
        // failure restores. For example, a liked dynamic with 5 likes shows unliked with 4 at
        // once, and a refusal sets it back to liked with 5.
        boolean liked = dynamic.isHas_digg();
        showLiked(dynamic, !liked);
        addSubscribe(mBaseDynamicRepository.handleLike(liked, dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        showLiked(dynamic, liked);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showLiked(dynamic, liked);
                        handleError(throwable);
                    }
                }));
    }

    private void showLiked(DynamicDetailBean dynamic, boolean liked) {
        dynamic.setHas_digg(liked);
        // The count never goes below zero: unliking at 0 gives max(0, -1) = 0. The bean is changed
        // in place, and refreshData then redraws from it.
        dynamic.setFeed_digg_count(Math.max(0, dynamic.getFeed_digg_count() + (liked ? 1 : -1)));
        mRootView.refreshData();
    }
}
