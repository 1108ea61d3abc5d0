package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  private final PhotoSeletorImplModule photoSeletorImplModule;

  private DaggerPhotoSelectorImplComponent(PhotoSeletorImplModule photoSeletorImplModuleParam) {
    this.photoSeletorImplModule = photoSeletorImplModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provision is unscoped, so each call builds a new selector from the module.
   */
  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    return PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory.providePhotoSelectorImpl(photoSeletorImplModule);
  }

  public static final class Builder {
    private PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }

    public PhotoSelectorImplComponent build() {
      Preconditions.checkBuilderRequirement(photoSeletorImplModule, PhotoSeletorImplModule.class);
      return new DaggerPhotoSelectorImplComponent(photoSeletorImplModule);
    }
  }
}
