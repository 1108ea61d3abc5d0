package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Plays the video of the row whose centre lies in the band between topLine and bottomLine (in
 * screen pixels), or of the first row shown when none does.
 */
public class ScrollCalculatorHelper {

    private final int mPlayId;
    private final int mTopLine;
    private final int mBottomLine;

    public ScrollCalculatorHelper(int playId, int topLine, int bottomLine) {
        mPlayId = playId;
        mTopLine = topLine;
        mBottomLine = bottomLine;
    }

    /**
     * Starts the chosen row's player unless it already plays; the manager then knows its
     * adapter position.
     */
    public void playVisibleVideo(RecyclerView recyclerView, int firstVisible, int lastVisible) {
        View chosen = null;
        int[] location = new int[2];
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            child.getLocationOnScreen(location);
            // The centre is in screen pixels, the same frame as topLine and bottomLine. A row at
            // y=200, 400 high, has its centre at 400.
            int centre = location[1] + child.getHeight() / 2;
            // The first child is always taken as a fallback. Any row centred in the band replaces
            // it, so the last such row wins.
            if (chosen == null || (centre >= mTopLine && centre <= mBottomLine)) {
                chosen = child;
            }
        }
        if (chosen == null) {
            return;
        }
        GSYBaseVideoPlayer player = chosen.findViewById(mPlayId);
        // Nothing restarts when the chosen row's player is already the manager's current one; a
        // row without a player is skipped.
        if (player == null || GSYVideoManager.instance().listener() == player) {
            return;
        }
        player.startPlayLogic();
        // The position is set after play starts, from the chosen child's adapter position.
        GSYVideoManager.instance().setPlayPosition(recyclerView.getChildAdapterPosition(chosen));
    }

    public void release() {
        // Releases every video of the manager, not just this list's.
        GSYVideoManager.releaseAllVideos();
    }
}
