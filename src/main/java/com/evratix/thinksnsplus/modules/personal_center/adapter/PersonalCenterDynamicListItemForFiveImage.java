package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForFiveImage;

/**
 * The row of a post with 5 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForFiveImage extends DynamicListItemForFiveImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForFiveImage does.
     */
    public PersonalCenterDynamicListItemForFiveImage(Context context) {
        super(context);
    }
}
