package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list divider: every item gets top px above it and bottom px below it, and the
 * divider drawable is drawn in the space below each item but the last, inset by leftInset and
 * rightInset px from the list's sides.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {

    private final int mTop;
    private final int mBottom;
    private final int mLeftInset;
    private final int mRightInset;
    private final Drawable mDivider;

    public CustomLinearDecoration(int top, int bottom, int leftInset, int rightInset, Drawable divider) {
        mTop = top;
        mBottom = bottom;
        mLeftInset = leftInset;
        mRightInset = rightInset;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets this space, the last one included; only the drawing below skips the last
        // item.
        outRect.set(0, mTop, 0, mBottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable or a positive bottom space there is nowhere to draw a divider.
        if (mDivider == null || mBottom <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + mLeftInset;
        // The divider spans the list's padded width, less the two insets.
        int right = parent.getWidth() - parent.getPaddingRight() - mRightInset;
        // Compared against the adapter's item count, not the visible children, so only the real
        // last item goes without a divider.
        int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Follows the child's bottom margin and translation, so the divider moves with item
            // animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mBottom);
            mDivider.draw(c);
        }
    }
}
