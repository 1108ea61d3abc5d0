/*
 * Gives 9 as the image count; since counts are capped at nine, a post with 12 images matches too.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

public class DynamicListItemForNineImage extends DynamicListItemForZeroImage {

    public DynamicListItemForNineImage(Context context) {
        super(context);
    }

    @Override
    protected int getImageCounts() {
        return 9;
    }
}
