package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForTwoImage;

/**
 * The row of a post with 2 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForTwoImage extends DynamicListItemForTwoImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForTwoImage does.
     */
    public PersonalCenterDynamicListItemForTwoImage(Context context) {
        super(context);
    }
}
