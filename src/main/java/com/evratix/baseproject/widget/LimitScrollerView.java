package com.evratix.baseproject.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evratix.thinksnsplus.R;

/**
 * Shows its adapter's items one at a time, moving on to the next every few seconds (after the
 * last comes the first again); the new item slides in from below as the old one slides out.
 */
public class LimitScrollerView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextRunnable = this::showNext;
    private final long mIntervalMs;
    private LimitScrollAdapter mAdapter;
    private int mPosition;

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIntervalMs = getResources().getInteger(R.integer.widget_limit_scroll_interval_ms);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Shows the first item and, when there are more, starts moving through them.
     */
    public void startScroll() {
        cancel();
        removeAllViews();
        mPosition = 0;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        View first = mAdapter.getView(0);
        if (first == null) {
            return;
        }
        addView(first, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mAdapter.getCount() > 1) {
            mHandler.postDelayed(mNextRunnable, mIntervalMs);
        }
    }

    /**
     * Stops moving through the items; the item shown stays.
     */
    public void cancel() {
        mHandler.removeCallbacks(mNextRunnable);
    }

    private void showNext() {
        if (mAdapter == null || mAdapter.getCount() <= 1) {
            return;
        }
        mPosition = (mPosition + 1) % mAdapter.getCount();
        View next = mAdapter.getView(mPosition);
        // The adapter gives no view once its screen is gone: the scrolling ends there.
        if (next == null) {
            return;
        }
        final View old = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        int height = getHeight();
        addView(next, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (old != null) {
            old.animate().translationY(-height).setDuration(300).withEndAction(() -> removeView(old)).start();
        }
        next.setTranslationY(height);
        next.animate().translationY(0).setDuration(300).start();
        mHandler.postDelayed(mNextRunnable, mIntervalMs);
    }

    /**
     * The items of a LimitScrollerView.
     */
    public interface LimitScrollAdapter {
        int getCount();

        /**
         * The view of an item; null when none can be made (scrolling then stops).
         */
        View getView(int position);
    }
}
