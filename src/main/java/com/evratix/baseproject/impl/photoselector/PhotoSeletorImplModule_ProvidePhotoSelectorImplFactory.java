package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl> {
  private final PhotoSeletorImplModule module;

  public PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule module) {
    this.module = module;
  }

  @Override
  public PhotoSelectorImpl get() {
    return providePhotoSelectorImpl(module);
  }

  public static PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory create(PhotoSeletorImplModule module) {
    return new PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(module);
  }

  public static PhotoSelectorImpl providePhotoSelectorImpl(PhotoSeletorImplModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSelectorImpl());
  }
}
