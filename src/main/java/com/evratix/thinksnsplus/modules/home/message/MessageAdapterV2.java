package com.evratix.thinksnsplus.modules.home.message;

/**
 * The message lists' adapter; the order message lists take its swipe item callbacks.
 */
public class MessageAdapterV2 {

    /**
     * Taps on a swipe row: the left part (the row's content) and the right part (the action
     * revealed by swiping, e.g. delete); both get the row's adapter position.
     */
    public interface OnSwipeItemClickListener {
        /**
         * The listener gets only the position; implementations look up the row themselves.
         */
        void onLeftClick(int position);

        void onRightClick(int position);
    }
}
