package com.evratix.baseproject.impl.photoselector;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the photo selector of one fragment.
 */
@Module
public class PhotoSeletorImplModule {

    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;
    private final int mCropType;

    /**
     * @param cropType 0 keeps pictures as they are; any other value cuts them to a square
     */
    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener photoBackListener, Fragment fragment, int cropType) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
        mCropType = cropType;
    }

    @Provides
    PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mPhotoBackListener, mFragment, mCropType);
    }
}
