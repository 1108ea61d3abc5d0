/*
 * Row for posts with three images; it inherits layout, matching and binding from the zero-image
 * row and changes only the count.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForThreeImage extends DynamicListItemForZeroImage {

    public DynamicListItemForThreeImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 3;
    }
}
