package com.evratix.thinksnsplus.data.source.remote;

/**
 * Retrofit service for dynamics (feed posts). No request of it is called yet; it holds the list
 * filter value the short-video list passes for "videos only".
 */
public interface DynamicClient {

    /**
     * Dynamic list filter: only dynamics that carry a video.
     */
    int DYNAMIC_TYPE_ONLY_VIDEO = 1;
}
