/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (not served by any registry): turns the activity
 * to landscape and back for a player's full screen. Rotation following the device sensor is only
 * held as a flag here.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    /** Wait in ms that a turn back to portrait is given before the full screen is left. */
    private static final int BACK_TO_PORTRAIT_DELAY = 500;

    private Activity mActivity;
    private GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationOption mOrientationOption;
    /** 0 portrait, 1 landscape turned by click. */
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption orientationOption) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        mOrientationOption = orientationOption;
    }

    /** Turns to landscape when in portrait, and back to portrait when in landscape. */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        // The player's full-screen button image is left as it is; the library swaps it on each
        // turn.
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Turns back to portrait; returns how long to wait before leaving full screen (0 if already portrait). */
    public int backToProtVideo() {
        if (mIsLand > 0 && mActivity != null) {
            mIsLand = 0;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return BACK_TO_PORTRAIT_DELAY;
        }
        return 0;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isPause() {
        return mIsPause;
    }

    public void setPause(boolean pause) {
        mIsPause = pause;
    }

    /** Lets go of the activity and player. */
    public void releaseListener() {
        mEnable = false;
        mActivity = null;
        mVideoPlayer = null;
    }
}
