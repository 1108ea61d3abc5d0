package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForSevenImage;

/**
 * The row of a post with 7 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForSevenImage extends DynamicListItemForSevenImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForSevenImage does.
     */
    public PersonalCenterDynamicListItemForSevenImage(Context context) {
        super(context);
    }
}
