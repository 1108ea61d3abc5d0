/*
 * Implements the notch interface for devices that report a notch through a package-manager system
 * feature. It describes the notch as one rectangle of fixed pixel size, centered at the top of the
 * display. Detection, geometry and the fullscreen layout change each use only the Window passed in
 * and share no state, so the methods can be called in any order. A null window yields false, an
 * empty list, or no action.
 */
package com.elbedex.liuhaitools;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class OppoScreen implements LiuhaiScreenSupport {

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null)
            return false;
        Context context = window.getContext();
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public List<Rect> getNotchRects(Window window) {
        List<Rect> notchRect = new ArrayList<>();
        if (window == null)
            return notchRect;
        Context context = window.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int openNotchWidth = 324;
        int openNotchHeight = 80;
        Rect rect = new Rect();
        // Centers the fixed-width notch horizontally: on a 1080-pixel-wide display, left = (1080 -
        // 324) / 2 = 378 and right = 702, with the top edge at row 0.
        int left = (displayMetrics.widthPixels - openNotchWidth) / 2;
        rect.left = left;
        rect.right = left + openNotchWidth;
        rect.top = 0;
        rect.bottom = openNotchHeight;
        notchRect.add(rect);
        return notchRect;
    }

    @Override
    public void setNotchMode(Window window, Context context) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setNotchFullscreen(Window window) {
        if (window == null)
            return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int flag = window.getDecorView().getSystemUiVisibility();
        // ORs the layout flags into the current bits, so any visibility flags already set stay set
        // while content is laid out beneath the status bar.
        flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | flag | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flag);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void logNotchInfo(Window window, Context context) {
        if (window == null)
            return;
        Log.i("LiuhaiScreenTools", "next");
    }

    @Override
    public void resetNotchMode(Window window, Context context) {

    }
}
