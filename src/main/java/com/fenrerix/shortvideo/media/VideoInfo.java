/*
 * Holds a video's local path, readable only through getPath().
 */
package com.fenrerix.shortvideo.media;

import java.io.Serializable;

/**
 * 录制或选取的视频信息，随 Intent 传递和保存到草稿中，所以可序列化
 */
public class VideoInfo implements Serializable {

    /**
     * Fixed so saved drafts stay readable after recompiling.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 视频文件本地路径
     */
    private String path;

    public String getPath() {
        return path;
    }
}
