package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForZeroImage;

/**
 * The row of a post without images where only circles publish posts.
 */
public class PersonalCenterDynamicListForZeroImage extends DynamicListItemForZeroImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForZeroImage does.
     */
    public PersonalCenterDynamicListForZeroImage(Context context) {
        super(context);
    }
}
