/*
 * Binds each video dynamic to a full-page row. The player gets a fresh cover thumb and the
 * resource URL, and the texts come from the bean. Count taps become an int code for
 * OnMenuClickListener, and the back button calls onCloseClick of OnClickEventListener. Subclasses
 * give the initial position and the page source. For Glide's ListPreloader it returns one item per
 * position and a cover request per item.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * One full-screen page a short video: its player (with the cover as thumb), the text and author,
 * and the like, comment and share counts. A tap on a count goes to the menu listener with its
 * action (0 like, 2 comment, 4 share, 5 follow the author); the cover of the next pages is
 * preloaded.
 */
public abstract class VideoListAdapter extends CommonAdapter<DynamicDetailBean>
        implements ListPreloader.PreloadModelProvider<DynamicDetailBean>, ListPreloader.PreloadSizeProvider<DynamicDetailBean> {

    /**
     * Glide manager from the caller, used for both the row thumbs and the preload requests.
     */
    private final RequestManager mRequestManager;
    /**
     * The list given to the constructor, kept to answer preload positions.
     */
    private final List<DynamicDetailBean> mVideos;
    private OnClickEventListener mOnClickEventListener;
    private OnMenuClickListener mOnMenuClickListener;

    public VideoListAdapter(Context context, List<DynamicDetailBean> datas, RequestManager requestManager) {
        super(context, R.layout.item_video_list, datas);
        mRequestManager = requestManager;
        mVideos = datas;
    }

    public abstract int getInitialPosition();

    public abstract String getPageFrom();

    public void setOnClickEventListener(OnClickEventListener listener) {
        mOnClickEventListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mOnMenuClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        // The player's id comes from the com.evratix.yayou R class, not this module's R.
        TSVideoPlayer player = holder.getView(com.evratix.yayou.R.id.videoplayer);
        // A new thumb view is made on every bind, so a recycled row never keeps the last video's
        // image. With no cover, the thumb stays empty.
        ImageView thumb = new ImageView(mContext);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        player.setThumbImageView(thumb);
        DynamicDetailBean.Video video = dynamic.getVideo();
        if (video != null && video.getCover() != null) {
            mRequestManager.load(video.getCover().getUrl()).into(thumb);
        }
        // With no video or resource, the player is set up with a null URL. The true asks the
        // player to cache while playing, and the title is left empty.
        player.setUp(video == null || video.getResource() == null ? null : video.getResource().getUrl(), true, "");
        // A dynamic without user info shows an empty name.
        holder.setText(R.id.tv_video_user_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_video_content, dynamic.getFeed_content());
        showLike(holder, dynamic);
        holder.setText(R.id.tv_video_comment, String.valueOf(dynamic.getFeed_comment_count()));
        // Listeners are set again on each bind, replacing those of the item the recycled holder
        // showed before; each lambda holds this position's bean.
        holder.setOnClickListener(R.id.tv_video_like, v -> {
            // The like is flipped (or refused) at once; the row shows the outcome.
            menu(0);
            showLike(holder, dynamic);
        });
        holder.setOnClickListener(R.id.tv_video_comment, v -> menu(2));
        holder.setOnClickListener(R.id.tv_video_share, v -> menu(4));
        holder.setOnClickListener(R.id.tv_video_user_name, v -> menu(5));
        holder.setOnClickListener(R.id.iv_video_back, v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onCloseClick();
            }
        });
    }

    /**
     * The count and the selected state both come from the bean, so calling this again after a like
     * shows the new state.
     */
    private static void showLike(ViewHolder holder, DynamicDetailBean dynamic) {
        holder.setText(R.id.tv_video_like, String.valueOf(dynamic.getFeed_digg_count()));
        holder.getTextView(R.id.tv_video_like).setSelected(dynamic.isHas_digg());
    }

    /**
     * Codes carry no row, so the listener must know which video is current. With no listener, the
     * tap is dropped.
     */
    private void menu(int action) {
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onMenuClick(action);
        }
    }

    @NonNull
    @Override
    public List<DynamicDetailBean> getPreloadItems(int position) {
        // Past the end, an empty list asks for nothing: with 10 videos, position 10 preloads
        // nothing.
        return position < mVideos.size() ? Collections.singletonList(mVideos.get(position)) : Collections.emptyList();
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull DynamicDetailBean item) {
        // No request is made for a dynamic without a video or a cover.
        return item.getVideo() == null || item.getVideo().getCover() == null ? null
                : mRequestManager.load(item.getVideo().getCover().getUrl());
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull DynamicDetailBean item, int adapterPosition, int perItemPosition) {
        return null;
    }

    public interface OnMenuClickListener {
        void onMenuClick(int action);
    }

    public interface OnClickEventListener {
        void onShareClicked(DynamicDetailBean dynamicDetailBean);

        void onLikeClicked(DynamicDetailBean dynamicDetailBean);

        void onCommentClick(DynamicDetailBean currentDynamic);

        void onCatFollowClick(CircleListBean catBean);

        void onCloseClick();

        void closeInputView();
    }
}
