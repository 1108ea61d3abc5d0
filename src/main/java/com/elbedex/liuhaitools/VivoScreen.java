/*
 * Implements the notch interface by asking the platform's FtFeature class, through reflection,
 * whether a notch feature bit is supported. It sizes the notch from fixed density-independent
 * dimensions and centers it at the top of the display. hasNotch caches the loaded class and its
 * isFeatureSupport method in instance fields, so later calls on the same object skip the lookup.
 * The other methods use only the Window passed in. A null window gives false, an empty list, or no
 * action.
 */
package com.elbedex.liuhaitools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Vivo刘海屏解决方案
 */
public class VivoScreen implements LiuhaiScreenSupport {
    /**
     * FtFeature 中刘海屏的特征值
     */
    private static final int VIVO_NOTCH_IN_SCREEN_VOIAGE_SYSTEMUI = 0x00000020;
    /**
     * 刘海屏宽度
     */
    private static final int R_SCREEN_WIDTH_DP = 100;
    /**
     * 刘海屏高度
     */
    private static final int R_SCREEN_HEIGHT_DP = 27;
    /**
     * 获取刘海屏参数类
     */
    private Class mFtFeatureClass;
    /**
     * 获取刘海屏参数方法
     */
    private Method mFtFeatureMethod;

    /**
     * Logs only the exception message under the library's shared tag; the stack trace is dropped.
     */
    private void logException(Exception e) {
        Log.e("LiuhaiScreenTools", e.getMessage());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null)
            return false;
        boolean ret = false;
        /*
         * 使用 android.util.FtFeature
         */
        if (mFtFeatureClass == null) {
            // Runs on the first call, or after an earlier class load failed: it loads the class
            // through the window context's class loader, then resolves and invokes the method. Any
            // of the four caught reflection failures is logged and reported as no notch. A failed
            // load leaves the class null, so the next call tries again.
            Context context = window.getContext();
            ClassLoader cl = context.getClassLoader();
            try {
                mFtFeatureClass = cl.loadClass("android.util.FtFeature");
                mFtFeatureMethod = mFtFeatureClass.getMethod("isFeatureSupport", int.class);
                ret = (boolean)mFtFeatureMethod.invoke(mFtFeatureClass, VIVO_NOTCH_IN_SCREEN_VOIAGE_SYSTEMUI);
            } catch (ClassNotFoundException e) {
                logException(e);
                ret = false;
            } catch (NoSuchMethodException e) {
                logException(e);
                ret = false;
            } catch (IllegalAccessException e) {
                logException(e);
                ret = false;
            } catch (InvocationTargetException e) {
                logException(e);
                ret = false;
            }
        } else {
            // The class is cached but the earlier method lookup failed, so the method is resolved
            // again before use; if it still cannot be found, the answer is false.
            if (mFtFeatureMethod == null) {
                try {
                    mFtFeatureMethod = mFtFeatureClass.getMethod("isFeatureSupport", int.class);
                } catch (NoSuchMethodException e) {
                    logException(e);
                    return false;
                }
            }
            try {
                ret = (boolean)mFtFeatureMethod.invoke(mFtFeatureClass, VIVO_NOTCH_IN_SCREEN_VOIAGE_SYSTEMUI);
            } catch (IllegalAccessException e) {
                logException(e);
                ret = false;
            } catch (InvocationTargetException e) {
                logException(e);
                ret = false;
            }
        }
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public List<Rect> getNotchRects(Window window) {
        List<Rect> notchRect = new ArrayList<>();
        if (window == null)
            return notchRect;
        Rect rect = new Rect();
        Context context = window.getContext();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Converts the dp sizes to pixels for this display's density; at density 3.0, 100 dp
        // becomes 300 px and 27 dp becomes 81 px, and the int casts drop any fraction.
        int openNotchWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, R_SCREEN_WIDTH_DP, metrics);
        int openNotchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, R_SCREEN_HEIGHT_DP, metrics);
        // Centers the notch: on a 1080-pixel-wide display with a 300-pixel notch, left = 390 and
        // right = 690.
        int left = (metrics.widthPixels - openNotchWidth) / 2;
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
        View decorView = window.getDecorView();
        int systemUIVisibility = decorView.getSystemUiVisibility();
        // Adds layout-fullscreen and layout-stable to the existing bits rather than replacing
        // them, so other visibility flags already set on the decor view are kept.
        systemUIVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | systemUIVisibility;
        systemUIVisibility = systemUIVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(systemUIVisibility);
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
