/** Stand-in for XPopup's XPopupImageLoader (not served by any registry): loads one page of the image viewer and resolves an image to a file for saving. */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView, PhotoView snapshotView);

    File getImageFile(Context context, Object uri);
}
