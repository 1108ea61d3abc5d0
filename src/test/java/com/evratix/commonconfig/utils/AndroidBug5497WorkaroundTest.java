/*
 * Checks that AndroidBug5497Workaround, once attached to an activity, resizes the content view on
 * a global layout.
 */
package com.evratix.commonconfig.utils;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidBug5497WorkaroundTest {

    @Test
    public void theContentIsSizedToTheVisibleWindowOnLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        activity.setContentView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AndroidBug5497Workaround.assist(activity);
        // Fires the global layout callback by hand, then runs anything posted to the main looper,
        // so the resize has happened before the height is read.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();

        // The height is an explicit pixel value once the workaround has run.
        int height = content.getLayoutParams().height;
        // The keyboard is not up: the content takes the whole visible height instead of match_parent.
        assertEquals(content.getRootView().getHeight(), height);
    }
}
