/*
 * Holds preview aspect ratios as width divided by height.
 */
package com.fenrerix.shortvideo.utils;

/**
 * 相机参数
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * 预览宽高比（宽 / 高）。名字中带 _2_1_1 的比例按 1:1 方形显示
     */
    public enum Ratio {
        /**
         * For example, 4/3 is about 1.333 and 16/9 about 1.778.
         */
        RATIO_4_3_2_1_1(4d / 3d),
        RATIO_16_9_2_1_1(16d / 9d);

        private final double value;

        Ratio(double value) {
            this.value = value;
        }

        public double getValue() {
            return value;
        }
    }
}
