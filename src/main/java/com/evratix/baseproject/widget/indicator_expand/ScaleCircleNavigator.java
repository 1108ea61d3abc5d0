/*
 * Implements MagicIndicator's pager navigator as a custom view that draws one dot per page. Each
 * dot's look comes from its entry in mFractions: pager callbacks write those entries, onDraw turns
 * them into a radius between the two radii and a blend of the two colours, and onTouchEvent maps a
 * tap back to the nearest dot. The row is laid out from the maximum radius and the spacing, so its
 * width stays fixed however the dots grow or shrink.
 */
package com.evratix.baseproject.widget.indicator_expand;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A MagicIndicator navigator of a row of dots, one per page: the dot of the page shown is bigger
 * and in the selected colour. With follow touch on, dots grow and shrink as the pager is dragged.
 * Tapping a dot tells the click listener its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mCircleCount;
    private int mMaxRadius;
    private int mMinRadius;
    private int mCircleSpacing;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private boolean mFollowTouch = true;
    private OnCircleClickListener mCircleClickListener;
    private int mCurrentIndex;
    /**
     * How far each dot is selected, from 0 (normal) to 1 (selected).
     */
    private float[] mFractions = new float[0];
    private float mDownX;
    private float mDownY;

    public ScaleCircleNavigator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        resetFractions();
        requestLayout();
    }

    /**
     * The maximum radius sets the measured size, hence a new layout; the minimum radius only
     * affects drawing.
     */
    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        requestLayout();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    /**
     * Whether the dots change size while the pager is dragged, rather than only on a new page.
     */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    /**
     * Rebuilds the array at the current count with only the current dot fully selected; the
     * current index is pulled back into range when the count shrinks, and a count of 0 leaves an
     * empty array.
     */
    private void resetFractions() {
        mFractions = new float[mCircleCount];
        if (mCurrentIndex >= mCircleCount) {
            mCurrentIndex = Math.max(0, mCircleCount - 1);
        }
        if (mCircleCount > 0) {
            mFractions[mCurrentIndex] = 1f;
        }
        invalidate();
    }

    private float rowWidth() {
        // Each dot is given the full diameter. Example: 3 dots, max radius 8 and spacing 10 give 3
        // * 16 + 2 * 10 = 68.
        return mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
    }

    private float circleCenterX(int index) {
        // The row is centred in the view's full width.
        float start = (getWidth() - rowWidth()) / 2f;
        return start + mMaxRadius + index * (mMaxRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) rowWidth() + getPaddingLeft() + getPaddingRight();
        int height = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float fraction = mFractions[i];
            // Example: min radius 4, max radius 8 and fraction 0.25 give radius 5, with the colour
            // a quarter of the way to the selected one.
            float radius = mMinRadius + (mMaxRadius - mMinRadius) * fraction;
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleCenterX(i), centerY, radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view leaves touches to the default handling.
        if (mCircleClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Claiming ACTION_DOWN is needed to receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // The dot is chosen by the x of the down event; the release must then not have
                // moved more than the same reach sideways, or more than the view's height up or
                // down.
                int nearest = -1;
                float nearestDistance = Float.MAX_VALUE;
                for (int i = 0; i < mCircleCount; i++) {
                    float distance = Math.abs(circleCenterX(i) - mDownX);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = i;
                    }
                }
                // A tap within half the gap of a dot counts as a tap on it.
                if (nearest >= 0 && nearestDistance <= mMaxRadius + mCircleSpacing / 2f
                        && Math.abs(event.getX() - mDownX) <= mMaxRadius + mCircleSpacing / 2f
                        && Math.abs(event.getY() - mDownY) <= getHeight()) {
                    mCircleClickListener.onClick(nearest);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!mFollowTouch || mCircleCount == 0) {
            return;
        }
        for (int i = 0; i < mCircleCount; i++) {
            // Clearing first drops any fraction left on an earlier pair of dots.
            mFractions[i] = 0f;
        }
        // Example: position 1 with offset 0.3 gives dot 1 a fraction of 0.7 and dot 2 a fraction
        // of 0.3. On the last page next equals current, so only current is set.
        int current = Math.min(Math.max(position, 0), mCircleCount - 1);
        int next = Math.min(current + 1, mCircleCount - 1);
        mFractions[current] = 1f - positionOffset;
        if (next != current) {
            mFractions[next] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The selected page becomes the dot that resetFractions marks fully selected.
        mCurrentIndex = position;
        // While dragging, the next onPageScrolled takes over again.
        resetFractions();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The dot count is not changed here; it comes from setCircleCount, and this only rebuilds
        // the fractions and the measured size.
        resetFractions();
        requestLayout();
    }

    /**
     * Learns which dot was tapped.
     */
    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
