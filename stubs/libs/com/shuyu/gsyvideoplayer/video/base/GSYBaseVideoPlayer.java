/**
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (not served by any registry). There is no
 * decoder here: the player holds its url, title and state, shows its controls for each state
 * and tells its VideoAllCallBack, but no frames are drawn. Starting goes from preparing to
 * playing on the next main-loop turn; pause, resume and release only change the state. Window
 * full screen and the small window are copies of the player (same class) added over the
 * activity's content.
 * <p>
 * The player's views come from getLayoutId()'s layout, looked up by these id names: start,
 * surface_container, thumb, layout_top, layout_bottom, back, title, fullscreen, current,
 * progress, total, loading, bottom_progressbar, lock_screen. Any the layout lacks are made in
 * code.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

import moe.codeest.enviews.ENPlayView;

/**
 * Extends FrameLayout directly in this stub, while the library's player sits on a chain of render,
 * video and control view classes that carry the decoder surface and the touch gestures.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    protected static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    protected static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    protected static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Id of a window full-screen copy in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    /** -1 until a url is set up. */
    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    /**
     * Never set to false in this stub, so clearFullscreenLayout never stops early, while the
     * library clears it while a full-screen animation runs.
     */
    protected boolean mFullAnimEnd = true;
    /**
     * Here it only decides whether leaving full screen waits for the turn back to portrait, and no
     * animation is played, while the library animates the full-screen change when it is set.
     */
    protected boolean mShowFullAnimation = true;
    protected boolean mHadPlay;
    /**
     * Only stored and copied in this stub, while the library caches the media as it plays when
     * this is set.
     */
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    /**
     * Only stored and copied in this stub, which has no video size, while the library uses it to
     * choose the full-screen orientation from the video's width and height.
     */
    protected boolean mAutoFullWithSize;
    /**
     * Only stored and copied in this stub, while the library scales swipe seeking by it.
     */
    protected float mSeekRatio = 1f;
    protected String mUrl;
    protected String mTitle = "";
    protected OrientationUtils mOrientationUtils;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ViewGroup mSurfaceContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 to have all its views made in code. */
    public abstract int getLayoutId();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void updateStartImage();

    protected abstract void onClickUiToggle(MotionEvent e);

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        findViews();
        makeMissingViews(context);

        mStartButton.setOnClickListener(this);
        mThumbImageViewLayout.setOnClickListener(this);
        mFullscreenButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mLockScreen.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoAllCallBack != null && mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != -1) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, GSYBaseVideoPlayer.this);
                    } else {
                        mVideoAllCallBack.onClickBlank(mUrl, mTitle, GSYBaseVideoPlayer.this);
                    }
                }
                onClickUiToggle(e);
                return true;
            }
        });
        // Only taps are detected here, so the onTouchScreenSeek callbacks are never sent, while in
        // the library swipes on the video change position, volume and brightness and send them.
        mSurfaceContainer.setOnTouchListener((v, event) -> mIsTouchWiget && detector.onTouchEvent(event));
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private void findViews() {
        mStartButton = find("start");
        mSurfaceContainer = (ViewGroup) find("surface_container");
        mThumbImageViewLayout = (ViewGroup) find("thumb");
        mTopContainer = (ViewGroup) find("layout_top");
        mBottomContainer = (ViewGroup) find("layout_bottom");
        mBackButton = (ImageView) find("back");
        mTitleTextView = (TextView) find("title");
        mFullscreenButton = (ImageView) find("fullscreen");
        mCurrentTimeTextView = (TextView) find("current");
        mProgressBar = (SeekBar) find("progress");
        mTotalTimeTextView = (TextView) find("total");
        mLoadingProgressBar = find("loading");
        mBottomProgressBar = (ProgressBar) find("bottom_progressbar");
        mLockScreen = (ImageView) find("lock_screen");
    }

    private void makeMissingViews(Context context) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int dp48 = CommonUtil.dip2px(context, 48);
        if (mSurfaceContainer == null) {
            mSurfaceContainer = new FrameLayout(context);
            mSurfaceContainer.setBackgroundColor(Color.BLACK);
            addView(mSurfaceContainer, 0, new LayoutParams(match, match));
        }
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(match, match));
        }
        if (mTopContainer == null) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            top.setBackgroundColor(0x66000000);
            mTopContainer = top;
            addView(top, new LayoutParams(match, dp48, Gravity.TOP));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mTopContainer.addView(mBackButton, 0, new ViewGroup.LayoutParams(dp48, dp48));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTopContainer.addView(mTitleTextView, new ViewGroup.LayoutParams(wrap, wrap));
        }
        if (mBottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            bottom.setBackgroundColor(0x66000000);
            mBottomContainer = bottom;
            addView(bottom, new LayoutParams(match, dp48, Gravity.BOTTOM));
        }
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = makeTimeView(context);
            mBottomContainer.addView(mCurrentTimeTextView);
        }
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, wrap, 1f));
        }
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = makeTimeView(context);
            mBottomContainer.addView(mTotalTimeTextView);
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
            mBottomContainer.addView(mFullscreenButton, new ViewGroup.LayoutParams(dp48, dp48));
        }
        if (mStartButton == null) {
            mStartButton = new ENPlayView(context);
            int size = CommonUtil.dip2px(context, 60);
            addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        }
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new ProgressBar(context);
            mLoadingProgressBar.setVisibility(INVISIBLE);
            addView(mLoadingProgressBar, new LayoutParams(dp48, dp48, Gravity.CENTER));
        }
        if (mBottomProgressBar == null) {
            mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            mBottomProgressBar.setVisibility(INVISIBLE);
            addView(mBottomProgressBar, new LayoutParams(match, CommonUtil.dip2px(context, 2), Gravity.BOTTOM));
        }
        if (mLockScreen == null) {
            mLockScreen = new ImageView(context);
            mLockScreen.setImageResource(android.R.drawable.ic_lock_lock);
            mLockScreen.setVisibility(GONE);
            LayoutParams params = new LayoutParams(dp48, dp48, Gravity.CENTER_VERTICAL | Gravity.START);
            params.leftMargin = CommonUtil.dip2px(context, 16);
            addView(mLockScreen, params);
        }
    }

    private static TextView makeTimeView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setText("00:00");
        int padding = CommonUtil.dip2px(context, 8);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /* ---------- options ---------- */

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /* ---------- state ---------- */

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** Starts the url: preparing now, playing on the next main-loop turn. Another playing player is released. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYBaseVideoPlayer other = manager.listener();
        if (other != null && other != this) {
            other.release();
        }
        manager.setListener(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            startAfterPrepared();
        });
    }

    public void startAfterPrepared() {
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                }
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops this player and puts it back to the normal state. */
    public void release() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() == this) {
            manager.setListener(null);
        }
        if (mCurrentState != -1) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** The player that shows now: the window full-screen copy when there is one, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // A small-window copy is never returned by this stub, while the library returns it when
        // there is no full-screen copy.
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            View full = activity.findViewById(getFullId());
            if (full instanceof GSYBaseVideoPlayer) {
                return (GSYBaseVideoPlayer) full;
            }
        }
        return this;
    }

    /* ---------- surface (no frames arrive here) ---------- */

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    /* ---------- views ---------- */

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == -1) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mUrl, mTitle, this);
                }
                startPlayLogic();
            } else {
                onClickUiToggle(null);
            }
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock
                    : android.R.drawable.ic_lock_idle_lock);
            onClickUiToggle(null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only the seek callback is sent when a drag ends here, while the library seeks the media to
     * the dragged position at this point.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
            }
        }
    }

    /* ---------- full screen and small window ---------- */

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    /** Copies the playing options and state of one player onto another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCurrentState = from.mCurrentState;
        to.mHadPlay = from.mHadPlay;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mSeekRatio = from.mSeekRatio;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mTitleTextView.setText(from.mTitle);
    }

    private GSYBaseVideoPlayer newCopy(Context context, boolean fullFlag) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(context, fullFlag);
        } catch (ReflectiveOperationException e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("A player copy needs a (Context, Boolean) or (Context) constructor", e2);
            }
        }
    }

    /**
     * Shows a copy of this player over the whole activity content, hiding the status bar and/or
     * action bar when asked, and returns the copy.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getFullId());
        if (old != null) {
            vp.removeView(old);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        GSYBaseVideoPlayer full = newCopy(activity, true);
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        full.mIfCurrentIsFullscreen = true;
        vp.addView(full, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full.setStateAndUi(full.mCurrentState);

        mOrientationUtils = new OrientationUtils(activity, full, null);
        mOrientationUtils.setEnable(mRotateViewAuto);
        if (mLockLand && mOrientationUtils.getIsLand() != 1) {
            mOrientationUtils.resolveByClick();
        }

        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setLastListener(this);
        if (manager.listener() == this) {
            manager.setListener(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Called on the player a full-screen copy came from, to leave full screen. */
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves full screen, after the turn back to portrait if one is needed. */
    protected void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Takes the full-screen copy away and carries its state back to this player. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp.findViewById(getFullId());
        int state = mCurrentState;
        GSYVideoManager manager = GSYVideoManager.instance();
        if (full instanceof GSYBaseVideoPlayer) {
            state = ((GSYBaseVideoPlayer) full).mCurrentState;
            if (manager.listener() == full) {
                manager.setListener(this);
            }
            vp.removeView(full);
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
        }
        manager.setLastListener(null);
        mIfCurrentIsFullscreen = false;
        if (state != -1) {
            setStateAndUi(state);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Shows a copy of this player in a small window of the given size at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(SMALL_ID);
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(activity, false);
        small.setId(SMALL_ID);
        cloneParams(this, small);
        // actionBar and statusBar are ignored in this stub and the copy stays fixed at the bottom
        // end, while the library's small window can be dragged.
        vp.addView(small, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        small.setStateAndUi(small.mCurrentState);
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setLastListener(this);
        if (manager.listener() == this) {
            manager.setListener(small);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mUrl, mTitle, small);
        }
        return small;
    }

    /**
     * Follows a rotation: landscape enters window full screen, portrait leaves it and lets the
     * orientation helper follow the device again.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean fullShown = activity.findViewById(getFullId()) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullShown) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (fullShown) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }
}
