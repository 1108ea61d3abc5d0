/*
 * Draws a spinner arc over a normal button while loading, started and stopped through
 * handleAnimation. onDraw repaints the arc on each animation frame while the flag is set, with its
 * angle taken from the time since loading started.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows a turning spinner before its text while a task runs.
 */
public class LoadingButton extends AppCompatButton {

    private static final long TURN_MS = 1000;

    private final Paint mSpinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mSpinnerRect = new RectF();
    private boolean mLoading;
    private long mLoadingStart;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpinnerPaint.setStyle(Paint.Style.STROKE);
        mSpinnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mSpinnerPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    /**
     * Starts (true) or stops (false) the spinner.
     */
    public void handleAnimation(boolean loading) {
        // Repeating the current state returns here, so a second start does not reset the start
        // time and make the spinner jump.
        if (mLoading == loading) {
            return;
        }
        mLoading = loading;
        mLoadingStart = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mLoading) {
            return;
        }
        // The spinner sits left of the centred text, as high as the text.
        float size = getTextSize();
        float textWidth = getPaint().measureText(getText().toString());
        // Example: width 300, text width 100 and text size 40 give right = 100 - 20 = 80, so the
        // square spans x 40 to 80.
        float right = (getWidth() - textWidth) / 2f - size / 2f;
        float top = (getHeight() - size) / 2f;
        mSpinnerRect.set(right - size, top, right, top + size);
        mSpinnerPaint.setColor(getCurrentTextColor());
        long elapsed = (System.currentTimeMillis() - mLoadingStart) % TURN_MS;
        // One turn per TURN_MS: 250 ms into a turn gives 360 * 250 / 1000 = 90 degrees.
        float startAngle = 360f * elapsed / TURN_MS;
        canvas.drawArc(mSpinnerRect, startAngle, 270f, false, mSpinnerPaint);
        // Asks for the next frame; once loading stops, the early return above ends this loop.
        postInvalidateOnAnimation();
    }
}
