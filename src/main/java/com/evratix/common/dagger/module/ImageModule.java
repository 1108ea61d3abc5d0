/*
 * Dagger module that builds the app's ImageLoader with its no-argument constructor, marked
 * singleton so the component keeps one.
 */
package com.evratix.common.dagger.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the app's image loader.
 */
@Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
