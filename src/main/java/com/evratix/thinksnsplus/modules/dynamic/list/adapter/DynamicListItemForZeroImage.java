/*
 * Row delegate that claims an item when the base class's image-count test passes for the count
 * this class returns, then draws it with the base class's circle-post binding in the shared circle
 * dynamic layout.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A post without images; the rows for 1 to 9 images differ only in their image count.
 */
public class DynamicListItemForZeroImage extends DynamicListBaseItem {

    public DynamicListItemForZeroImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        // This is the value each subclass overrides to claim posts with another image count.
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_circle_dynamic;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return isPostWithThisImageCount(item);
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCounts) {
        // lastT and itemCounts are ignored; binding needs only the holder, the post and its
        // position.
        convertCirclePost(holder, dynamic, position);
    }
}
