/*
 * Row for posts with two images; everything but the image count comes from the zero-image row.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForTwoImage extends DynamicListItemForZeroImage {

    public DynamicListItemForTwoImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 2;
    }
}
