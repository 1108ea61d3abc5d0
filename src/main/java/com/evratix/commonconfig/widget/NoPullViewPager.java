/*
 * A ViewPager that ignores swipes. It never intercepts or handles touch events itself, so touches
 * reach its child pages and paging happens only through code. The two-argument constructor, which
 * the one-argument one also calls, logs an error when CommonConfig has not been initialized.
 */
package com.evratix.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.evratix.commonconfig.CommonConfig;

/**
 * @describe 禁止左右滑动
 */
public class NoPullViewPager extends ViewPager {
    public NoPullViewPager(Context context) {
        this(context, null);
    }

    public NoPullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!CommonConfig.initialized) {
            Log.e("tsConfig", "请先调用 CommonConfig.init(Context context, boolean showLog, String baseUrl) .");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //不拦截ViewPager的事件，直接交由子View处理，不触发自身的事件
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }


}
