package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A dynamic's row: its author, text, image count, likes (tapping likes or takes the like back) and
 * comments (tapping opens them).
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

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
        return true;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, DynamicDetailBean lastT, int position, int itemCounts) {
        holder.setText(R.id.tv_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.setText(R.id.tv_time, dynamic.getCreated_at() == null ? "" : dynamic.getCreated_at());
        holder.setText(R.id.tv_content, dynamic.getFeed_content() == null ? "" : dynamic.getFeed_content());
        int images = dynamic.getImages() == null ? 0 : dynamic.getImages().size();
        holder.setText(R.id.tv_images, mContext.getString(R.string.dynamic_list_images, images));
        holder.setVisible(R.id.tv_images, images > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        holder.setText(R.id.tv_like, String.valueOf(dynamic.getFeed_digg_count()));
        holder.getTextView(R.id.tv_like).setSelected(dynamic.isHas_digg());
        holder.setText(R.id.tv_comment, String.valueOf(dynamic.getFeed_comment_count()));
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
}
