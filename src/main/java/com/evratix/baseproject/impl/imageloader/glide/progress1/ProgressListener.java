package com.evratix.baseproject.impl.imageloader.glide.progress1;

/**
 * Hears how far the download of one URL has come.
 */
public interface ProgressListener {

    /**
     * @param progress the share of the body read so far, 0 to 100
     */
    void onProgress(int progress);
}
