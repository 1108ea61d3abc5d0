package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForFourImage;

/**
 * The row of a post with 4 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForFourImage extends DynamicListItemForFourImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForFourImage does.
     */
    public PersonalCenterDynamicListItemForFourImage(Context context) {
        super(context);
    }
}
