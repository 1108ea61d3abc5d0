package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.evratix.thinksnsplus.R;

/**
 * Loads a banner page's image (a URL, a file path or a resource id) through Glide, cropped to fill
 * the page.
 */
public class BannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Set before loading so the placeholder and error picture are cropped to fill too.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same default shape shows while loading and on failure.
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }
}
