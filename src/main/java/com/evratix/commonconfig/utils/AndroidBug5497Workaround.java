/*
 * Resizes an activity's content view so it stays above the soft keyboard, also in full-screen
 * windows. assist builds an instance that adds a global layout listener to the first child of the
 * android.R.id.content frame. On each layout pass the listener checks for a navigation bar,
 * measures the visible window area and, when that area has changed, sets the child's layout height
 * and requests a new layout. previousHeight holds the last measured usable height, so passes with
 * no change do nothing.
 */
package com.evratix.commonconfig.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * @describe 适合软键盘覆盖部分界面的情况，全屏也可用
 */
public class AndroidBug5497Workaround {
    // To use this class, simply invoke assist() on an Activity that already has its content view set.

    public static void assist(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View contentView = null;

    private AndroidBug5497Workaround(final Activity activity) {
        // Looks up the platform status bar height by resource name; computeUsableHeight and
        // adjustHeight use it in the navigation-bar branch.
        int idStatusBarHeight = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(idStatusBarHeight);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (initialLayout) {
                    visibleHeight = contentView.getHeight();
                    initialLayout = false;
                }

                adjustHeight(hasNavigationBar(activity), activity);
            }
        });
        // The params are captured once, and adjustHeight writes its height into this same object,
        // so the child's own params change in place.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private FrameLayout.LayoutParams contentParams;
    private int visibleHeight;
    private int statusBarHeight;
    private int previousHeight;
    private boolean initialLayout = true;

    /**
     * Returns the height the content can use. With a navigation bar it takes the visible frame's
     * bottom minus its top, but subtracts at least the status bar height: for example, with bottom
     * 1800 and status bar 60, top 0 gives 1740 and top 80 gives 1720. Without a navigation bar it
     * uses the content view's visible frame and, on API 19 and later, adds back the decor view's
     * visible top.
     */
    private int computeUsableHeight(boolean isEnable, Activity activity) {
        if (isEnable) {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int top = r.top;
            int height = statusBarHeight;
            int bottom = r.bottom;
            if (top < height) {
                return (bottom - height);
            } else {
                return (bottom - top);
            }
        } else {
            Rect r = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(r);
            int topVisibleContentView = 0;
            int bottomVisibleContentView = 0;
            topVisibleContentView = r.top;
            r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            bottomVisibleContentView = r.bottom;
            if (Build.VERSION.SDK_INT >= 19) {
                return (bottomVisibleContentView - r.top) + topVisibleContentView;
            } else {
                return (bottomVisibleContentView - r.top);
            }
        }
    }

    /**
     * Compares the real display size with the size the app may use, and treats any extra width or
     * height as space taken by a navigation bar. Before KitKat the real metrics stay unfilled at
     * zero, so the result is false.
     */
    private static boolean hasNavigationBarByMetrics(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            display.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    /**
     * The system property qemu.hw.mainkeys forces the answer: "1" means no bar and "0" means a
     * bar. Any other value falls through to the display-metrics comparison. The
     * config_showNavigationBar resource value is used only if the reflective lookup throws.
     */
    public static boolean hasNavigationBar(Activity activity) {
        Resources resources = activity.getResources();
        boolean isSetting = false;
        //判断是否配置显示虚拟按键
        int key = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (key > 0) {
            isSetting = resources.getBoolean(key);
        }
        try {
            @SuppressLint("PrivateApi")
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                return false;
            } else if ("0".equals(navBarOverride)) {
                return true;
            }
            return hasNavigationBarByMetrics(activity);
        } catch (Exception e) {
            return isSetting;
        }
    }

    /**
     * 调整内容所占高度
     *
     * @param isEnable 是否显示虚拟按键
     */
    private void adjustHeight(boolean isEnable, Activity activity) {
        // Works only when the usable height differs from the last pass. The keyboard counts as
        // open when more than a quarter of the content height is hidden. For example, content 1600
        // and usable 900 hide 700, which is above 400, so the height becomes 900, plus the status
        // bar height on API 19 and later when a navigation bar is present.
        int heightUsableOfContentView = computeUsableHeight(isEnable, activity);
        if (heightUsableOfContentView != previousHeight) {
            int heightOfContentView = 0;
            if (isEnable) {
                heightOfContentView = contentView.getHeight();
            } else {
                heightOfContentView = contentView.getRootView().getHeight();
                // Below API 19 the decor view's visible top is taken off the root view height
                // before the hidden part is measured.
                if (Build.VERSION.SDK_INT < 19) {
                    Rect rough = new Rect();
                    Window window = activity.getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(rough);
                    int statusBarHeight = rough.top;
                    heightOfContentView -= statusBarHeight;
                }
            }
            int hiddenHeightOfContentView = heightOfContentView - heightUsableOfContentView;
            if ((hiddenHeightOfContentView > (heightOfContentView / 4))) {
                if (Build.VERSION.SDK_INT >= 19 && isEnable) {
                    contentParams.height = heightOfContentView - hiddenHeightOfContentView + statusBarHeight;
                } else {
                    contentParams.height = heightOfContentView - hiddenHeightOfContentView;
                }
            } else {/*键盘收起*/
                if (isEnable) {
                    contentParams.height = heightUsableOfContentView + statusBarHeight;
                } else {
                    contentParams.height = heightOfContentView;
                }
            }
            // A zero height would collapse the view, so the usable height is used instead.
            if (contentParams.height == 0) {
                contentParams.height = heightUsableOfContentView;
            }
            contentView.requestLayout();
            // Recorded after the layout request, so later passes skip work until the visible area
            // changes again.
            previousHeight = heightUsableOfContentView;
        }
    }
}
