/*
 * Picks a notch handler once, when the first getInstance call builds the singleton, then forwards
 * setNotchMode to it.
 */
package com.elbedex.liuhaitools;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import java.util.Locale;

/**
 * 刘海屏适配入口（单例）：按 Build.MANUFACTURER 选择厂商的实现，其他厂商不做处理
 */
public class LiuhaiScreenTools {

    private static LiuhaiScreenTools instance;

    /**
     * 当前厂商的实现，非 vivo / oppo 时为 null
     */
    private final LiuhaiScreenSupport screenSupport;

    private LiuhaiScreenTools() {
        // Locale.ROOT keeps the lower-casing the same in every device language. A null
        // MANUFACTURER becomes empty and matches neither branch. For example, "VIVO" becomes
        // "vivo" and selects VivoScreen.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (manufacturer.contains("vivo")) {
            screenSupport = new VivoScreen();
        } else if (manufacturer.contains("oppo")) {
            screenSupport = new OppoScreen();
        } else {
            screenSupport = null;
        }
    }

    /**
     * Synchronized so concurrent first calls build just one instance; the handler choice then
     * holds for the life of the process.
     */
    public static synchronized LiuhaiScreenTools getInstance() {
        if (instance == null) {
            instance = new LiuhaiScreenTools();
        }
        return instance;
    }

    /**
     * 设置刘海屏的显示模式，交给当前厂商的实现
     */
    public void setNotchMode(Window window, Context context) {
        if (screenSupport != null) {
            screenSupport.setNotchMode(window, context);
        }
    }
}
