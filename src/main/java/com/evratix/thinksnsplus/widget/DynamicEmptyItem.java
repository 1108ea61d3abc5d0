package com.evratix.thinksnsplus.widget;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The row a list shows for its blank bean when it has no posts: "nothing yet".
 */
public class DynamicEmptyItem implements ItemViewDelegate<DynamicDetailBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_empty;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // A bean with an id or a feed mark is a real post and is left to the other row types.
        return item.getId() == null && item.getFeed_mark() == null;
    }

    /**
     * Nothing to bind: the empty row's layout is fixed.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCounts) {
    }
}
