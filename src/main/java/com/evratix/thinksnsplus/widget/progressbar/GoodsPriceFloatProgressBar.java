/*
 * Draws a horizontal price progress bar: a filled track on the left, a grey remaining track on the
 * right, and between them a fully rounded cursor whose width fits the wider of two text lines.
 * setProgress clamps a 0–100 value, stores both strings and schedules a redraw. onDraw then
 * measures the texts to size the cursor and gives the tracks whatever width is left. onMeasure
 * takes the width as offered and works out a wrap height from text metrics. One shared Paint is
 * set up again before every shape and text, so each draw step must set its own size, colour and
 * typeface.
 */
package com.evratix.thinksnsplus.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;

/**
 * 商品价格进度条
 *
 * 自定义分为两部分，左则进度条，右侧部分
 * 有侧部分为可移动的一坨，上面一行文字，下面一行文字
 */
public class GoodsPriceFloatProgressBar extends View {

    /**
     * 当前进度
     */
    private int mProgress = 0;
    /**
     * 进度缝隙
     */
    private int mCursourPaddingLeftOrRight = dp2px(14);
    /**
     * 进度缝隙 上 或下
     */
    private int mCursourPaddingTopOrBot = dp2px(5);
    /**
     * 第一行与第二行间距
     */
    public int mBotTextMarginTopSpacing = dp2px(5);

    /**
     * Height recorded on each onDraw; measureHeight also uses it as a lower bound, so a view once
     * drawn taller does not shrink when remeasured without an exact height.
     */
    private int mHeight = 0;
    /**
     * 默认单位是sp
     * 默认 10sp
     */
    public float mCursorTopTextSize = sp2px(10);
    /**
     * 默认 8sp
     */
    public float mCursorBottomTextSize = sp2px(8);
    /**
     * 默认红色
     */
    public int mProgressColor = Color.parseColor("#FF5363");
    /**
     * 默认 遮罩默认红色
     */
    public int mCursorColor = Color.parseColor("#FF5363");
    /**
     * 默认背景
     */
    public int mBgColor = Color.parseColor("#f7f7f7");

    /**
     * Single paint reused for both tracks, the cursor and both text lines.
     */
    private Paint mPaint;
    /**
     * 绘制用的圆角矩形
     */
    public RectF mCursorRoundRect = new RectF();
    /**
     * 默认特别圆
     */
    public int mCursorxR = 1000;
    /**
     * Together with mCursorxR, the corner radii for every rounded rectangle; being far larger than
     * any bar height, they make each end fully rounded.
     */
    public int mCursoryR = 1000;
    /**
     * 默认白色
     */
    public int mTopTextColor = Color.WHITE;
    public int mBotTextColor = Color.WHITE;
    /**
     * 默认文字
     */
    public String mTopText = "当前价¥180.00";
    public String mBotText = "210金币共抵扣¥21";

    /**
     * Thickness in pixels of the filled track left of the cursor; mProgressRightHeight is the
     * thickness of the background track on its right.
     */
    public int mProgressLeftHeight = dp2px(5);

    public int mProgressRightHeight = dp2px(5);

    public GoodsPriceFloatProgressBar(Context context) {
        this(context,null);
    }

    /**
     * dp转px
     *
     * @param padding
     * @return
     */
    private int dp2px(int padding) {
        // Rounds to the nearest pixel, e.g. density 2.75 × 5 = 13.75, plus 0.5 gives 14; field
        // initialisers call this after the View constructor has run, so resources are available.
        return (int) (getResources().getDisplayMetrics().density * padding + 0.5f);
    }

