/*
 * Returns fixed trimming settings. Each getter returns a constant, except the output directory,
 * which is read from the device's public Movies folder on each call.
 */
package com.cydatra.videotrimmerlibrary;

import android.os.Environment;

import com.cydatra.videotrimmerlibrary.callback.IConfig;

import java.io.File;

/**
 * 默认裁剪参数
 */
public class DefaultConfig implements IConfig {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getMinDuration() {
        // 3000 ms, that is three seconds.
        return 3000L;
    }

    @Override
    public int getQuality() {
        return 100;
    }

    @Override
    public int getMaxSize() {
        return 100;
    }

    @Override
    public int getBitrate() {
        // 2,000,000 bit/s, or 2 Mbit/s.
        return 2000000;
    }

    @Override
    public int getScale() {
        return 1;
    }

    /**
     * 系统公共视频目录
     */
    @Override
    public String getOutputDir() {
        // Appending File.separator keeps IConfig's rule that the directory ends with a separator,
        // so a name such as trim_ plus a suffix can be joined on directly.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator;
    }

    @Override
    public String getOutputName() {
        return "trim_";
    }

    @Override
    public int getSampleCount() {
        return 10;
    }

    @Override
    public int getSampleSize() {
        return 100;
    }

    @Override
    public int getCacheSize() {
        return 20;
    }
}
