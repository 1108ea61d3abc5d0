package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForNineImage;

/**
 * The row of a post with 9 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForNineImage extends DynamicListItemForNineImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForNineImage does.
     */
    public PersonalCenterDynamicListItemForNineImage(Context context) {
        super(context);
    }
}
