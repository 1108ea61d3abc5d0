package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps for a grid of chips: horizontalSpacing px between columns and verticalSpacing px
 * between rows, shared so that every cell keeps the same width. With includeEdge the same gaps
 * also go round the grid's outer edges.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    public CircleGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position; leaving outRect untouched
        // gives it no gaps.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = GridDecoration.spanCount(parent);
        // Assumes each item takes one span, so items are laid out row by row in spanCount columns.
        int column = position % spanCount;
        if (mIncludeEdge) {
            // Example, spacing 12 and 3 columns: left/right are 12/4, 8/8, 4/12. Each cell gives
            // up 16 px, and the two sides meeting at each inner gap add up to 12.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            // Only the first row takes the top edge; every row's bottom is the gap below it.
            outRect.top = position < spanCount ? mVerticalSpacing : 0;
            outRect.bottom = mVerticalSpacing;
        } else {
            // Example, spacing 12 and 3 columns: left/right are 0/8, 4/4, 8/0. Each cell gives up
            // 8 px, and the outer edges stay at 0.
            outRect.left = column * mHorizontalSpacing / spanCount;
            outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
            outRect.top = position < spanCount ? 0 : mVerticalSpacing;
            outRect.bottom = 0;
        }
    }
}
