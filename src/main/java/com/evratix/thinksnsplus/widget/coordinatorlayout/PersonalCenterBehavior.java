/*
 * Listens to the app bar's offset to get a fade fraction over its whole scroll range. It sends the
 * listener a black text color, a white background color and a grey-to-black icon color that follow
 * that fraction. Separately, a finger scroll still pulling down once the list can't scroll starts
 * a refresh, shown and requested in one step, and mRefreshing holds off more refreshes until
 * stopRefreshing.
 */
package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The personal center's app bar: as it scrolls away the toolbar fades from clear to white (with
 * black text and icons); pulled down at the top it asks for a refresh.
 */
public class PersonalCenterBehavior extends AppBarLayout.Behavior {

    private onRefreshChangeListener mListener;
    private boolean mRefreshing;
    /**
     * Set once the offset listener is attached, since onLayoutChild runs on every layout and would
     * otherwise add another listener each time.
     */
    private boolean mWatching;

    public PersonalCenterBehavior() {
    }

    public PersonalCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        if (!mWatching) {
            mWatching = true;
            abl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, offset) -> {
                int range = appBar.getTotalScrollRange();
                // A zero range gives 0 instead of dividing by zero. With range 400 and offset
                // -100, alpha is 0.25: text argb(63,0,0,0), background argb(63,255,255,255), icon
                // grey 191.
                float alpha = range == 0 ? 0 : Math.min(1f, -offset / (float) range);
                // The icon goes from white when the bar is open to black once the bar has scrolled
                // fully away.
                int grey = (int) (255 * (1 - alpha));
                if (mListener != null) {
                    mListener.alphaChange(alpha, Color.argb((int) (255 * alpha), 0, 0, 0),
                            Color.argb((int) (255 * alpha), 255, 255, 255), Color.rgb(grey, grey, grey));
                }
            });
        }
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // A negative dyUnconsumed is downward scroll the list could not take, which super uses to
        // open the bar further. Checking TYPE_TOUCH leaves flings out.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Pulled down past the top by a finger: one refresh until stopRefreshing.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH && !mRefreshing && mListener != null) {
            // The flag is set before the callbacks, so later scroll events in the same pull don't
            // refresh again.
            mRefreshing = true;
            mListener.onRefreshShow();
            mListener.doRefresh();
        }
    }

    /**
     * Clears the flag so the next pull can refresh again, and tells the listener the refresh
     * stopped.
     */
    public void stopRefreshing() {
        mRefreshing = false;
        if (mListener != null) {
            mListener.stopRefresh();
        }
    }

    public interface onRefreshChangeListener {
        void alphaChange(float alpha, int textColor, int backgroundColor, int iconColor);

        void onRefreshShow();

        void doRefresh();

        void stopRefresh();
    }
}
