/*
 * Pages a list by offset. A refresh asks for offset 0 and a load more for the current list size;
 * the supplied page function is called, and its result or error goes back to the view with the
 * same load-more flag. The cache path answers with an empty list, and nothing is stored locally.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads a list from the server a page at a time, each page asked for by the offset it starts at
 * (the count of items the list already holds); nothing is cached.
 */
public class OffsetListPresenter<T> extends BasePresenter<ITSListView<T, OffsetListPresenter<T>>>
        implements ITSListPresenter<T> {

    /**
     * Maps an offset to the page starting there; e.g. with 20 items shown, a load more calls it
     * with 20.
     */
    private final Func1<Integer, Observable<List<T>>> mPageAt;

    public OffsetListPresenter(ITSListView<T, OffsetListPresenter<T>> rootView, Func1<Integer, Observable<List<T>>> pageAt) {
        super(rootView);
        mPageAt = pageAt;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is not used; the offset comes from the list size, so items added or removed
        // locally shift where the next page starts.
        int offset = isLoadMore ? mRootView.getListDatas().size() : 0;
        addSubscrebe(mPageAt.call(offset)
                .subscribe(new BaseSubscribeForV2<List<T>>() {
                    @Override
                    protected void onSuccess(List<T> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The server message and status code are not passed on; the view receives
                        // null as the error.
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
        // Answers at once with an empty list.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<T> data, boolean isLoadMore) {
        // Returns false: pages are never stored.
        return false;
    }
}
