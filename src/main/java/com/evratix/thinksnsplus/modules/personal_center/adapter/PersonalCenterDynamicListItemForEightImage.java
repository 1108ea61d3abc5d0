package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForEightImage;

/**
 * The row of a post with 8 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForEightImage extends DynamicListItemForEightImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForEightImage does.
     */
    public PersonalCenterDynamicListItemForEightImage(Context context) {
        super(context);
    }
}
