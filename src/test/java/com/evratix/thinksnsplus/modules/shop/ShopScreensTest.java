package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;
import android.widget.EditText;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's screens against the API stand-in server: the score goods home, the cart, buying and
 * the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest extends AppTestBase {

    /** The texts the user sees on the screen, in order (after a layout pass, as a frame would). */
    static List<String> texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view with just the text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    @Test
    public void theScoreHomeListsTheScoreGoodsByCategoryAndTab() {
        Activity home = Robolectric.buildActivity(GoodsScoreHomeActivity.class).setup().get();
        await(() -> texts(home).contains("绝缘手套") && texts(home).contains("五金工具"));
        assertTrue(texts(home).contains("推荐"));

        // The category the goods are not in lists nothing; their own lists them again.
        tap(home, "家居建材");
        await(() -> !texts(home).contains("绝缘手套"));
        tap(home, "五金工具");
        await(() -> texts(home).contains("绝缘手套"));

        // The score tab holds no goods of the self-run category.
        tap(home, "积分商城");
        await(() -> !texts(home).contains("绝缘手套"));
        assertFalse(texts(home).contains("智能开关面板"));
    }

    /** Signs the user in through the app's repository, as the log-in screen does. */
    static void signIn(String account, String password) {
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login(account, password)
                .subscribe(auth -> done[0] = true, error -> done[0] = true);
        await(() -> done[0]);
    }

    @Test
    public void anAddressIsAddedOnlyWhenCompleteAndTheListHandsTheChosenOneBack() {
        signIn("13800000001", "123456");
        Activity add = Robolectric.buildActivity(AddGoodsAddressActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("小明");
        tap(add, add.getString(R.string.save));
        await(() -> texts(add).contains(add.getString(R.string.goods_address_incomplete)));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_detail)).setText("滨海大道 1 号");
        tap(add, add.getString(R.string.save));
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        GoodsAddressBean saved = shadowOf(add).getResultIntent().getParcelableExtra("bundle_goods_address");
        assertEquals("滨海大道 1 号", saved.getDetail());

        Intent look = new Intent(AppApplication.getContext(), GoodsAddressListActivity.class).putExtra("bundle_is_look", true);
        Activity list = Robolectric.buildActivity(GoodsAddressListActivity.class, look).setup().get();
        await(() -> texts(list).contains("广东省 深圳市 南山区 科技园一路 8 号") && texts(list).contains("滨海大道 1 号"));
        tap(list, "滨海大道 1 号");
        assertEquals(saved.getId(), ((GoodsAddressBean) shadowOf(list).getResultIntent().getParcelableExtra("bundle_goods_address")).getId());
    }
}
