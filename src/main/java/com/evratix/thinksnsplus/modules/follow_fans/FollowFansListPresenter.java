/*
 * Loads one page of users for the list, picking the request by the view's page type. Follows and
 * fans come from the user info repository, invited users from the dynamic repository, and an
 * activity's users from the activities repository, each reduced to a list of UserInfoBean. Paging
 * is by offset: a load-more starts after the rows already shown. Nothing is cached or stored
 * locally. Following or unfollowing a row goes through the user info repository and then redraws
 * that row.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the page's users by its type (follows, fans, invited users, an activity's users) and
 * follows or unfollows a user of the list.
 */
public class FollowFansListPresenter extends AppBasePresenter<FollowFansListContract.View>
        implements FollowFansListContract.Presenter, ITSListPresenter<UserInfoBean> {

    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        int limit = TSListFragment.DEFAULT_PAGE_SIZE;
        // Paging counts the rows already shown: with 20 rows loaded, more starts at offset 20; a
        // refresh starts at 0.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        // A user id of 0 in the arguments means the signed-in user.
        long userId = mRootView.getUserId() == 0 ? AppApplication.getMyUserId() : mRootView.getUserId();
        Observable<List<UserInfoBean>> request;
        switch (mRootView.getPageType()) {
            case FollowFansListFragment.FOLLOW_FRAGMENT_PAGE:
                request = getUserInfoRepository().getFollowList(userId, limit, (long) offset);
                break;
            case FollowFansListFragment.FANS_FRAGMENT_PAGE:
                request = getUserInfoRepository().getFansList(userId, limit, (long) offset);
                break;
            case FollowFansListFragment.INVITED_USERS_PAGE:
                // A reply with no users becomes an empty list, so onNetResponseSuccess gets a list
                // and not null; this branch also switches to the main thread.
                request = getBaseDynamicRepository().getInvitedUsers(limit, (long) offset)
                        .map(invited -> invited.getUsers() == null ? new ArrayList<UserInfoBean>() : invited.getUsers())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            default:
                // Any type past the invited page is taken as an activity's users, loaded from the
                // activities repository for the view's source id.
                ActivitiesRepository activities = new ActivitiesRepository(AppApplication.getAppComponent().serviceManager());
                // Want-to-join page reads the want-join logs; any other activity type, such as the
                // interest page, reads the interested logs.
                Observable<List<ActivitiesUserBean>> logs = mRootView.getPageType() == FollowFansListFragment.ACTIVITY_WANT_JOIN_PAGE
                        ? activities.getWangJoinLogs(null, mRootView.getSourceId(), offset, limit, "user")
                        : activities.getInterestedLogs(null, mRootView.getSourceId(), offset, limit, "user");
                // Each log entry gives its user, in log order, so the page has as many rows as the
                // reply has entries.
                request = logs.map(list -> {
                    List<UserInfoBean> users = new ArrayList<>();
                    for (ActivitiesUserBean log : list) {
                        users.add(log.getUser());
                    }
                    return users;
                });
                break;
        }
        addSubscribe(request.subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                // isLoadMore tells the view whether to add to the list or replace it.
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A failure reply shows the server's message, then reports the error with no
                // throwable.
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                // An exception reports the throwable to the view and shows no message here.
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is cached: the list comes from the server.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Returning false reports that nothing was stored, since these lists are not saved.
        return false;
    }

    /**
     * Follows the user at the index of the list, or stops following them; the row shows the new
     * state.
     */
    public void handleFollowUser(final int index, UserInfoBean user) {
        addSubscribe(getUserInfoRepository().handleUserFollow(user)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Only the row at the index is redrawn; the rest of the list is left as it
                        // is.
                        mRootView.refreshData(index);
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
}
