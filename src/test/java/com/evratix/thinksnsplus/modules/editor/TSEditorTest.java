/*
 * A single Robolectric scenario for the rich text editor. It opens TSEditorActivity with existing
 * HTML and a title, inserts an audio chosen from ChooseAudioListActivity, inserts a picture that
 * is uploaded to the server, then saves. Screens started for a result are built from the recorded
 * Intent, and their results are fed back with receiveResult. The saved HTML and preview image are
 * read back through TSRichTextEditor's companion, checked, then cleared. The login made at the
 * start is cleared in the @After hook.
 */
package com.evratix.thinksnsplus.modules.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.editor.audio.ChooseAudioListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TSEditorTest extends AppTestBase {

    /**
     * The rule deletes the folder and the picture file in it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void signOut() {
        AppApplication.setmCurrentLoginAuth(null);
    }

    @Test
    public void theEditorTakesAnAudioOfTheListAndAnUploadedPictureAndSavesTheContent() throws Exception {
        boolean[] signedIn = {false};
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                signedIn[0] = true;
            }
        });
        await(() -> signedIn[0]);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TSEditorActivity.class)
                .putExtra(TSEditorActivity.BUNDLE_CONTENT, "<p>旧内容</p>")
                .putExtra(TSEditorActivity.BUNDLE_TITLE, "免费内容");
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, start).setup().get();
        ShadowActivity shadowEditor = shadowOf(editor);

        // An audio chosen from the server's list goes into the text.
        editor.findViewById(R.id.tv_insert_audio).performClick();
        ShadowActivity.IntentForResult audioRequest = shadowEditor.getNextStartedActivityForResult();
        ChooseAudioListActivity audios = Robolectric.buildActivity(ChooseAudioListActivity.class, audioRequest.intent).setup().get();
        RecyclerView list = audios.findViewById(R.id.rv_audio_list);
        // The server's audio list holds two entries, and both must be bound before position 1 is
        // picked.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list by hand lets RecyclerView create its item views.
        // Without this, findViewHolderForAdapterPosition would have no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(audios).getResultCode());
        // The chosen audio only reaches the editor through this result. The audio screen's own
        // result code was checked just above.
        shadowEditor.receiveResult(audioRequest.intent, Activity.RESULT_OK, shadowOf(audios).getResultIntent());

        // A picked picture is uploaded, then put in at its storage node.
        File picture = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.tv_insert_image).performClick();
        Intent pick = shadowEditor.getNextStartedActivityForResult().intent;
        // The picture pick must use ACTION_GET_CONTENT; the test answers it with the file Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The upload count is taken before the pick, so the new upload is the entry at that index,
        // whatever was uploaded earlier.
        int uploaded = sServer.state().uploadedFiles.size();
        shadowEditor.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> sServer.state().uploadedFiles.size() == uploaded + 1);
        String node = sServer.state().uploadedFiles.get(uploaded);
        TSRichTextEditor text = editor.findViewById(R.id.rich_editor);
        // The editor's HTML must hold an img whose src is exactly the uploaded node, not the local
        // file path.
        await(() -> text.getHtml().contains("src=\"" + node + "\""));

        editor.findViewById(R.id.tv_toolbar_right).performClick();
        // Checked without await, so saving must finish the editor during the click itself.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowEditor.getResultCode());
        String saved = TSRichTextEditor.Companion.getSavedContent(editor);
        // Html.fromHtml renders the old text, then the audio link's text, then the image as the
        // object replacement character U+FFFC. This checks the order of all three.
        assertEquals("旧内容雨声\uFFFC", Html.fromHtml(saved).toString().trim());
        // The saved HTML is passed as the failure message, so a failing check prints it.
        assertTrue(saved, saved.contains("<a href=\"https://media.example/audio/rain.mp3\">") && saved.contains("<img src=\"" + node + "\">"));
        byte[] preview = TSRichTextEditor.Companion.getSavedPreview(editor);
        // The preview bytes must decode into a bitmap, not just be present.
        assertNotNull(BitmapFactory.decodeByteArray(preview, 0, preview.length));

        TSRichTextEditor.Companion.clearSaved(editor);
        // After clearing, the saved content reads back as an empty string.
        assertTrue(TSRichTextEditor.Companion.getSavedContent(editor).isEmpty());
    }
}
