/*
 * Lays items out in a line and, through a PagerSnapHelper attached when the RecyclerView is
 * attached to the window, makes each fling settle on one whole item. The listener set by
 * setOnViewPagerListener hears of two moments. onLayoutCompleted reports the first completed
 * layout that both has children and finds a listener, once per manager. onScrollStateChanged
 * reports the settled item each time scrolling goes idle.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that moves one full page at a time and tells its listener when the first layout is
 * done and which page settled.
 */
public class VideoListLayoutManager extends LinearLayoutManager {

    /**
     * One snap helper per manager, both attached to the view and asked for the settled child.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Set once and never cleared, so onInitComplete fires at most once for this manager.
     */
    private boolean mInitDone;

    public VideoListLayoutManager(Context context, int orientation) {
        // Layout is never reversed, so position 0 is at the top or start.
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView holds only one fling listener, and attachToRecyclerView throws
        // IllegalStateException when another is already set. When another listener is present,
        // this manager does not snap. On a reattach the helper itself is that listener, so it is
        // not attached twice.
        if (view.getOnFlingListener() == null) {
            mSnapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Waits for a layout that placed children, so layouts of an empty adapter do not count.
        if (!mInitDone && getChildCount() > 0 && mOnViewPagerListener != null) {
            mInitDone = true;
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state is reported; dragging and settling give no callback.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snap = mSnapHelper.findSnapView(this);
        if (snap != null) {
            int position = getPosition(snap);
            // isBottom is true for the last adapter item: with 10 items, settling on position 9
            // passes true.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    public interface OnViewPagerListener {
        void onInitComplete();

        void onPageRelease(boolean isNext, int position);

        void onPageSelected(int position, boolean isBottom);
    }
}
