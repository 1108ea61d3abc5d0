/*
 * Configures Glide for the app so that URL image loads run through an OkHttp client with a
 * ProgressInterceptor added. applyOptions and isManifestParsingEnabled only defer to the
 * superclass defaults, and registerComponents is where the network loader is swapped.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.evratix.baseproject.impl.imageloader.glide.progress1.OkHttpUrlLoader;
import com.evratix.baseproject.impl.imageloader.glide.progress1.ProgressInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * @Describe 我的 GlideModel
 */
@GlideModule
public class MyGlideModel extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

        // 替换网络加载框架
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                .build();
        // replace removes the loaders already registered for GlideUrl to InputStream and puts this
        // factory in their place, so those loads use the client built just above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
