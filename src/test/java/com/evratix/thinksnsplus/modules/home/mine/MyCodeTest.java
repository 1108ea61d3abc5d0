/*
 * Signs in as 小红, opens MyCodeActivity, and once the QR image is set decodes that bitmap with
 * ZXing, expecting the user id "2". NATIVE graphics mode makes Robolectric draw real pixels, so
 * the bitmap can be read back.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCodeTest extends AppTestBase {

    @Test
    public void myCodeShowsMeAndAQrCodeOfMyUserId() throws Exception {
        FriendApplyTest.signIn("小红", "abc123");
        MyCodeActivity screen = Robolectric.buildActivity(MyCodeActivity.class).setup().get();
        ImageView code = screen.findViewById(R.id.iv_user_code);
        await(() -> code.getDrawable() != null);
        assertEquals("小红", ((TextView) screen.findViewById(R.id.tv_user_name)).getText().toString());

        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects for width × height pixels.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, which fails the test.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("2", new QRCodeReader().decode(binary).getText());
    }
}
