package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForOneImage;

/**
 * The row of a post with 1 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForOneImage extends DynamicListItemForOneImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForOneImage does.
     */
    public PersonalCenterDynamicListItemForOneImage(Context context) {
        super(context);
    }
}
