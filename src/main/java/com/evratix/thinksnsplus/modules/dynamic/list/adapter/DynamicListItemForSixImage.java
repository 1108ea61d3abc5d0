/*
 * Row delegate for posts with six images; it reuses the zero-image row and overrides only the
 * image count.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForSixImage extends DynamicListItemForZeroImage {

    public DynamicListItemForSixImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 6;
    }
}
