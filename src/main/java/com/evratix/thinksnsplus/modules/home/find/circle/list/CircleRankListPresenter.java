/*
 * Loads a circle ranking for the view's page type from BaseRewardRepository and sends the results
 * back to the view. For "city" pages it first looks up the current user's city in the local user
 * table; other page types send a null city. The request runs on the io scheduler and delivers on
 * the Android main thread. On success the ranked topics go to onNetResponseSuccess and the user's
 * own topics go to updateMyCatList. Only the "24hours" page also reports the outcome to the view's
 * onDataLoadedListener.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CircleRankListPresenter extends AppBasePresenter<CircleRankListContract.View>
        implements CircleRankListContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it is only usable once injection has
     * finished.
     */
    @Inject
    public BaseRewardRepository mBaseRewardRepository;

    @Inject
    public CircleRankListPresenter(CircleRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleRankListBean> data, boolean isLoadMore) {
        // Nothing is stored; the method only reports true.
        return true;
    }

    @Override
    public void requestCacheData(Long yearmonth, boolean isLoadMore) {
        // Always reports an empty (null) cache result to the view.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long rank, final boolean isLoadMore) {
        UserInfoBean userInfoBean;
        String city = null;
        if ("city".equals(mRootView.getPageType())) {
            // The user id is turned into a String key for the lookup. If no user row is found,
            // city stays null.
            userInfoBean = getUserInfoBeanGreenDao().getUserInfoById(AppApplication.getMyUserId() + "");
            if (userInfoBean != null) {
                city = userInfoBean.getCity();
            }
        }
        // The third argument is always null, and the rank parameter is not passed on.
        Subscription subscription = mBaseRewardRepository.getCircleRank(mRootView.getPageType(), city, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        super.onFailure(msg, code);
                        // The listener is notified only for "24hours" pages, and only when the
                        // parent fragment provided one.
                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoadedFail(msg, code);
                            }
                        }
                        // A server-side failure has no Throwable, so null is passed; onException
                        // passes the real one.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);

                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoadedException(throwable);
                            }
                        }

                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    public void onSuccess(CircleRankContainerBean listBaseJson) {

                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoaded();
                            }
                        }

                        // Null topics become an empty list, so the fragment's size check and
                        // header binding still run.
                        mRootView.onNetResponseSuccess(listBaseJson.getTopics() == null ? new ArrayList<CircleRankListBean>() : listBaseJson
                                        .getTopics(),
                                isLoadMore);
                        // my_topics is passed through as received, including null, which the
                        // fragment ignores.
                        mRootView.updateMyCatList(listBaseJson.getMy_topics());
                    }
                });
        // Hands the subscription to the base presenter instead of keeping it here.
        addSubscrebe(subscription);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
