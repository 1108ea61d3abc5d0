package com.evratix.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scrolling page: it neither scrolls on its own nor pulls past its ends, the page
 * scrolls it.
 */
public class NoPullRecycleView extends RecyclerView {

    public NoPullRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The enclosing scroll view takes the drag and scrolls the list along with the page.
        setNestedScrollingEnabled(false);
        // No edge glow at either end.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
