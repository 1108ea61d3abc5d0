/*
 * Adapts the GSY standard video player to a goods layout, mainly by keeping a TSLoadingView
 * loading indicator in step with the player's UI states. Most state changes reset the indicator,
 * while preparing and buffering start it only when its state reads 0. setViewShowState refuses any
 * request to hide the thumbnail cover, so the cover is hidden only by direct setVisibility calls
 * when a render surface becomes available or updates. Other overrides handle leaving fullscreen
 * with an optional delay, copying the fullscreen-animation flag to cloned players, dropping the
 * start button in the small window and choosing the start button's image from the playback state.
 */
package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.evratix.thinksnsplus.R;

import moe.codeest.enviews.ENPlayView;

/**
 * 商品视频播放器
 */
public class TSGoodsVideoPlayer extends StandardGSYVideoPlayer {

    public TSGoodsVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public TSGoodsVideoPlayer(Context context) {
        super(context);
    }

    public TSGoodsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The loading-indicator handling below applies only when this layout's loading view is a
        // TSLoadingView.
        return R.layout.video_layout_goods;
    }

    @Override
    public void changeUiToClear() {
        Debuger.printfLog("changeUiToClear");
        super.changeUiToClear();
        // Same pattern in the state overrides below: the base class changes visibility first, then
        // the indicator is reset.
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToCompleteClear() {
        // Replaces the base implementation entirely: both control bars hide while the start
        // button, cover and bottom progress bar show.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        // The lock button appears only in fullscreen with locking enabled; otherwise it is removed
        // from layout.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        // Forced invisible after the base call, so this state never shows the loading view.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // The view is forced invisible, yet its animation is still started when its state reads 0;
        // any other state leaves it as is.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        if (mLoadingProgressBar instanceof TSLoadingView) {
            if (((TSLoadingView) mLoadingProgressBar).getCurrentState() == 0) {
                ((TSLoadingView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (mLoadingProgressBar instanceof TSLoadingView) {
            ((TSLoadingView) mLoadingProgressBar).reset();
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Replaces the base implementation; the INVISIBLE request for the cover below is dropped
        // by setViewShowState, so the cover keeps its visibility until a surface arrives.
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(mStartButton, INVISIBLE);
        if (mLoadingProgressBar instanceof TSLoadingView) {
            if (((TSLoadingView) mLoadingProgressBar).getCurrentState() == 0) {
                ((TSLoadingView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;

        int delay = 0;
        if (mOrientationUtils != null) {
            // The returned value becomes the delay in milliseconds before backToNormal; it is
            // forced to 0 when the fullscreen animation is off.
            delay = mOrientationUtils.backToProtVideo();
            // Orientation handling is disabled and released, then the field is nulled, so a later
            // call skips this block.
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is looked up by id in the activity's content root and cast to this
        // class, so it must have been created as a TSGoodsVideoPlayer; its flag is cleared before
        // backToNormal.
        final ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        final View full = vp.findViewById(getFullId());
        if (full != null) {
            ((TSGoodsVideoPlayer) full).mIfCurrentIsFullscreen = false;
        }

        // With no delay backToNormal runs at once; otherwise it is posted on this view after delay
        // ms.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Base fields are copied first and only mShowFullAnimation is added, so a fullscreen or
        // small-window copy keeps whether exit animates; both casts require players of this class.
        super.cloneParams(from, to);
        TSGoodsVideoPlayer sf = (TSGoodsVideoPlayer) from;
        TSGoodsVideoPlayer st = (TSGoodsVideoPlayer) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A state of -1 is treated like normal or error: in all three the cover is shown through
        // setVisibility, which bypasses the filter in setViewShowState.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock button instead of toggling the
        // controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For renderers other than TEXTURE the cover hides once the surface exists; with TEXTURE
        // it stays until onSurfaceUpdated, which hides it for any renderer.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if ((mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE)) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if ((mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE)) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // 封面只允许被设置为可见，不随其它状态隐藏
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        // All other views, and any VISIBLE request for the cover, go to the base class.
        super.setViewShowState(view, visibility);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy loses its start button: it is hidden and the field nulled, so both
        // instanceof checks in updateStartImage fail there and that method does nothing for the
        // copy.
        TSGoodsVideoPlayer mGoodsVideoPlayer = (TSGoodsVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        mGoodsVideoPlayer.mStartButton.setVisibility(View.GONE);
        mGoodsVideoPlayer.mStartButton = null;
        return mGoodsVideoPlayer;
    }


    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast throws ClassCastException if the base class returns a fullscreen copy of
        // another type.
        TSGoodsVideoPlayer mTSVideoPlayer = (TSGoodsVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        return mTSVideoPlayer;
    }


    @Override
    public void updateStartImage() {
        // An ENPlayView gets animation duration 50 and play() only while playing; error and every
        // other state call pause().
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(50);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // An ImageView instead gets a fixed icon: suspend while playing, the error selector on
            // error, replay after auto-complete and the play icon otherwise.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.icon_video_suspend);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.mipmap.ico_video_replay);
            } else {
                imageView.setImageResource(R.mipmap.ico_video_play_list);
            }
        }
    }
}
