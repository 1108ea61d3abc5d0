/*
 * Fills in the sell-goods form in SendGoodsActivity, follows its next step to
 * EditGoodsDetailActivity and publishes, then reads the goods back from the server through
 * ShopRepository. The second test opens the buy-limit, ship-area and brand screens from the form.
 * Each of those screens is built from the intent the form started for a result, and its result
 * intent is handed back to the form with receiveResult. tapNext sleeps before each tap on the next
 * button. photo writes a small PNG into the cache directory and wraps its path in an ImageBean for
 * the form's photo callback.
 */
package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment;
import com.evratix.thinksnsplus.modules.shop.goods.send.brand_list.GoodsBrandListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.signIn;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.tap;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Selling goods against the API stand-in server: the form's checks, then the detail step that
 * uploads the photo and publishes the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SendGoodsTest extends AppTestBase {

    @Test
    public void goodsWithTitlePhotoAndCategoryArePublishedAndListed() throws Exception {
        signIn("13800000001", "123456");
        FragmentActivity send = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();
        // The categories load before the checks are driven, because the last check can only pass
        // once a category has been tapped.
        await(() -> texts(send).contains("家居建材"));

        // The checks run in order: the title, then a photo, then the category.
        tapNext(send);
        // With no title, next shows the title tip; each failed check shows its own tip and goes no
        // further.
        await(() -> texts(send).contains(send.getString(R.string.goods_tip_pz_input_goods_title)));
        ((UserInfoInroduceInputView) send.findViewById(R.id.et_goods_title)).getEtContent().setText("竹制茶盘");
        tapNext(send);
        await(() -> texts(send).contains(send.getString(R.string.goods_tip_pz_input_goods_pic)));
        // The photo is handed straight to getPhotoSuccess on the form fragment, the first fragment
        // in the activity's manager, without going through the photo picker.
        SendGoodsFragment form = (SendGoodsFragment) send.getSupportFragmentManager().getFragments().get(0);
        form.getPhotoSuccess(Collections.singletonList(photo(send)));
        tapNext(send);
        await(() -> texts(send).contains(send.getString(R.string.goods_tip_pz_input_goods_category)));
        // The three failed checks started no screen, so no activity was started for a result.
        assertNull(shadowOf(send).getNextStartedActivityForResult());

        tap(send, "家居建材");
        ((EditText) send.findViewById(R.id.et_goods_gold)).setText("30");
        tapNext(send);
        // With every check passed, next starts EditGoodsDetailActivity for a result, and the test
        // builds that screen from this intent.
        Intent detail = shadowOf(send).getNextStartedActivityForResult().intent;
        assertEquals(EditGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity edit = Robolectric.buildActivity(EditGoodsDetailActivity.class, detail).setup().get();
        ((EditText) edit.findViewById(R.id.et_goods_top_des)).setText("整竹雕刻");
        tap(edit, edit.getString(R.string.publish));
        await(() -> texts(edit).contains(edit.getString(R.string.publish_success)));

        // The published goods show in the goods list, as the seller filled them in.
        List<GoodsBean> found = new ArrayList<>();
        // The list query is filtered only by the title keyword, first page of 15; errors are
        // swallowed, so a failed query leaves found empty and the wait below is never met.
        new ShopRepository(AppApplication.getAppComponent().serviceManager())
                .getGoodsList(null, null, null, "竹制茶盘", null, 0, 15, null, null, null, null, null, null, null, null, null, null)
                .subscribe(found::addAll, error -> { });
        await(() -> !found.isEmpty());
        GoodsBean published = found.get(0);
        // Category id 1 is the category tapped on the form, and the top text is what was typed on
        // the detail step.
        assertEquals("1", published.getCategory_id());
        assertEquals("整竹雕刻", published.getTop_text());
        assertEquals(3000, published.getScore());
        // The photo was uploaded: its stored url starts with public: instead of being the local
        // file path.
        assertTrue(published.getPhotos().get(0).getImage().getUrl().startsWith("public:"));
    }

    @Test
    public void theBrandAndTheLimitsChosenOnTheirScreensShowOnTheForm() throws Exception {
        signIn("13800000001", "123456");
        FragmentActivity send = Robolectric.buildActivity(SendGoodsActivity.class).setup().get();

        // Buying in a window of days needs the number allowed in it.
        send.findViewById(R.id.bt_limit_nums_for_day).performClick();
        Intent limitRequest = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity limit = Robolectric.buildActivity(GoodsBuyLimitActivity.class, limitRequest).setup().get();
        ((EditText) limit.findViewById(R.id.tv_goods_limit_days)).setText("7");
        tap(limit, limit.getString(R.string.determine));
        // With only the days set, determine shows the max-number tip and the screen stays open;
        // once the count is also entered, determine finishes it.
        await(() -> texts(limit).contains(limit.getString(R.string.intput_goods_max_limit_max_num_tip)));
        ((EditText) limit.findViewById(R.id.tv_goods_limit_total_nums)).setText("2");
        tap(limit, limit.getString(R.string.determine));
        assertTrue(limit.isFinishing());
        // The limit screen's result intent goes back to the form, which shows the days and count
        // together as 7天内限购2件.
        shadowOf(send).receiveResult(limitRequest, Activity.RESULT_OK, shadowOf(limit).getResultIntent());
        await(() -> texts(send).contains("7天内限购2件"));

        // The areas the goods ship to: a tapped one moves to the chosen ones.
        send.findViewById(R.id.bt_limit_address).performClick();
        Intent areaRequest = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity areas = Robolectric.buildActivity(GoodsBuyAddressLimitActivity.class, areaRequest).setup().get();
        await(() -> texts(areas).contains("广东"));
        tap(areas, "广东");
        // determine sets the chosen areas as the result that the form reads next.
        tap(areas, areas.getString(R.string.determine));
        shadowOf(send).receiveResult(areaRequest, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        await(() -> texts(send).contains("广东"));

        send.findViewById(R.id.bt_brand).performClick();
        Intent brandRequest = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity brands = Robolectric.buildActivity(GoodsBrandListActivity.class, brandRequest).setup().get();
        await(() -> texts(brands).contains("公牛"));
        // Tapping a brand sets the brand screen's result with no determine tap, and the form then
        // shows the brand.
        tap(brands, "公牛");
        shadowOf(send).receiveResult(brandRequest, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        await(() -> texts(send).contains("公牛"));
    }

    /** Taps the form's next button: it takes one tap a second. */
    private static void tapNext(Activity send) throws InterruptedException {
        // 1100 ms leaves a margin over the one-second gap the next button needs between accepted
        // taps.
        Thread.sleep(1100);
        tap(send, send.getString(R.string.goods_next_step));
    }

    /** A small picture on the device, as the photo picker hands it over. */
    private static ImageBean photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 16 by 16 ARGB bitmap is saved as PNG; PNG is lossless, so the quality of 100 has
            // no effect.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageBean bean = new ImageBean();
        // Only the absolute path is set on the bean, the form it of a picked image that the form
        // reads.
        bean.setImgUrl(file.getAbsolutePath());
        return bean;
    }
}
