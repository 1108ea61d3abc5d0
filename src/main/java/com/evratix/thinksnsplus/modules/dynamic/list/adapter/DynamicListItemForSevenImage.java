/*
 * Gives 7 as this row's image count, which isPostWithThisImageCount matches against a post's
 * images capped at nine.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForSevenImage extends DynamicListItemForZeroImage {

    public DynamicListItemForSevenImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 7;
    }
}
