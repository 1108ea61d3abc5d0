package com.elbedex.liuhaitools;

import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

import java.util.List;

/**
 * Per-vendor notch handling for a Window. Implementations here return false or an empty list when
 * the window is null, and may leave the mode methods empty.
 */
public interface LiuhaiScreenSupport {

    /**
     * 判断该厂商手机是否有刘海屏
     *
     * @return true：当前手机为刘海屏
     */
    boolean hasNotch(Window window);

    /**
     * 获取到刘海参数
     *
     * @param window Window
     * @return 在List集合中记录刘海信息
     */
    List<Rect> getNotchRects(Window window);

    /**
     * 设置刘海屏的显示模式
     *
     * @param window Window
     */
    void setNotchMode(Window window, Context context);

    /**
     * 解除刘海屏所占区域
     *
     * @param window Window
     */
    void setNotchFullscreen(Window window);

    /**
     * LOG打印刘海屏的信息
     *
     * @param window Window
     */
    void logNotchInfo(Window window, Context context);

    /**
     * 重置刘海屏的显示模式
     *
     * @param window Window
     */
    void resetNotchMode(Window window, Context context);
}
