/*
 * Draws a three-quarter ring and spins it by having a repeating animator feed the arc's start
 * angle to onDraw. The animator runs from 0 to 360 degrees over one second at constant speed and
 * never ends on its own. Each update stores the angle and invalidates. start() and reset() switch
 * the reported state along with the animator, and detaching from the window also cancels it.
 */
package com.evratix.thinksnsplus.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading view of the video players: an arc that spins while loading. State 0 is idle; start()
 * begins spinning (state 1) and reset() stops it and goes back to state 0.
 */
public class TSLoadingView extends View {

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final long TURN_DURATION_MS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);

    private int mCurrentState = STATE_IDLE;
    private float mStartAngle;

    public TSLoadingView(Context context) {
        this(context, null);
    }

    public TSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.WHITE);
        // The stroke is 3 dp in pixels, e.g. 6 px at density 2.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mAnimator.setDuration(TURN_DURATION_MS);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mStartAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * 0 while idle, 1 while spinning.
     */
    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Starts spinning.
     */
    public void start() {
        mCurrentState = STATE_LOADING;
        mAnimator.start();
    }

    /**
     * Stops spinning and goes back to the idle state.
     */
    public void reset() {
        // Cancel first so that no pending update writes a non-zero angle after it is reset to 0.
        mAnimator.cancel();
        mCurrentState = STATE_IDLE;
        mStartAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by the full stroke width on every side, so the half of the stroke
        // outside the path and the round caps stay within the padded bounds.
        float inset = mPaint.getStrokeWidth();
        mArcRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // A sweep of 270 leaves a 90 degree gap; 250 ms into a turn the start angle is 90, so the
        // arc runs from 90 to 360.
        canvas.drawArc(mArcRect, mStartAngle, 270f, false, mPaint);
    }
}
