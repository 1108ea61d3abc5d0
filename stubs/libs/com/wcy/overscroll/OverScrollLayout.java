/**
 * Stand-in for OverScrollLayout's OverScrollLayout (not served by any registry): a vertical
 * LinearLayout whose content can be pulled past its top or bottom edge (at half the finger's
 * travel) once the content under the finger cannot scroll further that way, and springs back on
 * release. Either edge can be switched off.
 */
package com.wcy.overscroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class OverScrollLayout extends LinearLayout {

    private static final float DAMPING = 0.5f;
    private static final int SPRING_BACK_MS = 250;

    private boolean mTopOverScrollEnable = true;
    private boolean mBottomOverScrollEnable = true;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartY;
    private boolean mDragging;
    private ValueAnimator mSpringBack;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setBottomOverScrollEnable(boolean bottomOverScrollEnable) {
        mBottomOverScrollEnable = bottomOverScrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (mSpringBack != null) {
                    mSpringBack.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                    boolean pullDown = dy > 0 && mTopOverScrollEnable && !canScrollUnder(this, -1, mDownX, mDownY + getScrollY());
                    boolean pullUp = dy < 0 && mBottomOverScrollEnable && !canScrollUnder(this, 1, mDownX, mDownY + getScrollY());
                    if (pullDown || pullUp) {
                        startDrag(ev.getY());
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    startDrag(ev.getY());
                }
                if (mDragging) {
                    float offset = (ev.getY() - mStartY) * DAMPING;
                    if ((offset > 0 && !mTopOverScrollEnable) || (offset < 0 && !mBottomOverScrollEnable)) {
                        offset = 0;
                    }
                    scrollTo(0, (int) -offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    springBack();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float y) {
        mDragging = true;
        mStartY = y;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void springBack() {
        mSpringBack = ValueAnimator.ofInt(getScrollY(), 0);
        mSpringBack.setDuration(SPRING_BACK_MS);
        mSpringBack.addUpdateListener(animation -> scrollTo(0, (int) animation.getAnimatedValue()));
        mSpringBack.start();
    }

    /** Whether some view under the point, inside group, can still scroll in that direction. */
    private static boolean canScrollUnder(ViewGroup group, int direction, float x, float y) {
        Rect rect = new Rect();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            child.getHitRect(rect);
            if (!rect.contains((int) x, (int) y)) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup) {
                return canScrollUnder((ViewGroup) child, direction,
                        x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY());
            }
            return false;
        }
        return false;
    }
}
