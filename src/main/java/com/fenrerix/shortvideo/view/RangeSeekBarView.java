/*
 * Draws a two-thumb range selector over a strip of video frames. Areas outside the thumbs are
 * shaded, the span between them is framed by top and bottom bars, and start and end times are
 * written above. Thumb positions are pixels, and each value equals its position; setThumbPosition
 * updates both and reports onSeek. ACTION_DOWN picks a thumb, ACTION_MOVE drags it within limits
 * from the minimum duration and pixelRangeMax, and start and stop are reported. Thumbs 0 and 1 are
 * treated as left and right throughout.
 */
package com.fenrerix.shortvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrerix.shortvideo.interfaces.RangeSeekBarListener;
import com.fenrerix.shortvideo.recordcore.CountDownManager;
import com.fenrerix.shortvideo.utils.DateUtil;
import com.fenrerix.shortvideo.utils.DeviceUtils;
import com.fenrerix.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带两个滑块的范围选择条
 */
public class RangeSeekBarView extends View {

    private static final String TAG = RangeSeekBarView.class.getSimpleName();

    private static final int TEXT_BASELINE = DeviceUtils.dpToPx(10f); // 时间文字 baseline
    private static final int TOP_OFFSET = DeviceUtils.dpToPx(15f); // 帧图区域顶部偏移

    private int measuredWidth; // 测量得到的宽度

    private final Paint highlightPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Paint linePaint = new Paint();

    private final Paint startTextPaint = new Paint(); // 文本画笔
    private final Paint endTextPaint = new Paint(); // 文本画笔

    private int thumbOffset = DeviceUtils.dpToPx(3f); // 滑块 偏移量
    private int highlightOffset = DeviceUtils.dpToPx(5f);
    private int startOffset = DeviceUtils.dpToPx(6f); // 边框左侧 偏移量
    private int textOffset = DeviceUtils.dpToPx(6f); // 文本 偏移量

    private long startTimeSec = 0;
    private long endTimeSec = 0;

    /**
     * Created by the first addListener call. While it is null, every notify method returns without
     * doing anything.
     */
    private List<RangeSeekBarListener> listeners;

    private List<Thumb> thumbs;
    /**
     * Set on ACTION_DOWN to the touched thumb's index, or to -1 when the touch missed both thumbs.
     */
    private int activeIndex = 0;

    private float thumbWidth; // 滑块宽度
    /**
     * Reset to 0 on every measure. The left thumb is clamped to it, and its shadow is drawn only
     * once it is past it.
     */
    private float leftLimit; // 左边界 limit
    private float thumbPadding; // 内边距 padding

    private int frameHeight; // 帧图区域高度

    private int duration;
    private long pixelRangeMax; // 像素范围最大值，用于 time转pixel = pixelRangeMax * time / duration
    /**
     * Stays 0 until refreshThumbGap runs. pushOtherThumb uses it as the largest spacing kept when
     * one thumb drags the other.
     */
    private float minThumbGap; // 滑块最小间距

    /**
     * Thumb bitmaps are scaled only once, on the first draw, to the frame strip height.
     */
    private boolean bitmapsScaled;

    /**
     * Computed once when the class loads, from the screen width minus 12dp. The right thumb and
     * its shadow stop here even when pixelRangeMax is larger.
     */
    private static final int MAX_WIDTH = DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(12f); // 滑块最大 相对位移

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Multiplies before dividing in long arithmetic to keep precision. With pixelRangeMax 1000 and
     * duration 10000, a time of 3000 gives 300. time must use duration's unit, and a duration of 0
     * throws ArithmeticException.
     */
    private long timeToPixel(long time) {
        return pixelRangeMax * time / duration;
    }
    /**
     * 初始化
     */
    private void initView() {
        // 初始化左右滑块数据
        thumbs = Thumb.initThumbs(getResources()); // 创建滑块
        thumbWidth = Thumb.getThumbWidth(thumbs); // 滑块宽度
        thumbPadding = Thumb.getThumbPadding(thumbs); // 获取滑块 padding

        // Height of the frame strip. It is the basis for the measured height, the shadow
        // rectangles and the scaled thumb bitmaps.
        frameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);

