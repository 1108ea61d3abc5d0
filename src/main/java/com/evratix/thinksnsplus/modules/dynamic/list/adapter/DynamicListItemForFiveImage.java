/*
 * Gives 5 as this row's image count, which isPostWithThisImageCount compares with a post's capped
 * image count.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForFiveImage extends DynamicListItemForZeroImage {

    public DynamicListItemForFiveImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 5;
    }
}
