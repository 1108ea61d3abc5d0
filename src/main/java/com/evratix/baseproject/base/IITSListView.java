package com.evratix.baseproject.base;

/**
 * What changed in a list item, for a partial refresh of that item.
 */
public interface IITSListView {
    /**
     * Compared by value in a partial refresh; keep the three values distinct.
     */
    int REFRESH_LIKE = 1;
    int REFRESH_USERFOLLOW = 2;
    int REFRESH_COMMENT = 3;
}