        setFocusable(true);
        setFocusableInTouchMode(true);

        int highlightColor = getContext().getResources().getColor(R.color.top_bottom);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(highlightColor);

        int shadowColor = getContext().getResources().getColor(R.color.shadow_color);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);

        int lineColor = getContext().getResources().getColor(R.color.line_color);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setAlpha(200);

        startTextPaint.setStrokeWidth(3);
        startTextPaint.setARGB(255, 51, 51, 51);
        startTextPaint.setTextSize(28);
        startTextPaint.setAntiAlias(true);
        startTextPaint.setColor(Color.parseColor("#444444"));
        startTextPaint.setTextAlign(Paint.Align.LEFT);

        endTextPaint.setStrokeWidth(3);
        endTextPaint.setARGB(255, 51, 51, 51);
        endTextPaint.setTextSize(28);
        endTextPaint.setAntiAlias(true);
        endTextPaint.setColor(Color.parseColor("#444444"));
        endTextPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minW = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        // Asks for room for padding plus one thumb width. resolveSizeAndState lets the parent's
        // spec override this.
        int w = minW + (int) thumbWidth;
        measuredWidth = resolveSizeAndState(w, widthMeasureSpec, 1);

        // Frame strip height plus TOP_OFFSET for the time text above it, plus twice 2dp added two
        // times, which leaves room for the border bars.
        int height = getPaddingBottom() + getPaddingTop() + frameHeight + DeviceUtils.dpToPx(2f) * 2 + TOP_OFFSET + DeviceUtils.dpToPx(2f) * 2;
        height = resolveSizeAndState(height, heightMeasureSpec, 1);
        setMeasuredDimension(measuredWidth, height);

        leftLimit = 0f;
    }

    public void refreshThumbGap() {
        // Fixes the current distance between the thumbs as the gap pushOtherThumb keeps. It then
        // reports both thumbs as stopped, so listeners read the new range.
        minThumbGap = thumbs.get(1).getPos() - thumbs.get(0).getPos();
        notifyStopTouch(this, 0, thumbs.get(0).getValue());
        notifyStopTouch(this, 1, thumbs.get(1).getValue());
    }
    /**
     * 依次绘制遮罩、滑块、上下边框和时间文字
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!thumbs.isEmpty()) {
            // 遮罩
            for (Thumb thumb : thumbs) {
                Rect mRect = null;
                if (thumb.getIndex() == 0) {
                    float left = thumb.getPos();
                    if (left > leftLimit) {
                        // The shadow spans from half a thumb width to the left thumb's centre,
                        // covering frames before the selection.
                        mRect = new Rect((int) thumbWidth / 2, TOP_OFFSET, (int) (left + thumbWidth / 2), TOP_OFFSET + frameHeight);
                        canvas.drawRect(mRect, shadowPaint);
                    }
                } else {
                    float right = thumb.getPos() + highlightOffset;
                    // The shadow after the right thumb ends at pixelRangeMax or MAX_WIDTH,
                    // whichever is smaller, shifted by highlightOffset.
                    if (pixelRangeMax < MAX_WIDTH) {
                        mRect = new Rect((int) right, TOP_OFFSET, (int) pixelRangeMax + highlightOffset, TOP_OFFSET + frameHeight);
                    } else if (pixelRangeMax >= MAX_WIDTH) {
                        mRect = new Rect((int) right, TOP_OFFSET, MAX_WIDTH + highlightOffset, TOP_OFFSET + frameHeight);
                    }
                    if (mRect != null) {
                        canvas.drawRect(mRect, shadowPaint);
                    }
                }
                if (!bitmapsScaled) {
                    // 按帧图区域高度缩放滑块图片
                    Bitmap bitmap = thumb.getBitmap();
                    int height = frameHeight + 2 * DeviceUtils.dpToPx(2f);
                    // Integer math keeps the bitmap's proportions. A 40x120 bitmap scaled to
                    // height 100 becomes 4000 / 120 = 33 wide.
                    thumb.setBitmap(Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * height / bitmap.getHeight(), height, false));
                }
            }
            // Set after the loop, so both thumbs are scaled in the same first pass.
            bitmapsScaled = true;
        }

        if (!thumbs.isEmpty()) {
            for (Thumb thumb : thumbs) {
                if (thumb.getIndex() == 0) {
                    // Bitmaps start 2dp above the strip. Being 4dp taller than it, they overhang
                    // it by 2dp on each side.
                    canvas.drawBitmap(thumb.getBitmap(), thumb.getPos() + getPaddingLeft(),
                            TOP_OFFSET - DeviceUtils.dpToPx(2f), null);
                } else {
                    // The right thumb is drawn left of its position by the right padding plus
                    // thumbOffset.
                    canvas.drawBitmap(thumb.getBitmap(), thumb.getPos() - getPaddingRight() - thumbOffset,
                            TOP_OFFSET - DeviceUtils.dpToPx(2f), null);
                }
            }
        }

        /* 画上下边框 */
        int y = TOP_OFFSET;
        int y1 = TOP_OFFSET + frameHeight;
        // A 4dp bar centred on the strip's top edge, spanning from just after the left thumb to
        // the right thumb. whRect2 is the same bar on the bottom edge.
        Rect whRect1 = new Rect((int) thumbs.get(0).getPos() + startOffset, y - DeviceUtils.dpToPx(2f), (int) (thumbs.get(1).getPos() - getPaddingLeft() + thumbOffset), TOP_OFFSET + DeviceUtils.dpToPx(2f));
        canvas.drawRect(whRect1, highlightPaint);

        Rect whRect2 = new Rect((int) (thumbs.get(0).getPos() + startOffset), y1 - DeviceUtils.dpToPx(2f), (int) (thumbs.get(1).getPos() - getPaddingLeft() + thumbOffset), y1 + DeviceUtils.dpToPx(2f));
        canvas.drawRect(whRect2, highlightPaint);

        // 开始时间和结束时间
        String startTime = DateUtil.formatTime(startTimeSec);
        String endTime = DateUtil.formatTime(endTimeSec);
        // The start time is left-aligned after the left thumb. The end time is right-aligned, so
        // it ends at the right thumb plus textOffset. Both sit on a baseline above the strip.
        canvas.drawText(startTime, thumbs.get(0).getPos() + textOffset, TEXT_BASELINE, startTextPaint);
        canvas.drawText(endTime, thumbs.get(1).getPos() + textOffset, TEXT_BASELINE, endTextPaint);
    }

    /**
     * 触摸事件只处理左右滑块，滑块之间的区域不接收触摸
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Thumb currentThumb = thumbs.get(activeIndex);
                Thumb otherThumb = thumbs.get(activeIndex == 0 ? 1 : 0); // 选出另外一个滑块

                //获取当前滑块移动到的值
                float dx1 = x - currentThumb.getLastTouchX();
                float currentThumbPixelValue = currentThumb.getPos() + dx1;
                if (activeIndex == 0) { // 当前为左侧 Thumb
                    // The left thumb may come no closer than one thumb width plus the minimum
                    // duration, converted by timeToPixel, to the left of the right thumb.
                    if (currentThumbPixelValue >= otherThumb.getPos() - currentThumb.getWidth() - timeToPixel(CountDownManager.getInstance().getMinDuration())) {
                        currentThumb.setPos(otherThumb.getPos() - currentThumb.getWidth() - timeToPixel(CountDownManager.getInstance().getMinDuration()));
                    } else if (currentThumbPixelValue <= leftLimit) {
                        currentThumb.setPos(leftLimit);
                    } else {
                        // pushOtherThumb runs before the move, so it compares the current position
                        // plus dx against the other thumb.
                        pushOtherThumb(currentThumb, otherThumb, dx1, true);
                        currentThumb.setPos(currentThumb.getPos() + dx1);
                        currentThumb.setLastTouchX(x);
                        currentThumb.setLastTouchY(y);
                    }
                } else {
                    // 右侧滑块与左侧滑块至少相隔最小时长对应的距离
                    if (currentThumbPixelValue <= otherThumb.getPos() + otherThumb.getWidth() + timeToPixel(CountDownManager.getInstance().getMinDuration())) {
                        currentThumb.setPos(otherThumb.getPos() + currentThumb.getWidth() + timeToPixel(CountDownManager.getInstance().getMinDuration()));
                    } else if (currentThumbPixelValue >= MAX_WIDTH) {
                        currentThumb.setPos(Math.min(MAX_WIDTH, pixelRangeMax));
                    } else if (currentThumbPixelValue >= pixelRangeMax) {
                        currentThumb.setPos(pixelRangeMax);
                    } else {
                        // Arguments stay in left, right order, so the right thumb is passed second
                        // here.
                        pushOtherThumb(otherThumb, currentThumb, dx1, false);
                        currentThumb.setPos(currentThumb.getPos() + dx1);
                        currentThumb.setLastTouchX(x);
                        currentThumb.setLastTouchY(y);
                    }
                }

                // 移动相应的 Thumb
                setThumbPosition(activeIndex, currentThumb.getPos());

                invalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
                // A missed ACTION_DOWN breaks out to return false, so this view gets no further
                // events for that gesture.
                activeIndex = findTouchedThumb(x);
                if (activeIndex == -1) {
                    break;
                }
                Thumb thumb = thumbs.get(activeIndex);
                thumb.setLastTouchX(x);
                thumb.setLastTouchY(y);
                notifyStartTouch(this, activeIndex, thumb.getValue());
                return true;
            case MotionEvent.ACTION_UP:
                if (activeIndex == -1) {
                    break;
                }
                Thumb thumb1 = thumbs.get(activeIndex);
                // Reports the value the thumb reached as onSeekStop.
                notifyStopTouch(this, activeIndex, thumb1.getValue());
                return true;
        }
        return false;
    }

    public void setTimeRange(long startTime, long endTime) {
        // Integer division truncates to whole seconds, so 65999 becomes 65. No redraw is
        // requested, so the text changes on the next draw.
        this.startTimeSec = startTime / 1000L;
        this.endTimeSec = endTime / 1000L;
    }

    /**
     * 设置滑块 value
     *
     * @param index thumb index
     */
    public void setThumbValue(int index, float value) {
        // Sets the value, derives the position from it and redraws, without notifying listeners.
        thumbs.get(index).setValue(value);
        syncThumbPosition(index);

        invalidate();
    }

    /**
     * 据 value 设置滑块
     *
     * @param index thumb index
     */
    private void syncThumbPosition(int index) {
        if (index < thumbs.size()) {
            if (!thumbs.isEmpty()) {
                Thumb thumb = thumbs.get(index);
                thumb.setPos(adjustThumbPosition(index, thumb.getValue()));
            }
        }
    }

    /**
     * 据滑块位置设置 value 并通知外界
     *
     * @param index thumb index
     */
    private void syncThumbValue(int index) {
        if (index < thumbs.size() && !thumbs.isEmpty()) {
            Thumb thumb = thumbs.get(index);
            // The position passes through toValuePixels unchanged, and the result is reported
            // through onSeek.
            thumb.setValue(toValuePixels(index, thumb.getPos()));
            notifySeeking(this, index, thumb.getValue());
        }
    }

    /**
     * value 转滑块位置（目前不做偏移）
     */
    private float adjustThumbPosition(int index, float scaleValue) {
        if (index == 0) {
            return scaleValue - 0.0f;
        }
        return scaleValue + 0.0f;
    }

    /**
     * 滑块位置转 value（目前直接使用像素值）
     */
    private float toValuePixels(int index, float pixelValue) {
        return pixelValue;
    }

    /**
     * 左右滑块联动
     *
     * @param mThumbLeft 左侧 thumb
     * @param mThumbRight 右侧 thumb
     * @param dx delta x 偏移 距离差
     * @param isLeftMove 是否左侧滑块在移动
     */
    private void pushOtherThumb(Thumb mThumbLeft, Thumb mThumbRight, float dx, boolean isLeftMove) {
        // Example: with minThumbGap 300, left at 500, right at 800 and dx -20, the spacing would
        // become 320, so the right thumb moves to 780 and 300 is kept.
        if (isLeftMove && dx < 0) {
            if (mThumbRight.getPos() - (mThumbLeft.getPos() + dx) > minThumbGap) {
                mThumbRight.setPos(mThumbLeft.getPos() + dx + minThumbGap);
                setThumbPosition(1, mThumbRight.getPos());
            }
        } else if (!isLeftMove && dx > 0) { // 右移
            // When the right thumb moves right, the left thumb is pulled along the same way,
            // staying minThumbGap behind.
            if (mThumbRight.getPos() + dx - mThumbLeft.getPos() > minThumbGap) {
                mThumbLeft.setPos(mThumbRight.getPos() + dx - minThumbGap);
                setThumbPosition(0, mThumbLeft.getPos());
            }
        }
    }

    private void notifySeeking(RangeSeekBarView view, int index, float value) {
        if (listeners == null) return;
        for (RangeSeekBarListener listener : listeners) {
            listener.onSeek(view, index, value);
        }
    }

    private void notifyRangeChanged(RangeSeekBarView view, int index, float value) {
        if (listeners == null) return;
        for (RangeSeekBarListener listener : listeners) {
            listener.onRangeChanged(view, index, value);
        }
    }

    private void notifyStopTouch(RangeSeekBarView view, int index, float value) {
        if (listeners == null) return;
        for (RangeSeekBarListener listener : listeners) {
            listener.onSeekStop(view, index, value);
        }
    }

    private void notifyStartTouch(RangeSeekBarView view, int index, float value) {
        if (listeners == null) return;
        for (RangeSeekBarListener listener : listeners) {
            listener.onSeekStart(view, index, value);
        }
    }

    /**
     * 获取滑块的 value
     *
     * @param index 滑块 index
     */
    private float getThumbTime(int index) {
        return thumbs.get(index).getValue();
    }

    /**
     * Shared path for drags and pushes: set the position, then sync the value and notify onSeek,
     * then redraw.
     */
    private void setThumbPosition(int index, float value) {
        thumbs.get(index).setPos(value);
        syncThumbValue(index);
        invalidate();
    }

    /**
     * Must run with a non-zero duration before any drag, since timeToPixel divides by it. It then
     * reports the active thumb's value through onRangeChanged.
     */
    public void setDuration(int duration, long pixelRangeMax) {
        this.duration = duration;
        this.pixelRangeMax = pixelRangeMax;
        notifyRangeChanged(this, activeIndex, getThumbTime(activeIndex));
    }

    /**
     * 获取被触摸的滑块 index
     *
     * @param actionX 事件横坐标
     * @return 操作滑块的 index，未触摸到滑块时为 -1
     */
    private int findTouchedThumb(float actionX) {
        int activeIndex = -1;

        if (!thumbs.isEmpty()) {
            for (int i = 0; i < thumbs.size(); i++) {
                float thumbStart = thumbs.get(i).getPos();
                float thumbEnd = thumbs.get(i).getPos() + thumbWidth;
                // When x falls on both thumbs, the later thumb, index 1, wins, because the loop
                // keeps the last match.
                if (actionX >= thumbStart && actionX <= thumbEnd) {
                    activeIndex = thumbs.get(i).getIndex();
                }
            }
        }

        return activeIndex;
    }

    private List<Thumb> getThumbs() {
        return thumbs;
    }

    /**
     * 添加 listener
     */
    public void addListener(RangeSeekBarListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not checked, so a listener added twice receives each event twice.
        listeners.add(listener);
    }

}
