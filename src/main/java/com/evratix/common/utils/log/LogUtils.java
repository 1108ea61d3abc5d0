/*
 * Static wrappers over android.util.Log for debug, warning and error messages; the forms without a
 * tag log under one fixed default tag.
 */
package com.evratix.common.utils.log;

import android.util.Log;

/**
 * Logging helpers over {@link Log}. The one-argument forms log under {@link #DEFAULT_TAG}.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
