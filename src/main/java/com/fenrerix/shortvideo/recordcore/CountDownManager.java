/*
 * Lazily created single instance that reports the minimum recording length; nothing in it changes
 * the 3000 ms value.
 */
package com.fenrerix.shortvideo.recordcore;

/**
 * 录制时长管理（单例），保存最短时长
 */
public final class CountDownManager {

    private static CountDownManager instance;

    /**
     * 最短时长，毫秒
     */
    private long minDuration = 3000L;

    private CountDownManager() {
    }

    /**
     * synchronized stops two first callers from each creating an instance.
     */
    public static synchronized CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }

    public long getMinDuration() {
        return minDuration;
    }
}
