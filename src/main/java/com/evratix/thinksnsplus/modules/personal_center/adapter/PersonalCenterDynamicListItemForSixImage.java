package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForSixImage;

/**
 * The row of a post with 6 image(s) where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForSixImage extends DynamicListItemForSixImage {

    /**
     * Adds nothing to its parent, so the row renders as DynamicListItemForSixImage does.
     */
    public PersonalCenterDynamicListItemForSixImage(Context context) {
        super(context);
    }
}
