package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A post with a short video: the plain post row (the player is not rebuilt here); tapping its
 * text reads all of it.
 */
public class DynamicListItemForShorVideo extends DynamicListItemForZeroImage {

    protected final OnReadAllTextClickListener mOnReadAllTextClickListener;

    /**
     * @param sourceId, classifyId, topicId the list the video plays in (unused by a circle)
     */
    public DynamicListItemForShorVideo(Context context, Long sourceId, Long classifyId, Long topicId,
                                       OnReadAllTextClickListener listener) {
        super(context);
        mOnReadAllTextClickListener = listener;
    }

    /**
     * The list type the video's own player pages through.
     */
    public String getDynamicType() {
        return null;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // Any post with a video takes this row, whatever its image count.
        return item.getVideo() != null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCounts) {
        super.convert(holder, dynamic, lastT, position, itemCounts);
        // Set after the plain row is bound, so this listener is the one left on the text.
        holder.setOnClickListener(com.evratix.thinksnsplus.R.id.tv_content, v -> {
            if (mOnReadAllTextClickListener != null) {
                // Position is read at tap time, so a moved row reports its current place.
                mOnReadAllTextClickListener.onReadAllTextClick(holder.getAdapterPosition(), holder);
            }
        });
    }
}