    /**
     * 初始化
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GoodsPriceFloatProgressBar);

            // The numeric indices are positions within the generated GoodsPriceFloatProgressBar
            // styleable array and must stay in step with it; each getter falls back to the field
            // default when the attribute is absent.
            mProgressColor = typedArray.getColor(2, mProgressColor);
            mCursorColor = typedArray.getColor(3, mCursorColor);
            mBgColor = typedArray.getColor(0, mBgColor);
            mProgressLeftHeight = (int) typedArray.getDimension(4, mProgressLeftHeight);
            mProgressRightHeight = (int) typedArray.getDimension(5, mProgressRightHeight);
            mCursorTopTextSize = typedArray.getDimension(6, mCursorTopTextSize);
            mCursorBottomTextSize = typedArray.getDimension(1, mCursorBottomTextSize);
            typedArray.recycle();

        }
        // Leaves the paint at the top text size, which measureHeight reads if layout happens
        // before any draw.
        mPaint.setTextSize(mCursorTopTextSize);

    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Both line heights use whatever size the paint holds when measuring: the top size
            // after init, the bottom size once onDraw has run; ascent is negative, so negating
            // descent plus ascent gives a positive height.
            int height1 = (int) -(mPaint.descent() + mPaint.ascent());
            int height2 = (int) -(mPaint.descent() + mPaint.ascent());
            int height = height1 + height2 + mBotTextMarginTopSpacing + mCursourPaddingTopOrBot + mCursourPaddingTopOrBot;
            height = getPaddingTop() + getPaddingBottom() + Math.max(mHeight, height);
            // AT_MOST caps the wanted height at the offered size; UNSPECIFIED returns it
            // unchanged.
            result = mode == MeasureSpec.AT_MOST ? Math.min(height, size) : height;
        } else {
            result = size;
        }
        return result;
    }

    /**
     * sp转px
     *
     * @param spVal
     * @return
     */
    private int sp2px(int spVal) {
        return (int) (spVal * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        mHeight = getMeasuredHeight();

        mPaint.setTextSize(mCursorTopTextSize);
        float top = mPaint.measureText(mTopText);
        mPaint.setTextSize(mCursorBottomTextSize);
        float bot = mPaint.measureText(mBotText);
        float marignleft = Math.max(top, bot);

        // The cursor width follows the wider line, e.g. top 100px and bottom 80px with 14dp at
        // density 2 give 100 + 2 × 28 = 156px.
        marignleft += mCursourPaddingLeftOrRight * 2;

        // Track length is what remains: with 400px width and no padding, 400 − 156 = 244px, so
        // progress 50 puts the cursor's left edge at 122 and its right edge, paddingEnd2, at 278.
        float mProgerssBar = getMeasuredWidth() - marignleft - getPaddingLeft() - getPaddingRight();

        float paddingEnd = getPaddingLeft() + (mProgerssBar * mProgress / 100);
        mPaint.setColor(mProgressColor);
        // The extra 5px runs the filled bar under the cursor so no gap shows at its rounded end;
        // the background bar likewise starts 5px inside the cursor.
        mCursorRoundRect.set(getPaddingLeft(), mHeight / 2f - mProgressLeftHeight / 2f, paddingEnd + 5f, mHeight / 2f + mProgressLeftHeight / 2f);
        canvas.drawRoundRect(mCursorRoundRect, mCursorxR, mCursoryR, mPaint);

        float paddingEnd2 = paddingEnd + marignleft;

        mPaint.setColor(mBgColor);
        mCursorRoundRect.set(paddingEnd2 - 5f, mHeight / 2f - mProgressRightHeight / 2f, getMeasuredWidth() - getPaddingRight(), mHeight / 2f + mProgressRightHeight / 2f);
        canvas.drawRoundRect(mCursorRoundRect, mCursorxR, mCursoryR, mPaint);

        // draw cusrosr
        mPaint.setColor(mCursorColor);
        // The cursor spans the full view height and is drawn after both tracks, so it covers their
        // overlapping ends.
        mCursorRoundRect.set(paddingEnd, 0, paddingEnd2, mHeight);
        canvas.drawRoundRect(mCursorRoundRect, mCursorxR, mCursoryR, mPaint);

        // 上下两行文字宽度差的一半，用于让较窄的一行居中
        float xOffset = (top - bot) / 2;
        mPaint.setTextSize(mCursorTopTextSize);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        float hight = mPaint.descent() + mPaint.ascent();
        mPaint.setColor(mTopTextColor);
        float x = xOffset > 0 ? mCursourPaddingLeftOrRight + paddingEnd : mCursourPaddingLeftOrRight + paddingEnd - xOffset;
        // Subtracting the negative descent plus ascent moves the first baseline down by about the
        // text height below the top padding.
        float y = (mCursourPaddingTopOrBot - hight);
        canvas.drawText(mTopText, x, y, mPaint);

        mPaint.setTextSize(mCursorBottomTextSize);
        // The typeface is reset because the shared paint still holds bold from the top line.
        mPaint.setTypeface(Typeface.DEFAULT);
        mPaint.setColor(mBotTextColor);
        float hight2 = mPaint.descent() + mPaint.ascent();
        x = xOffset > 0 ? paddingEnd + mCursourPaddingLeftOrRight + xOffset : paddingEnd + mCursourPaddingLeftOrRight;
        // The second baseline sits below the first by the line gap plus the bottom text's own
        // height.
        y = (mCursourPaddingTopOrBot - hight) + mBotTextMarginTopSpacing - hight2;
        canvas.drawText(mBotText, x, y, mPaint);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int measuredHeigth = measureHeight(heightMeasureSpec);

        // Width is always the offered spec size, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeigth);

    }

    public GoodsPriceFloatProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsPriceFloatProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after super, so context and resources are ready; the shorter constructors all
        // chain here.
        init(attrs);

    }

    /**
     * * 要更新的数值
     *
     * @param progres
     * @param top
     * @param mBotText
     */
    public void setProgress(int progres, String top, String mBotText) {
        // Out-of-range values are clamped, e.g. −5 becomes 0 and 150 becomes 100.
        progres = progres < 0 ? 0 : progres;
        progres = progres > 100 ? 100 : progres;
        mProgress = progres;
        mTopText = top;
        this.mBotText = mBotText;

        // postInvalidate lets callers update the bar from a non-UI thread.
        postInvalidate();

    }

}
