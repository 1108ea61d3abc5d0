/*
 * Declares the trimming settings a config object must supply; DefaultConfig returns a constant for
 * each.
 */
package com.cydatra.videotrimmerlibrary.callback;

/**
 * 视频裁剪参数，ConfigVo 从中读取
 */
public interface IConfig {

    boolean isEnabled();

    /**
     * 最短时长，毫秒
     */
    long getMinDuration();

    /**
     * No unit is stated for quality; DefaultConfig returns 100.
     */
    int getQuality();

    /**
     * 输出文件大小上限，MB
     */
    int getMaxSize();

    /**
     * 输出码率，bit/s
     */
    int getBitrate();

    /**
     * 输出尺寸缩放倍数（1 为原尺寸）
     */
    int getScale();

    /**
     * 输出目录，以分隔符结尾
     */
    String getOutputDir();

    /**
     * 输出文件名前缀
     */
    String getOutputName();

    /**
     * 缩略图取样张数
     */
    int getSampleCount();

    /**
     * 缩略图边长，px
     */
    int getSampleSize();

    /**
     * 缩略图缓存张数
     */
    int getCacheSize();
}
