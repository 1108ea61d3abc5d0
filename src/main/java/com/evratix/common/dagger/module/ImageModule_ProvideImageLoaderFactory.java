/*
 * Dagger factory for the ImageLoader: get and the static provideImageLoader both call the module,
 * which constructs a new ImageLoader on each call. create wraps a module into a factory.
 */
package com.evratix.common.dagger.module;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ImageModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ImageModule module;

  public ImageModule_ProvideImageLoaderFactory(ImageModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module);
  }

  public static ImageModule_ProvideImageLoaderFactory create(ImageModule module) {
    return new ImageModule_ProvideImageLoaderFactory(module);
  }

  /**
   * Rejects a null loader with NullPointerException.
   */
  public static ImageLoader provideImageLoader(ImageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader());
  }
}
