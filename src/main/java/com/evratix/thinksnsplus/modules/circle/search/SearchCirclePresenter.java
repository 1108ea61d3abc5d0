package com.evratix.thinksnsplus.modules.circle.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches circles by keyword, or loads the hot list when no keyword is set. It keeps the shown
 * list and the local cache in step with circle changes posted on the event bus.
 */
public class SearchCirclePresenter extends AppBasePresenter<SearchCircleContract.View>
        implements SearchCircleContract.Presenter {

    /**
     * Kept so that each new search can cancel the request still running from the previous one.
     */
    private Subscription netSubscription;
    public CircleListBeanGreenDaoImpl circleDao;
    public BaseCircleRepository circleRepository;

    @Inject
    public SearchCirclePresenter(SearchCircleContract.View rootView, BaseCircleRepository
            baseTopicRepository, CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
        super(rootView);
        circleRepository = baseTopicRepository;
        circleDao = circleListBeanGreenDao;
    }

    private void refreshListData(Boolean hasSame) {
        if (hasSame) {
            mRootView.refreshData();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Receives every bean posted under this tag, including the ones followCircle posts below.
     */
    @Subscriber(tag = "event_update_circle_info")
    private void circleInfoChange(CircleListBean circleListBean) {
        // The lookup runs on the computation scheduler because observeOn comes before map. Only
        // the refresh switches back to the UI thread.
        addSubscrebe(Observable.just(circleListBean)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.newThread())
                .map(this::findSameCircleInDataList)
                .observeOn(AndroidSchedulers.mainThread())//在UI线程中进行切换
                .subscribe(this::refreshListData, Throwable::printStackTrace));
    }

    /**
     * Every entry with the same id is replaced, because the loop never breaks. Returns true if at
     * least one was replaced. With a null or empty list it returns before the cache write.
     */
    private boolean findSameCircleInDataList(CircleListBean circleListBean) {
        if (mRootView.getListDatas() == null || mRootView.getListDatas().isEmpty()) {
            return false;
        }
        boolean hasSameData = false;
        for (int i = 0, size = mRootView.getListDatas().size(); i < size; i++) {
            if (!mRootView.getListDatas().get(i).getId().equals(circleListBean.getId())) {
                continue;
            }
            mRootView.getListDatas().set(i, circleListBean);
            hasSameData = true;

        }
        circleDao.insertOrReplace(circleListBean);
        return hasSameData;
    }

    @Override
    public void followCircle(CircleListBean circleListBean) {
        // The result depends on the reply body. Null, or a body whose JSON contains "amount",
        // counts as followed. Anything else marks the application as "waiting". Every branch posts
        // the bean so that circleInfoChange updates the list.
        addSubscrebe(circleRepository.handleCircleFollowStateNow(circleListBean.getId(), false)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data == null) {
                            circleListBean.setHas_followed(true);
                            EventBus.getDefault()
                                    .post(circleListBean, "event_update_circle_info");
                        } else {
                            // The whole serialized body is searched, so "amount" matches in any
                            // key or value.
                            String orderId = new Gson().toJson(data);
                            if (orderId.contains("amount")) {
                                circleListBean.setHas_followed(true);
                                EventBus.getDefault()
                                        .post(circleListBean, "event_update_circle_info");
                            } else {
                                circleListBean.setApply_for_status("waiting");
                                EventBus.getDefault()
                                        .post(circleListBean, "event_update_circle_info");
                            }
                        }

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A 403 reply is shown as the not-enough-balance prompt, which links to
                        // the coin and recharge screens.
                        if (code == 403) {
                            mRootView.showGoldNotEnouphPop(getGoldName(),
                                    MineCoinsActivity.class.getName(),
                                    IntegrationRechargeActivity.class.getName());

                        } else {
                            mRootView.showSnackErrorMessage(message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleError(e);
                    }
                }));
    }

    /**
     * Stores nothing and always returns false. Caching happens in requestNetData and
     * findSameCircleInDataList.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Cached circles are served only within 60000 ms (one minute) of the saved stamp. If the
        // stamp is at t, a call at t+61000 hands the view null and resets the stamp to now.
        if (System.currentTimeMillis() - SharePreferenceUtils.getLong(mContext,
                "topic_history_interval") > 60000L) {
            mRootView.onCacheResponseSuccess(null, isLoadMore);
            SharePreferenceUtils.saveLong(mContext, "topic_history_interval", System.currentTimeMillis());
        } else {
            mRootView.onCacheResponseSuccess(circleDao.getCachedCircleList(), isLoadMore);
        }
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Cancelling here stops a slower reply for an old keyword from overwriting newer results.
        if (netSubscription != null && !netSubscription.isUnsubscribed()) {
            netSubscription.unsubscribe();
        }
        // An empty keyword requests type "hot". Otherwise the type is null and the keyword
        // filters. The final copy is what the subscriber reads.
        String circleType = TextUtils.isEmpty(mRootView.getSearchKeyWords()) ? "hot" : null;
        final String hotCircleType = circleType;
        netSubscription = circleRepository.getCircleListBean(circleType,
                mRootView.getSearchKeyWords(),
                "desc",
                TSListFragment.DEFAULT_PAGE_SIZE,
                maxId,
//                这里搜索，传0
                0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    public void onSuccess(List<CircleListBean> data) {
                        // Only the first page of the hot list is flagged, cached and passed to
                        // setHotCircleList. Later pages and keyword results go only to
                        // onNetResponseSuccess.
                        if (!isLoadMore && !TextUtils.isEmpty(hotCircleType)) {
                            for (CircleListBean circleListBean : data) {
                                circleListBean.setIsHotTopic(true);
                            }
                            circleDao.saveMultiData(data);
                            mRootView.setHotCircleList(data);
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResponseError(e, isLoadMore);
                    }
                });
        addSubscrebe(netSubscription);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
