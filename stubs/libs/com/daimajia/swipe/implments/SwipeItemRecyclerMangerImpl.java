/**
 * Stand-in for AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (not served by any registry): the
 * swipe item manager for a RecyclerView adapter that implements SwipeAdapterInterface.
 */
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mAdapter;

    @SuppressWarnings("rawtypes")
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        super((SwipeAdapterInterface) adapter);
        mAdapter = adapter;
    }

    @Override
    protected void notifyDatasetChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
