/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry): the one shared
 * player session. It knows which player plays (listener), which player a full-screen copy came
 * from (lastListener) and the list position that plays.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private GSYBaseVideoPlayer mListener;
    private GSYBaseVideoPlayer mLastListener;
    private int mPlayPosition = -1;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /**
     * Leaves a player's window full screen if the activity shows one; true when it did, so a
     * back press is used up.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        GSYBaseVideoPlayer source = instance().lastListener();
        if (source != null) {
            source.onBackFullscreen();
        } else if (full.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) full.getParent()).removeView(full);
        }
        return true;
    }

    /** Stops whatever plays, returning its player to the normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer playing = manager.mListener;
        manager.mListener = null;
        manager.mPlayPosition = -1;
        if (playing != null) {
            playing.release();
        }
    }
}
