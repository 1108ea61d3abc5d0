package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

import java.util.List;

/**
 * The presenter of a paged list: loads pages from the server or the local cache and stores them.
 */
public interface ITSListPresenter<T> extends IBasePresenter {

    /**
     * @param maxId      the cursor of the page to load, {@link TSListFragment#DEFAULT_PAGE_MAX_ID}
     *                   for the first page
     * @param isLoadMore true for a following page, false for a refresh
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    /**
     * Same arguments as requestNetData, but the page is read from the local cache.
     */
    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores a page locally; returns whether it was stored.
     */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    /**
     * Does nothing by default; a presenter that must react to visibility overrides it.
     */
    default void setUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Whether the list keeps its pages in the local cache.
     */
    default boolean isCacheEnabled() {
        // Off by default: pages are not kept locally unless a presenter says so.
        return false;
    }

    /**
     * Whether the list is loaded again each time it comes into view (the presenter's own
     * answer; the fragment keeps its own setting).
     */
    default boolean isNeedRefreshDataWhenComeIn() {
        // By default the list is loaded once, not each time it comes into view.
        return false;
    }

    /**
     * Whether the list waits to load until it is first shown (the presenter's own answer).
     */
    default boolean isLazyLoadEnabled() {
        // By default the list loads at once rather than waiting to be shown.
        return false;
    }
}
