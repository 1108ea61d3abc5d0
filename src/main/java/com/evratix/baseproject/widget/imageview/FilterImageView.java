/*
 * Adds two effects to an image view: a translucent colour filter that is set and cleared as the
 * pressed state changes, and a "GIF" label drawn over the picture in onDraw while setIshowGifTag
 * has it on. The label's box is sized from the text paint, so it scales with the text size.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * An image view that darkens while pressed and can show a "GIF" tag at its bottom right corner.
 */
public class FilterImageView extends AppCompatImageView {

    /**
     * With SRC_ATOP the colour covers only the picture's own pixels, so transparent parts stay
     * transparent.
     */
    private static final int PRESSED_FILTER = 0x33000000;

    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTagBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowGifTag;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTagPaint.setColor(Color.WHITE);
        mTagPaint.setTextSize(getResources().getDimension(R.dimen.widget_popup_small_text_size));
        mTagBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.widget_gif_tag_bg));
    }

    /**
     * Shows or hides the "GIF" tag.
     */
    public void setIshowGifTag(boolean showGifTag) {
        if (mShowGifTag != showGifTag) {
            mShowGifTag = showGifTag;
            invalidate();
        }
    }

    /**
     * Runs on each drawable state change, press and release included, so the filter follows the
     * finger without a touch listener.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            setColorFilter(PRESSED_FILTER, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowGifTag) {
            return;
        }
        String tag = getResources().getString(R.string.widget_gif_tag);
        float padding = mTagPaint.getTextSize() / 4;
        float textWidth = mTagPaint.measureText(tag);
        Paint.FontMetrics metrics = mTagPaint.getFontMetrics();
        // Example: text size 40 gives padding 10, so the box is one text line high plus 20, and
        // the text width plus 20 wide, anchored at the bottom right.
        float tagHeight = metrics.descent - metrics.ascent + padding * 2;
        float left = getWidth() - textWidth - padding * 2;
        float top = getHeight() - tagHeight;
        canvas.drawRect(left, top, getWidth(), getHeight(), mTagBackgroundPaint);
        // The ascent is negative, so subtracting it places the baseline far enough below the top
        // padding that the glyph tops stay inside the box.
        canvas.drawText(tag, left + padding, top + padding - metrics.ascent, mTagPaint);
    }
}
