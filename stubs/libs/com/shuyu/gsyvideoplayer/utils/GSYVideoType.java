/** Stand-in for GSYVideoPlayer's GSYVideoType (not served by any registry): the render kind in use. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    /** Frames drawn into a TextureView, the default. */
    public static final int TEXTURE = 0;

    private static int sRenderType = TEXTURE;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        // Always TEXTURE; the library's setRenderType can change it.
        return sRenderType;
    }
}
