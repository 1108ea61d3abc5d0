/*
 * Checks the notch detectors OppoScreen and VivoScreen under Robolectric, where the system feature
 * or class they look for is absent unless the test adds it.
 */
package com.elbedex.liuhaitools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotchScreenTest {

    private static Window window() {
        return Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void oppoNotchComesFromTheSystemFeatureAndSitsCentredAtTheTop() {
        OppoScreen oppo = new OppoScreen();
        Window window = window();
        // Before the feature is registered, OppoScreen reports no notch.
        assertFalse(oppo.hasNotch(window));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertTrue(oppo.hasNotch(window));

        List<Rect> rects = oppo.getNotchRects(window);
        int width = window.getContext().getResources().getDisplayMetrics().widthPixels;
        // The notch is 324 by 80 px and centred; on a 1080 px screen it spans 378 to 702.
        assertEquals(new Rect((width - 324) / 2, 0, (width - 324) / 2 + 324, 80), rects.get(0));
        // A null window gives an empty list and no notch rather than an exception.
        assertTrue(oppo.getNotchRects(null).isEmpty());
        assertFalse(oppo.hasNotch(null));
    }

    @Test
    public void vivoReportsNoNotchWithoutItsFeatureClass() {
        assertFalse(new VivoScreen().hasNotch(window()));
    }
}
