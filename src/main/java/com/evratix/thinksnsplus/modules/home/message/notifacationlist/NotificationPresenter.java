/*
 * Pages notifications through NotificationRepository for the list view. requestNetData asks for
 * one page at an offset: zero for a refresh, and the count of rows already shown for a load-more.
 * It passes the result or error back to the view with the same load-more flag. The cache path
 * returns an empty list, so rows come only from the network.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the notifications page by page: a refresh from the start, a load-more after the rows
 * already shown.
 */
public class NotificationPresenter extends AppBasePresenter<NotificationContract.View> implements NotificationContract.Presenter {

    @Inject
    NotificationRepository mNotificationRepository;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public NotificationPresenter(NotificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is not used, because paging goes by offset. Example: with 20 rows shown, a
        // load-more asks for a page starting at offset 20.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        addSubscribe(mNotificationRepository.getNotificationList(TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscribeForV2<List<TSPNotificationBean>>() {
                    @Override
                    protected void onSuccess(List<TSPNotificationBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server shows its message, then reports an
                        // error with a null throwable.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception is passed to the view as is, with no snack message here.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // An empty cache result for refresh and load-more alike.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<TSPNotificationBean> data, boolean isLoadMore) {
        return true;
    }
}
