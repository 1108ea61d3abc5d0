/** Stand-in for Banner 1.x's ImageLoaderInterface (not served by any registry): makes the view for one banner page and loads its image into it. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
