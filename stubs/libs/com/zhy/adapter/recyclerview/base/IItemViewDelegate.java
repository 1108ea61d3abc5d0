/**
 * Stand-in for base-rvadapter's IItemViewDelegate (not served by any registry): an
 * ItemViewDelegate that is also handed the payloads of a partial update.
 */
package com.zhy.adapter.recyclerview.base;

import java.util.List;

public interface IItemViewDelegate<T> extends ItemViewDelegate<T> {

    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts, List<Object> payloads);
}
