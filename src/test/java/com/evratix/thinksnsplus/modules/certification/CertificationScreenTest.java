/*
 * Sends certifications through SendCertificationActivity and checks the result both in the
 * signed-in user's data and on the detail screen. The @Before method signs in one account for
 * every test. pickPhoto() answers each photo slot's picker with a real image file, the toolbar
 * button submits, and await() pumps the main looper until the user's verified field is set. The
 * default intent gives the personal form, while TYPE_ORG gives the company form with one slot.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sending a certification with its photos, against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationScreenTest extends AppTestBase {

    @Before
    public void signIn() {
        // Only onSuccess is overridden, so if the login fails the wait below times out and fails
        // the setup.
        AuthBean[] auth = new AuthBean[1];
        AppApplication.getUserInfoRepository().login("小明", "123456").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                auth[0] = data;
            }
        });
        await(() -> auth[0] != null);
    }

    /** Picks a photo for the slot the way the user does: the picker hands back a picture file. */
    private static void pickPhoto(Activity activity, int slot, String name) throws Exception {
        // A real 40×30 PNG is written to the cache dir so the app reads an actual image from the
        // returned Uri.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(slot).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The click should start the picker for a result. Replying with the picker's own intent
        // matches its request code, so the activity's result handler receives RESULT_OK and the
        // file Uri.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aPersonalCertificationIsSentWithBothPhotosAndWaitsForReview() throws Exception {
        // With no type extra, the form shows both photo slots.
        Activity activity = Robolectric.buildActivity(SendCertificationActivity.class).setup().get();
        View submit = activity.findViewById(R.id.tv_toolbar_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_upload_pic_two).getVisibility());
        pickPhoto(activity, R.id.fl_upload_pic_one, "front.png");
        pickPhoto(activity, R.id.fl_upload_pic_two, "back.png");
        submit.performClick();
        await(() -> AppApplication.getCurrentLoginAuth().getUser().getVerified() != null);
        // A freshly sent certification is expected to have status 0.
        assertEquals(0, AppApplication.getCurrentLoginAuth().getUser().getVerified().getStatus());
    }

    @Test
    public void aCompanyCertificationTakesOnlyTheLicenceAndNeedsItBeforeSending() throws Exception {
        // TYPE_ORG under BUNDLE_TYPE is expected to hide the second slot.
        Intent intent = new Intent().putExtra(SendCertificationFragment.BUNDLE_TYPE, SendCertificationFragment.TYPE_ORG);
        Activity activity = Robolectric.buildActivity(SendCertificationActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.fl_upload_pic_two).getVisibility());
        // Without a licence, the submit must neither close the screen nor set a certification.
        // These checks run right after the click, without waiting.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        assertFalse(activity.isFinishing());
        assertNull(AppApplication.getCurrentLoginAuth().getUser().getVerified());
        pickPhoto(activity, R.id.fl_upload_pic_one, "licence.png");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> AppApplication.getCurrentLoginAuth().getUser().getVerified() != null);
        assertNotNull(AppApplication.getCurrentLoginAuth().getUser().getVerified());
        // The detail screen then shows the company kind for the certification just sent.
        Activity detail = Robolectric.buildActivity(CertificationDetailActivity.class).setup().get();
        TextView type = detail.findViewById(R.id.tv_certification_type);
        await(() -> type.length() > 0);
        assertEquals("企业认证", type.getText().toString());
    }
}
