/*
 * Formats elapsed seconds as a minutes and seconds string.
 */
package com.fenrerix.shortvideo.utils;

import java.util.Locale;

/**
 * 时间格式化
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * 秒数格式化为 mm:ss，例如 65 为 "01:05"；一小时以上分钟数继续累加，例如 3725 为 "62:05"
     */
    public static String formatTime(long seconds) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
