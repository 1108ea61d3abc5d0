package com.evratix.common.utils;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Colours of the app's theme, resolved against the application context.
 */
public final class SkinUtils {

    private SkinUtils() {
    }

    /**
     * The colour int of the colour resource colorRes.
     */
    public static int getColor(int colorRes) {
        // Uses the application context, so an activity's own theme does not change the colour.
        return ContextCompat.getColor(AppApplication.getContext(), colorRes);
    }
}
