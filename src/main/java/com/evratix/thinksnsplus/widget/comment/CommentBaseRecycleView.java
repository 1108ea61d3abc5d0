package com.evratix.thinksnsplus.widget.comment;

/**
 * A list of comments; a comment's sending state (failed) can be tapped.
 */
public class CommentBaseRecycleView {

    public interface OnCommentStateClickListener<T> {
        /**
         * position is the tapped comment's place in the list.
         */
        void onCommentStateClick(T comment, int position);
    }
}
