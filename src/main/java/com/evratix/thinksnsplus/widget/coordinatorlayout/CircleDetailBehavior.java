/*
 * Hooks AppBarLayout.Behavior's offset updates to get a fade fraction from how far the bar has
 * moved, relative to half its height, and passes the blended title, background and icon colors to
 * the listener. The bar view is captured in onLayoutChild, so no colors are sent before the first
 * layout. A refresh starts when the bar comes back to offset 0 after being moved up, and
 * mRefreshing blocks more refreshes until stopRefreshing clears it.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The circle detail's header: as it collapses the toolbar turns from clear over the picture to
 * white with dark title and icons; pulled fully open again it asks for a refresh.
 */
public class CircleDetailBehavior extends AppBarLayout.Behavior {

    private onRefreshChangeListener mListener;
    private boolean mRefreshing;
    /**
     * True when the last handled offset was below 0, meaning the bar was not fully open.
     */
    private boolean mWasCollapsed;
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public CircleDetailBehavior() {
    }

    public CircleDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    public void startRefreshing() {
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefreshShow();
        }
    }

    public void stopRefreshing() {
        mRefreshing = false;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        boolean changed = super.setTopAndBottomOffset(offset);
        View child = getChild();
        if (mListener != null && child != null && child.getHeight() > 0) {
            // Offsets run from 0 (open) downwards. With a height of 600, offset -150 gives 150 /
            // 300 = 0.5, and -300 or lower gives 1. Math.max keeps the divisor at least 1 for a
            // bar of height 1.
            float alpha = Math.min(1f, -offset / (float) Math.max(1, child.getHeight() / 2));
            // At 0.5 the title is the halfway blend of white and black, and the same color is sent
            // for the icons.
            int title = (int) mEvaluator.evaluate(alpha, Color.WHITE, Color.BLACK);
            int bg = (int) mEvaluator.evaluate(alpha, Color.TRANSPARENT, Color.WHITE);
            mListener.alphaChange(alpha, title, bg, title);
            // Only a move back to 0 from a lower offset triggers this, so later offsets that stay
            // at 0 don't refresh again.
            if (offset == 0 && mWasCollapsed && !mRefreshing) {
                startRefreshing();
                mListener.doRefresh();
            }
            mWasCollapsed = offset < 0;
        }
        return changed;
    }

    private View mChild;

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        mChild = abl;
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    private View getChild() {
        return mChild;
    }

    public interface onRefreshChangeListener {
        void alphaChange(float alpha, int wholeHeadTitleColor, int wholeHeadBgColor, int wholeHeadIconColor);

        void doRefresh();

        void onRefreshShow();

        void stopRefresh();
    }
}
