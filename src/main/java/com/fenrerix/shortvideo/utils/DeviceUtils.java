/*
 * Converts dp to pixels and reads the screen width, both from the system display metrics.
 */
package com.fenrerix.shortvideo.utils;

import android.content.res.Resources;

/**
 * 设备尺寸工具，取系统 Resources 的屏幕参数，不需要 Context
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dpToPx(float dp) {
        // E.g. 10 dp at density 2.75 is 27.5, rounded to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 屏幕宽度，px
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
