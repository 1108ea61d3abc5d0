package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of a row in the video lists.
 */
public class TSVideoPlayer extends StandardGSYVideoPlayer {

    public TSVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Adds no behavior to StandardGSYVideoPlayer; layout inflation uses this constructor.
     */
    public TSVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
