package com.evratix.thinksnsplus.config;

/**
 * The HTTP method of a request the app sends in the background.
 */
public enum BackgroundTaskRequestMethodConfig {
    /**
     * PUT is the only value, so no other method can be chosen.
     */
    PUT
}
