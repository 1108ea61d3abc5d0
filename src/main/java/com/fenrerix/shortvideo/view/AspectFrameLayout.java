/*
 * Measures a FrameLayout so its content area matches a chosen width-to-height ratio, keeping the
 * width from the parent and deriving the height from it. setAspectRatio stores the ratio and calls
 * requestLayout, and onMeasure applies it on the next layout pass. Until a positive ratio is set,
 * the layout measures like a plain FrameLayout.
 */
package com.fenrerix.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrerix.shortvideo.utils.CameraUtils;

/**
 * 自定义一层 FrameLayout 用于显示相机预览
 * 按设定的宽高比(1:1, 4:3, 16:9) 测量自身大小
 */
public class AspectFrameLayout extends FrameLayout {

    /**
     * Width divided by height. -1 means none is set, and any value not above 0 falls through to
     * plain measuring.
     */
    private double aspectRatio = -1; // width to height

    public AspectFrameLayout(@NonNull Context context) {
        super(context);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按宽高比改变 width 和 height 大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int finalWidth, finalHeight;
        // Passing the width spec for both axes gives the height the same size and mode as the
        // width, so the view comes out square.
        if (aspectRatio == 1.0d) {
            // 1:1
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            if (aspectRatio > 0) {
                // 宽度不变，高度按比例计算出来
                int initialWidth = MeasureSpec.getSize(widthMeasureSpec); // 初始width
                int initialHeight = MeasureSpec.getSize(heightMeasureSpec); // 初始height
                int horizontalPadding = getPaddingLeft() + getPaddingRight();
                int verticalPadding = getPaddingTop() + getPaddingBottom();
                initialWidth -= horizontalPadding;
                initialHeight -= verticalPadding;
                // Padding is removed first so the ratio is compared on the content area, and it is
                // added back afterwards. Example with no padding: a 1080x1920 spec and ratio 0.75
                // give 0.5625 here and a difference of about 0.33, so the height becomes 1080 /
                // 0.75 = 1440.
                double viewAspectRatio = (double) initialWidth / initialHeight;
                double aspectDifference = aspectRatio / viewAspectRatio - 1;
                // Within 1% the parent's height is kept, which avoids resizing over rounding.
                if (Math.abs(aspectDifference) < 0.01) {
                    // 比例相差很小，保持原高度
                } else {
                    // 以宽为基准，计算 height
                    initialHeight = (int) (initialWidth / aspectRatio);
                }
                // 最终宽、高
                finalWidth = initialWidth + horizontalPadding;
                finalHeight = initialHeight + verticalPadding;
                super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
            } else {
                // 未设置宽高比，按原尺寸测量
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public void setAspectRatio(CameraUtils.Ratio ratio) {
        double aspectRatio = ratio.getValue();
        if (aspectRatio < 0) {
            throw new IllegalArgumentException("ratio < 0");
        }
        // These two ratio constants are measured square whatever getValue returns for them.
        if (ratio == CameraUtils.Ratio.RATIO_4_3_2_1_1
                || ratio == CameraUtils.Ratio.RATIO_16_9_2_1_1) {
            this.aspectRatio = 1.0d;
        } else {
            this.aspectRatio = aspectRatio;
        }
        requestLayout();
    }
}
