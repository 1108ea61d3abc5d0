package com.evratix.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows msg as a short toast; a null context shows nothing.
     */
    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding an activity that may finish while
        // it shows.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
