package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Hands out the local caches (greenDAO tables) by what they keep.
 */
public class CacheProvider {

    private final Application mApplication;

    @Inject
    public CacheProvider(Application application) {
        mApplication = application;
    }

    /**
     * The stored dynamic categories.
     */
    public FeedTypeGreenDaoImpl getFeedTypeCache() {
        // Each call builds a new FeedTypeGreenDaoImpl, so callers get no shared instance to hold
        // state on.
        return new FeedTypeGreenDaoImpl(mApplication);
    }

    /**
     * The stored dynamic categories, under the name the circle detail reads them by.
     */
    public FeedTypeGreenDaoImpl getFeedTypeDao() {
        // This delegates to getFeedTypeCache, so both names always reach the same table the same
        // way.
        return getFeedTypeCache();
    }
}
