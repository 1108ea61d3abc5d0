/** Stand-in for TSnackbar's ScreenUtil (not served by any registry): screen facts the bar needs. */
package com.trycatch.mysnackbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Whether the window shows a navigation bar: the decor view's navigation-bar background view
     * is present and shown.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vp = (ViewGroup) decor;
        for (int i = 0; i < vp.getChildCount(); i++) {
            View child = vp.getChildAt(i);
            if (child.getId() != View.NO_ID && child.getId() == android.R.id.navigationBarBackground) {
                return child.getVisibility() == View.VISIBLE && child.getHeight() > 0;
            }
        }
        return false;
    }
}
