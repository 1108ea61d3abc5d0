package com.cydatra.videotrimmerlibrary.callback;

import android.net.Uri;

/**
 * 视频裁剪完成回调
 */
public interface OnTrimVideoListener {

    /**
     * 裁剪出的文件已写完
     *
     * @param uri 输出文件的 Uri
     */
    void onTrimmed(Uri uri);
}
