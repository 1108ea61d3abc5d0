package com.fenrerix.shortvideo.interfaces;

import com.fenrerix.shortvideo.view.RangeSeekBarView;

/**
 * 范围选择条的滑块回调；index 为滑块序号（0 左，1 右），value 为滑块当前值（像素）
 */
public interface RangeSeekBarListener {

    /**
     * 滑块拖动中
     */
    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    /**
     * 时长或像素范围改变
     */
    void onRangeChanged(RangeSeekBarView rangeSeekBarView, int index, float value);

    /**
     * 按下滑块，开始拖动
     */
    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    /**
     * 松开滑块，停止拖动
     */
    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
