package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid only, none at its outer edges: horizontalSpacing px between
 * columns and verticalSpacing px between rows. The column gap is shared so that every cell keeps
 * the same width.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Example, spacing 12 and 3 columns: left/right are 0/8, 4/4, 8/0, so every cell loses 8
        // px and each inner gap adds up to 12.
        outRect.left = column * mHorizontalSpacing / spanCount;
        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
        // The first row gets no top gap; every later row takes the row gap above it.
        outRect.top = position < spanCount ? 0 : mVerticalSpacing;
        outRect.bottom = 0;
    }

    /**
     * Shared with CircleGridDecoration. Any layout manager other than GridLayoutManager, or none,
     * counts as one column.
     */
    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }
}
