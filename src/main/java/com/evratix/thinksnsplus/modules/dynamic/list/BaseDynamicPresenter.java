package com.evratix.thinksnsplus.modules.dynamic.list;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * What the dynamic presenters share: turning a picture into the bytes a share carries.
 */
public class BaseDynamicPresenter {

    /**
     * The bitmap as PNG bytes.
     */
    public static byte[] getBitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the 100 quality here. A null bitmap throws.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
