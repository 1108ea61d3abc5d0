package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForThreeImage;

/**
 * The row of a post with 3 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForThreeImage extends DynamicListItemForThreeImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForThreeImage does.
     */
    public PersonalCenterDynamicListItemForThreeImage(Context context) {
        super(context);
    }
}
