/**
 * Stand-in for AndroidSwipeLayout's SwipeLayout (not served by any registry): a row whose surface
 * view (the last child) slides left under a horizontal drag to show the bottom view (the first
 * child) on the right. A drag that ends past half the bottom view's width, or a fling to the left,
 * opens it; otherwise it closes. In LayDown mode the bottom view stays put under the surface; in
 * PullOut mode it follows the surface's right edge.
 */
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the right drag edge is handled here: the surface always moves left and the bottom view
 * appears on the right. The library's SwipeLayout can also drag from the left, top and bottom
 * edges, with a bottom view for each.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum Status {
        Middle,
        Open,
        Close
    }

    /**
     * The library's listener also has onUpdate, told the offsets on every move, and onHandRelease,
     * told the release velocity. This stub's listener has only the four open and close callbacks,
     * so those two events are never reported.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final long SETTLE_DURATION_MS = 200;

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private ShowMode mShowMode = ShowMode.PullOut;
    private Status mStatus = Status.Close;
    /** How far the surface is moved left: 0 when closed, the drag range when open. */
    private int mOffset;
    private int mSurfaceBaseLeft;
    private ValueAnimator mAnimator;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private int mDownOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs go only to FrameLayout, so show_mode, drag_edge and the other SwipeLayout XML
     * attributes that the library reads are ignored here. The show mode stays PullOut until
     * setShowMode changes it.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public Status getOpenStatus() {
        return mStatus;
    }

    public void open(boolean smooth) {
        settleTo(true, smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        settleTo(false, smooth);
    }

    private void settleTo(boolean open, boolean smooth) {
        cancelAnimation();
        int range = getDragRange();
        int target = open ? range : 0;
        if (range == 0) {
            // Not measured yet: the state is kept and applied by the next layout.
            mOffset = 0;
            updateStatus(open ? Status.Open : Status.Close);
            return;
        }
        if (!smooth || mOffset == target) {
            setOffset(target);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(SETTLE_DURATION_MS * Math.abs(target - mOffset) / range + 1);
        mAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getDragRange() {
        View bottom = getBottomView();
        if (bottom == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) bottom.getLayoutParams();
        return bottom.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            mSurfaceBaseLeft = surface.getLeft();
        }
        int range = getDragRange();
        if (mStatus == Status.Open) {
            mOffset = range;
        } else if (mStatus == Status.Close) {
            mOffset = 0;
        } else {
            mOffset = Math.min(mOffset, range);
        }
        placeChildren();
    }

    private void placeChildren() {
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null) {
            return;
        }
        int surfaceLeft = mSurfaceBaseLeft - mOffset;
        surface.layout(surfaceLeft, surface.getTop(), surfaceLeft + surface.getMeasuredWidth(), surface.getBottom());
        if (bottom != null) {
            MarginLayoutParams lp = (MarginLayoutParams) bottom.getLayoutParams();
            int bottomLeft;
            if (mShowMode == ShowMode.LayDown) {
                bottomLeft = getWidth() - getPaddingRight() - lp.rightMargin - bottom.getMeasuredWidth();
            } else {
                bottomLeft = surface.getRight() + lp.leftMargin;
            }
            bottom.layout(bottomLeft, bottom.getTop(), bottomLeft + bottom.getMeasuredWidth(), bottom.getBottom());
        }
    }

    private void setOffset(int offset) {
        int range = getDragRange();
        mOffset = Math.max(0, Math.min(offset, range));
        placeChildren();
        invalidate();
        Status next;
        if (mOffset == 0) {
            next = Status.Close;
        } else if (mOffset == range) {
            next = Status.Open;
        } else {
            next = Status.Middle;
        }
        updateStatus(next);
    }

    private void updateStatus(Status next) {
        Status previous = mStatus;
        if (previous == next) {
            return;
        }
        mStatus = next;
        List<SwipeListener> listeners = new ArrayList<>(mListeners);
        if (previous == Status.Close) {
            for (SwipeListener l : listeners) {
                l.onStartOpen(this);
            }
        } else if (previous == Status.Open) {
            for (SwipeListener l : listeners) {
                l.onStartClose(this);
            }
        }
        if (next == Status.Open) {
            for (SwipeListener l : listeners) {
                l.onOpen(this);
            }
        } else if (next == Status.Close) {
            for (SwipeListener l : listeners) {
                l.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            default:
                if (!mDragging) {
                    recycleVelocityTracker();
                }
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        }
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(ev)) {
                    setOffset(mDownOffset - Math.round(ev.getX() - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    settleAfterDrag();
                } else {
                    performClick();
                }
                recycleVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settleAfterDrag();
                }
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        cancelAnimation();
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownOffset = mOffset;
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
        }
    }

    /**
     * Starts a drag once the finger has moved further sideways than the touch slop, and more
     * sideways than up or down; the parent (a list) then no longer takes the gesture.
     */
    private boolean checkDragStart(MotionEvent ev) {
        if (mDragging) {
            return true;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (getDragRange() > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mDownX = ev.getX();
            mDownOffset = mOffset;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private void settleAfterDrag() {
        mDragging = false;
        float xVelocity = 0;
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            xVelocity = mVelocityTracker.getXVelocity();
        }
        boolean open;
        if (xVelocity < -mMinFlingVelocity) {
            open = true;
        } else if (xVelocity > mMinFlingVelocity) {
            open = false;
        } else {
            open = mOffset > getDragRange() / 2;
        }
        settleTo(open, true);
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
