/**
 * Stand-in for base-rvadapter's ItemViewDelegate (not served by any registry): one row type of a
 * MultiItemTypeAdapter, with the layout it inflates and how it binds an item. lastT is the item
 * before this one (null for the first) and itemCounts the number of items in the adapter.
 */
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
