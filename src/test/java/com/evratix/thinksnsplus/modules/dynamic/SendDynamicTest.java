/*
 * Robolectric tests of the send-dynamic screen: one publishes text with a photo, one presses send
 * on an empty draft. open() writes an image file into the cache directory, puts its path in a
 * SendDynamicDataBean as the prepared photo, and starts SendDynamicActivity with it. The toolbar's
 * right button sends. Success is judged by the activity finishing and by the new feed record on
 * the server. Refusal is judged by an unchanged feed count and an activity that stays open.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sending a dynamic with text and a photo, as the bought-goods and knowledge screens open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SendDynamicTest extends AppTestBase {

    private static SendDynamicActivity open() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file's bytes come from inline Base64 text, so no image resource is needed. The
            // file must exist before the bean points at its path.
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        ImageBean picture = new ImageBean();
        picture.setImgUrl(photo.getAbsolutePath());
        SendDynamicDataBean data = new SendDynamicDataBean();
        data.setDynamicPrePhotos(Collections.singletonList(picture));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendDynamicActivity.class);
        intent.putExtra(SendDynamicActivity.SEND_DYNAMIC_DATA, data);
        return Robolectric.buildActivity(SendDynamicActivity.class, intent).setup().get();
    }

    @Test
    public void aDynamicWithTextAndAPhotoIsPublished() throws Exception {
        DynamicListTest.signIn("13800000001", "123456");
        SendDynamicActivity activity = open();
        // The label counting one picture shows the prepared photo was taken in before any text is
        // typed.
        assertTrue(DynamicListTest.shows(activity.getWindow().getDecorView(), "1张图片"));
        ((EditText) activity.findViewById(R.id.et_dynamic_content)).setText("新买的工具到了");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // Finishing is the only signal awaited. The server record is read once afterwards.
        await(activity::isFinishing);
        // The new feed is expected under id 4 in the server state, so this check depends on which
        // ids the seeded feeds already use.
        JsonObject sent = sServer.state().feeds().get(4L);
        assertEquals("新买的工具到了", sent.get("feed_content").getAsString());
        // User 1 is the account signed in above.
        assertEquals(1, sent.get("user_id").getAsLong());
        // An image url under the public files path shows the photo was uploaded first and the feed
        // points at the upload, not at the local file.
        assertTrue(sent.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString().startsWith("api/v2/files/public:"));
    }

    @Test
    public void aDynamicWithNeitherTextNorPhotosIsRefused() throws Exception {
        DynamicListTest.signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendDynamicActivity.class);
        SendDynamicActivity activity = Robolectric.buildActivity(SendDynamicActivity.class, intent).setup().get();
        // The feed count is taken before the click, so the check holds whatever the seeded count
        // is.
        int before = sServer.state().feeds().size();
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // The always-true await comes before the count is compared, in the same way the other
        // tests use it after a click.
        await(() -> true);
        assertEquals(before, sServer.state().feeds().size());
        // A refused send keeps the screen open. In the success case, finishing is what signals
        // success.
        assertTrue(!activity.isFinishing());
    }
}
