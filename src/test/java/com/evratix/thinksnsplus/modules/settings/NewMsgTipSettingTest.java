/*
 * Opens the new-message tip settings twice. Switching vibration off on the first screen must read
 * back as off on the second, while sound stays on.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Activity;
import android.widget.CompoundButton;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The new-message tip settings: a change is kept and read back when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMsgTipSettingTest extends AppTestBase {

    private static CompoundButton vibrate(Activity activity) {
        return activity.findViewById(R.id.sw_new_msg_vibrate);
    }

    @Test
    public void turningVibrationOffIsKept() {
        Activity activity = Robolectric.buildActivity(NewMsgTipSettingActivity.class).setup().get();
        // Vibration starts out on, so the click below turns it off.
        assertTrue(vibrate(activity).isChecked());
        // The change must be stored at once, because the second screen is built while the first is
        // still open.
        vibrate(activity).performClick();

        Activity again = Robolectric.buildActivity(NewMsgTipSettingActivity.class).setup().get();
        assertFalse(vibrate(again).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_new_msg_sound)).isChecked());
    }
}
