/*
 * Checks the crop screen end to end. A 400x200 solid red PNG is written to a temporary folder, and
 * its path plus an output path go into the intent. Once the crop view holds a bitmap, the
 * toolbar's right button is tapped. The test then waits for the activity to finish and checks the
 * result code, the returned path and the size of the written image. Native graphics mode lets
 * Bitmap encoding and decoding work on real pixels.
 */
package com.evratix.thinksnsplus.modules.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest extends AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theCroppedPictureIsHandedBackToTheCaller() throws Exception {
        File input = folder.newFile("in.png");
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(input)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output file is only named, not created, so the crop step must create it at this
        // path.
        File output = new File(folder.getRoot(), "out.jpg");
        Intent intent = new Intent().putExtra(CropFragment.BUNDLE_INPUT_PATH, input.getPath())
                .putExtra(CropFragment.BUNDLE_OUTPUT_PATH, output.getPath());
        // visible() attaches the activity's window, so its views are laid out as on screen.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();
        CropFragment fragment = (CropFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The picture loads asynchronously, so the confirm tap waits until the crop image view
        // holds a bitmap.
        await(() -> fragment.mUCropView.getCropImageView().getViewBitmap() != null);

        ((TextView) activity.findViewById(R.id.tv_toolbar_right)).performClick();
        await(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result must hand back exactly the output path the caller passed in.
        assertEquals(output.getPath(), shadow.getResultIntent().getStringExtra(CropFragment.RESULT_PATH));
        Bitmap cropped = BitmapFactory.decodeFile(output.getPath());
        // The crop may shrink the picture but must stay within the 400x200 source and have a
        // positive width.
        assertTrue(cropped.getWidth() > 0 && cropped.getWidth() <= 400 && cropped.getHeight() <= 200);
    }
}
