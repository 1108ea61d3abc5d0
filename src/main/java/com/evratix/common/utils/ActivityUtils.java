package com.evratix.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions for activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Adds fragment into the container frameId.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // commit() runs the transaction later on the main thread, and throws if the host has
        // already saved its state.
        fragmentManager.beginTransaction()
                .add(frameId, fragment)
                .commit();
    }
}
