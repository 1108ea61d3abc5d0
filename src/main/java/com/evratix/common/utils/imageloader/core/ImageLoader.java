package com.evratix.common.utils.imageloader.core;

/**
 * The app-wide image loader the app component hands out (one per app). Pictures themselves are
 * loaded by the screens through Glide; no caller asks this object to load anything.
 */
public class ImageLoader {

    /**
     * Holds no state, so the one instance needs nothing to set up.
     */
    public ImageLoader() {
    }
}
