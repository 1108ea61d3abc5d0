package com.evratix.common.utils;

import android.graphics.BitmapFactory;

/**
 * Picture helpers.
 */
public final class DrawableProvider {

    private DrawableProvider() {
    }

    /**
     * Reads the picture's size at path without decoding its pixels: the result's outWidth and
     * outHeight hold the size, both 0 when the file can't be read as a picture.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile returns null and only fills the size fields, so no
        // pixel memory is allocated.
        options.inJustDecodeBounds = true;
        // A null path leaves the options as they are, with both sizes 0.
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return options;
    }
}
