/*
 * Binds one dynamic row for a RecyclerView item-delegate adapter. convert fills the plain row and
 * wires its like and comment taps. convertCirclePost fills a circle's post row with up to nine
 * images, its latest comments, a four-entry menu and a resend control. Taps are passed to
 * listeners stored through setters. Each listener is read when the tap happens, so a listener that
 * is unset at that moment simply makes the tap do nothing. Subclasses pick posts by image count
 * through getImageCounts and isPostWithThisImageCount.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.widget.comment.DynamicListCommentView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A dynamic's row: its author, text, image count, likes (tapping likes or takes the like back) and
 * comments (tapping opens them).
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

    /**
     * Used for string resources, for looking up view ids by name, and for Glide.
     */
    protected final Context mContext;
    protected OnLikeClickListener mOnLikeClickListener;
    protected OnCommentClickListener mOnCommentClickListener;

    public DynamicListBaseItem(Context context) {
        mContext = context;
    }

    public void setOnLikeClickListener(OnLikeClickListener listener) {
        mOnLikeClickListener = listener;
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // Accepts every item, so the plain row fits any bean that reaches it.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCounts) {
        // A missing author, time or text shows as an empty string.
        holder.setText(R.id.tv_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_time, dynamic.getCreated_at() == null ? "" : dynamic.getCreated_at());
        holder.setText(R.id.tv_content, dynamic.getFeed_content() == null ? "" : dynamic.getFeed_content());
        // A null image list counts as zero. The label is hidden at zero; with 3 images it shows
        // dynamic_list_images formatted with 3.
        int images = dynamic.getImages() == null ? 0 : dynamic.getImages().size();
        holder.setText(R.id.tv_images, mContext.getString(R.string.dynamic_list_images, images));
        holder.setVisible(R.id.tv_images, images > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.setText(R.id.tv_like, String.valueOf(dynamic.getFeed_digg_count()));
        // The like view is selected exactly when the bean says it is liked.
        holder.getTextView(R.id.tv_like).setSelected(dynamic.isHas_digg());
        holder.setText(R.id.tv_comment, String.valueOf(dynamic.getFeed_comment_count()));
        // getAdapterPosition is read at tap time, so the position stays right after rows are
        // inserted above this one.
        holder.setOnClickListener(R.id.tv_like, v -> {
            if (mOnLikeClickListener != null) {
                mOnLikeClickListener.onLikeClick(dynamic, holder.getAdapterPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_comment, v -> {
            if (mOnCommentClickListener != null) {
                mOnCommentClickListener.onCommentClick(v, dynamic);
            }
        });
    }

    public interface OnLikeClickListener {
        void onLikeClick(DynamicDetailBean dynamic, int adapterPosition);
    }

    public interface OnCommentClickListener {
        void onCommentClick(android.view.View view, DynamicDetailBean dynamic);
    }

    /*  ---------- a circle's posts (see CircleDetailFragment) ---------- */

    protected OnUserInfoClickListener mOnUserInfoClickListener;
    protected OnImageClickListener mOnImageClickListener;
    /**
     * Receives taps on a single comment inside DynamicListCommentView, unlike
     * mOnCommentClickListener, which receives taps on the comment count.
     */
    protected DynamicListCommentView.OnCommentClickListener mOnCommentContentClickListener;
    /**
     * Also receives taps on menu entry 1 (comment) when it is set.
     */
    protected DynamicListCommentView.OnMoreCommentClickListener mOnMoreCommentClickListener;
    protected OnMenuItemClickLisitener mOnMenuItemClickLisitener;
    protected OnReSendClickListener mOnReSendClickListener;
    protected TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener;
    protected OnItemUserFolloClickListener mOnItemUserFolloClickListener;
    protected boolean mShowCircleInfo = true;

    public void setOnUserInfoClickListener(OnUserInfoClickListener listener) {
        mOnUserInfoClickListener = listener;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    /**
     * Shares its name with the comment-count setter; Java picks the overload by argument type.
     * This one fills the listener that convertCirclePost hands to the comment view.
     */
    public void setOnCommentClickListener(DynamicListCommentView.OnCommentClickListener listener) {
        mOnCommentContentClickListener = listener;
    }

    public void setOnMoreCommentClickListener(DynamicListCommentView.OnMoreCommentClickListener listener) {
        mOnMoreCommentClickListener = listener;
    }

    public void setOnMenuItemClickLisitener(OnMenuItemClickLisitener listener) {
        mOnMenuItemClickLisitener = listener;
    }

    public void setOnReSendClickListener(OnReSendClickListener listener) {
        mOnReSendClickListener = listener;
    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener listener) {
        mOnSpanTextClickListener = listener;
    }

    public void setOnItemUserFollowClickListener(OnItemUserFolloClickListener listener) {
        mOnItemUserFolloClickListener = listener;
    }

    /**
     * Whether the row names the circle the post is in (a circle's own list does not).
     */
    public void setShowCircleInfo(boolean showCircleInfo) {
        mShowCircleInfo = showCircleInfo;
    }

    /**
     * How many images a row of this kind shows; -1: any post (the plain dynamic row).
     */
    protected int getImageCounts() {
        // -1 never equals a capped image count (0 to 9), so isPostWithThisImageCount is false for
        // every bean in this class.
        return -1;
    }

    /**
     * A post with this many images and no video (a blank bean is no post).
     */
    protected boolean isPostWithThisImageCount(DynamicDetailBean item) {
        // Example: a bean with an id, no video and 12 images is capped to 9, so it matches a row
        // with count 9. A bean with no images matches count 0.
        int images = item.getImages() == null ? 0 : item.getImages().size();
        // A bean with neither an id nor a feed_mark never matches, and neither does any bean with
        // a video.
        return (item.getId() != null || item.getFeed_mark() != null) && item.getVideo() == null
                && Math.min(images, 9) == getImageCounts();
    }

    /**
     * A circle's post row: the plain row, its images, its latest comments and the menu of the
     * post (like 0, comment 1, reward 2, more 3); a post that failed to send offers sending again.
     */
    protected void convertCirclePost(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        holder.setText(R.id.tv_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_time, dynamic.getCreated_at() == null ? "" : dynamic.getCreated_at());
        holder.setText(R.id.tv_content, dynamic.getFeed_content() == null ? "" : dynamic.getFeed_content());
        holder.setText(R.id.tv_like, String.valueOf(dynamic.getFeed_digg_count()));
        holder.getTextView(R.id.tv_like).setSelected(dynamic.isHas_digg());
        holder.setText(R.id.tv_comment, String.valueOf(dynamic.getFeed_comment_count()));
        holder.setOnClickListener(R.id.tv_name, v -> {
            if (mOnUserInfoClickListener != null && dynamic.getUserInfoBean() != null) {
                mOnUserInfoClickListener.onUserInfoClick(dynamic.getUserInfoBean());
            }
        });
        // At most nine images are shown; the rest are not bound.
        int images = dynamic.getImages() == null ? 0 : Math.min(dynamic.getImages().size(), 9);
        for (int i = 0; i < 9; i++) {
            // Image views are found by the names siv_0 to siv_8. A layout without one of them gets
            // null here, and that slot is skipped.
            android.widget.ImageView image = holder.getView(UIUtils.getResourceByName("siv_" + i, "id", mContext));
            if (image == null) {
                continue;
            }
            // Slots past the image count are hidden, so a recycled holder does not keep a previous
            // post's images.
            image.setVisibility(i < images ? android.view.View.VISIBLE : android.view.View.GONE);
            if (i < images) {
                DynamicDetailBean.ImagesBean bean = dynamic.getImages().get(i);
                // The url is preferred; imgUrl is used when the url is empty.
                Glide.with(mContext).load(TextUtils.isEmpty(bean.getUrl()) ? bean.getImgUrl() : bean.getUrl())
                        .placeholder(R.drawable.shape_default_image).into(image);
                // The loop index is copied so that the click lambda captures a fixed value.
                int index = i;
                image.setOnClickListener(v -> {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onImageClick(holder, dynamic, index);
                    }
                });
            }
        }
        DynamicListCommentView comments = holder.getView(R.id.dcv_comment);
        comments.setData(dynamic, mOnCommentContentClickListener);
        // An entry's index in this array is the id passed on: like 0, comment 1, reward 2, more 3.
        int[] menuIds = {R.id.tv_like, R.id.tv_comment, R.id.tv_reward, R.id.iv_more};
        for (int i = 0; i < menuIds.length; i++) {
            int item = i;
            holder.setOnClickListener(menuIds[i], v -> {
                // Comment (1) goes to the more-comment listener when one is set; otherwise it
                // reaches the menu listener with id 1, like the other entries.
                if (item == 1 && mOnMoreCommentClickListener != null) {
                    mOnMoreCommentClickListener.onMoreCommentClick(v, dynamic);
                } else if (mOnMenuItemClickLisitener != null) {
                    mOnMenuItemClickLisitener.onMenuItemClick(v, holder.getAdapterPosition(), item);
                }
            });
        }
        // The resend control shows only when the bean has a non-empty send-fail message.
        holder.setVisible(R.id.tv_resend, !TextUtils.isEmpty(dynamic.getSendFailMessage()) ? android.view.View.VISIBLE : android.view.View.GONE);
        // The listener is attached even while the control is hidden. It passes the adapter
        // position at tap time.
        holder.setOnClickListener(R.id.tv_resend, v -> {
            if (mOnReSendClickListener != null) {
                mOnReSendClickListener.onReSendClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnReSendClickListener {
        void onReSendClick(int position);
    }

    public interface OnMenuItemClickLisitener {
        /**
         * @param id 0 like, 1 comment, 2 reward, 3 more
         */
        void onMenuItemClick(android.view.View view, int position, int id);
    }

    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position);
    }

    /**
     * Used by DynamicListItemForShorVideo for taps on a post's text.
     */
    public interface OnReadAllTextClickListener {
        void onReadAllTextClick(int position, ViewHolder holder);
    }

    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, DynamicDetailBean dynamic);
    }
}
