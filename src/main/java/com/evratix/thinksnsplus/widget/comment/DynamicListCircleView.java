package com.evratix.thinksnsplus.widget.comment;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The circle a post is in, shown under the post.
 */
public class DynamicListCircleView {

    public interface OnCircleFollowClickLisenter {
        /**
         * Called when the follow control of the shown circle is tapped.
         */
        void onCircleFollowClick(CircleListBean circleListBean);
    }

    /**
     * The return value decides whether the circle opens after the tap.
     */
    public interface OnTopicClickListener {
        /**
         * @return whether the circle should open
         */
        boolean onTopicClick(CircleListBean circleListBean);
    }
}
