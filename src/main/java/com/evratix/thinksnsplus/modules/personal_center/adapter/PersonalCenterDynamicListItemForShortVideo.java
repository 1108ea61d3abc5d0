package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForShorVideo;

/**
 * The row of a post with a short video where only circles publish posts.
 */
public class PersonalCenterDynamicListItemForShortVideo extends DynamicListItemForShorVideo {

    public PersonalCenterDynamicListItemForShortVideo(Context context, DynamicListBaseItem.OnReadAllTextClickListener listener) {
        // The three long arguments of the parent are fixed at 0L; only the listener comes from the
        // caller.
        super(context, 0L, 0L, 0L, listener);
    }

    /**
     * The page the video is played from.
     */
    public String getFromPage() {
        // Always null here, whatever the parent would return.
        return null;
    }
}
