package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * The view of a paged list as its presenter sees it.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * isLoadMore tells whether a refresh or a following page failed.
     */
    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * isLoadMore says which indicator to stop: the refresh one or the load-more one.
     */
    void hideRefreshState(boolean isLoadMore, boolean isSuccess);

    void refreshData();

    /**
     * Refreshes only the item at index.
     */
    void refreshData(int index);

    List<T> getListDatas();
}
