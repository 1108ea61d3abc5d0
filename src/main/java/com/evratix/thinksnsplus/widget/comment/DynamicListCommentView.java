/*
 * On each setData, rebuilds one TextView per comment of a post, up to SHOW_MAX, and formats each
 * as the commenter's name and text through a string resource. Taps and long presses on a line go
 * to the listener with the post and the line's index in the post's comment list. With no listener
 * the lines show but do nothing, and the view hides itself when there is nothing to show.
 */
package com.evratix.thinksnsplus.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

/**
 * A post's latest comments under it ("name: text"); a comment can be tapped (reply or its menu)
 * or held (report).
 */
public class DynamicListCommentView extends LinearLayout {

    /**
     * Comments shown under a post at most.
     */
    private static final int SHOW_MAX = 3;

    public DynamicListCommentView(Context context) {
        this(context, null);
    }

    public DynamicListCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(DynamicDetailBean dynamic, OnCommentClickListener listener) {
        // Old lines are removed first, since the same view is refilled for each post it is bound
        // to.
        removeAllViews();
        List<DynamicCommentBean> comments = dynamic.getComments();
        // A null list counts as zero comments, and five comments show only the first three.
        int count = comments == null ? 0 : Math.min(comments.size(), SHOW_MAX);
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            DynamicCommentBean comment = comments.get(i);
            TextView text = new TextView(getContext());
            // A comment without a user gets an empty name instead of failing.
            String name = comment.getCommentUser() == null ? "" : comment.getCommentUser().getName();
            text.setText(getContext().getString(R.string.circle_post_comment_format, name, comment.getComment_content()));
            // This copies the loop index, because the click lambdas need an effectively final
            // value.
            int position = i;
            if (listener != null) {
                text.setOnClickListener(v -> listener.onCommentContentClick(dynamic, position));
                text.setOnLongClickListener(v -> {
                    listener.onCommentContentLongClick(dynamic, position);
                    // Returning true consumes the long press, so a tap is not also fired.
                    return true;
                });
            }
            addView(text);
        }
    }

    public interface OnCommentClickListener {
        void onCommentUserInfoClick(com.evratix.thinksnsplus.data.beans.UserInfoBean userInfoBean);

        void onCommentContentClick(DynamicDetailBean dynamicBean, int position);

        void onCommentContentLongClick(DynamicDetailBean dynamicBean, int position);
    }

    public interface OnMoreCommentClickListener {
        void onMoreCommentClick(View view, DynamicDetailBean dynamicBean);
    }
}
