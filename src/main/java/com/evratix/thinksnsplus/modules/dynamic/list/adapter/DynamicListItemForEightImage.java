/*
 * Gives 8 as this row's image count, which isPostWithThisImageCount matches against a post's
 * images capped at nine.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForEightImage extends DynamicListItemForZeroImage {

    public DynamicListItemForEightImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 8;
    }
}
