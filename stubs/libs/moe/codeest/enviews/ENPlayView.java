/**
 * Stand-in for ENViews' ENPlayView (not served by any registry): a round button that shows a
 * play triangle while paused and two pause bars while playing, cross-fading between them over
 * the set duration.
 */
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private static final int STATE_PLAY = 0;
    private static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCurrentState = STATE_PAUSE;
    private int mDuration = 1200;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float mFraction = 0f;
    private ValueAnimator mAnimator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no XML attributes and always paints white. The library's ENPlayView
        // takes its line colours and line width from its own attributes.
        mPaint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /** Switches to the playing look (pause bars). */
    public void play() {
        if (mCurrentState == STATE_PLAY) {
            return;
        }
        mCurrentState = STATE_PLAY;
        animateTo(1f);
    }

    /** Switches to the paused look (play triangle). */
    public void pause() {
        if (mCurrentState == STATE_PAUSE) {
            return;
        }
        mCurrentState = STATE_PAUSE;
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(Math.max(0, mDuration));
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;
        float r = Math.min(w, h) / 2f * 0.9f;
        if (r <= 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(r / 12f);
        mPaint.setAlpha(255);
        canvas.drawCircle(cx, cy, r, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha((int) (255 * (1f - mFraction)));
        float t = r * 0.45f;
        mPath.reset();
        mPath.moveTo(cx - t * 0.6f, cy - t);
        mPath.lineTo(cx + t, cy);
        mPath.lineTo(cx - t * 0.6f, cy + t);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        mPaint.setAlpha((int) (255 * mFraction));
        float barW = r * 0.18f;
        float gap = r * 0.15f;
        canvas.drawRect(cx - gap - barW, cy - t, cx - gap, cy + t, mPaint);
        canvas.drawRect(cx + gap, cy - t, cx + gap + barW, cy + t, mPaint);
    }
}
