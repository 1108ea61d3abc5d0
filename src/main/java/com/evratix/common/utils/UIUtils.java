package com.evratix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Calendar;

/**
 * View helpers: drawables ready for compound use, resource lookup by name, window size, click
 * throttling.
 */
public final class UIUtils {

    /**
     * Calls closer together than this count as one fast click.
     */
    private static final long FAST_CLICK_INTERVAL = 500L;

    /**
     * Shared across the process, so a tap on one button blocks taps on any other for 500 ms.
     */
    private static long sLastClickTime;

    private UIUtils() {
    }

    /**
     * The drawable resource with its bounds set to its intrinsic size, as
     * TextView.setCompoundDrawables needs.
     */
    public static Drawable getCompoundDrawables(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable whose bounds are empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * Like {@link #getCompoundDrawables(Context, int)}, tinted with the colour int color. The
     * drawable is mutated first, so other users of the resource keep their colour.
     */
    public static Drawable getCompoundDrawables(Context context, int resId, int color) {
        Drawable drawable = getCompoundDrawables(context, resId);
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        // The bounds are copied because the wrapper may be a new drawable without them.
        tinted.setBounds(drawable.getBounds());
        return tinted;
    }

    /**
     * The id of the resource called name of the given type ("id", "drawable", ...) in the app's
     * package, 0 when there is none.
     */
    public static int getResourceByName(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Width of the default display's window in px.
     */
    public static int getWindowWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // Measures the default display, whatever display the context belongs to.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * True when the previous accepted call was less than 500 ms ago; otherwise the call is
     * accepted, remembered and false is returned.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected calls leave the time as it is. Taps every 300 ms are accepted at 0, 600 and
        // 1200 ms.
        if (now - sLastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    /**
     * The current year, shown in the service line of share cards.
     */
    public static int getTSServiceYear() {
        // Taken from the device clock in its local time zone.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
