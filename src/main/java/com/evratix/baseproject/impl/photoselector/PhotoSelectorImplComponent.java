package com.evratix.baseproject.impl.photoselector;

import dagger.Component;

/**
 * Builds a fragment's photo selector from its module.
 */
@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {
    PhotoSelectorImpl photoSelectorImpl();
}
