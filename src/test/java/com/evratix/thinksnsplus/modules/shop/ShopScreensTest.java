/*
 * Robolectric tests that drive the shop's screens against the test server held in sServer and
 * check what a user would see and where taps lead. Screen content is read through texts and
 * popupTexts, which walk the visible views, and tap clicks a view found by its exact text. Server
 * and screen work finish asynchronously, so every expectation is polled with await rather than
 * checked once. signIn must run before the member screens. Tests that change sServer.state()
 * records set those fields back afterwards, because the server state is shared with other tests.
 */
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
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.exchange.ExchangeGoodsListFragment;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evratix.thinksnsplus.modules.shop.ShopCartAndBuyTest.get;
import static com.evratix.thinksnsplus.modules.shop.ShopCartAndBuyTest.shop;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's screens against the API stand-in server: the score goods home, the cart, buying and
 * the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest extends AppTestBase {

    /** The texts the user sees on the screen, in order (after a layout pass, as a frame would). */
    static List<String> texts(Activity activity) {
        // Measuring and laying out the decor view at a fixed 480 by 1600 size makes lists bind
        // their rows before the walk. Each call redoes this pass, so calling texts inside an await
        // condition sees rows that arrived since the last call.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        return texts;
    }

    /**
     * Walks depth first in child order, so the list keeps the on-screen order of the views. An
     * INVISIBLE or GONE view cuts off its whole subtree, so text inside hidden containers is never
     * collected.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button and EditText extend TextView, so button labels and typed field text are collected
        // too, while empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The texts of the popup window shown last, if it still shows. */
    static List<String> popupTexts() {
        // Reads the popup window the application shadow saw shown last. An empty list means no
        // popup was shown or it has been dismissed. Unlike texts, there is no layout pass first.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> texts = new ArrayList<>();
        if (popup != null && popup.isShowing()) {
            collect(popup.getContentView(), texts);
        }
        return texts;
    }

    /** A plain activity holding the fragment, as a host page would. */
    private static FragmentActivity host(Fragment fragment) {
        // setup() takes the host through create, start and resume. commitNow adds the fragment
        // synchronously, so its view already exists when the host is returned.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Taps the shown view with just the text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
        // Tapping "收藏" therefore also finds "已收藏", which is why the exact-equality check below is
        // needed.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                View target = view;
                // Labels often carry no click listener of their own, so the walk climbs to the
                // nearest ancestor that has one, such as the row container. It stops at the root,
                // whose parent is not a View, and clicks that root if nothing had a listener.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        // The failure message lists every visible text, to show what the screen held instead.
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    @Test
    public void theScoreHomeListsTheScoreGoodsByCategoryAndTab() {
        Activity home = Robolectric.buildActivity(GoodsScoreHomeActivity.class).setup().get();
        // Both the gloves goods and the hardware category must be on screen before any tab is
        // tapped. Otherwise a late first load could overwrite the category switch.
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
        // The flag is set on success and on error alike, so the wait always ends. A failed sign-in
        // does not fail the test here, only the later steps.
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
        // With only the name filled in, saving keeps the form open and shows the
        // incomplete-address message.
        tap(add, add.getString(R.string.save));
        await(() -> texts(add).contains(add.getString(R.string.goods_address_incomplete)));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_detail)).setText("滨海大道 1 号");
        tap(add, add.getString(R.string.save));
        // Saving a complete address finishes the form with RESULT_OK and the saved address parcel
        // under "bundle_goods_address".
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        GoodsAddressBean saved = shadowOf(add).getResultIntent().getParcelableExtra("bundle_goods_address");
        assertEquals("滨海大道 1 号", saved.getDetail());

        // With bundle_is_look set, tapping a row sets the list's result to that address, which the
        // id comparison below relies on.
        Intent look = new Intent(AppApplication.getContext(), GoodsAddressListActivity.class).putExtra("bundle_is_look", true);
        Activity list = Robolectric.buildActivity(GoodsAddressListActivity.class, look).setup().get();
        // The list must show both the address already on the server and the one just saved, which
        // proves the save reached the server.
        await(() -> texts(list).contains("广东省 深圳市 南山区 科技园一路 8 号") && texts(list).contains("滨海大道 1 号"));
        tap(list, "滨海大道 1 号");
        assertEquals(saved.getId(), ((GoodsAddressBean) shadowOf(list).getResultIntent().getParcelableExtra("bundle_goods_address")).getId());
    }

    @Test
    public void theAreaRowPicksTheProvinceAndCityOfTheSavedAddress() {
        signIn("13800000001", "123456");
        ActivityController<AddGoodsAddressActivity> form = Robolectric.buildActivity(AddGoodsAddressActivity.class).setup();
        Activity add = form.get();
        add.findViewById(R.id.tv_area).performClick();
        // Robolectric records started activities without launching them, so each next screen is
        // built by hand from the recorded intent.
        Intent toArea = shadowOf(add).getNextStartedActivity();
        assertEquals(AreaListActivity.class.getName(), toArea.getComponent().getClassName());
        Activity provinces = Robolectric.buildActivity(AreaListActivity.class, toArea).setup().get();
        await(() -> texts(provinces).contains("广东省"));
        tap(provinces, "广东省");
        // Tapping a province starts a second area list, for that province's cities.
        Activity cities = Robolectric.buildActivity(AreaListActivity.class, shadowOf(provinces).getNextStartedActivity()).setup().get();
        await(() -> texts(cities).contains("深圳市"));
        tap(cities, "深圳市");
        cities.findViewById(R.id.tv_toolbar_right).performClick();
        // Confirming the city sends the choice back as a new intent to the form. newIntent
        // delivers it to the same form instance, whose area row then reads "广东省 深圳市".
        form.newIntent(shadowOf(cities).getNextStartedActivity());
        assertTrue(texts(add).contains("广东省 深圳市"));

        ((EditText) add.findViewById(R.id.et_name)).setText("小明");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_detail)).setText("深南大道 2 号");
        tap(add, add.getString(R.string.save));
        await(add::isFinishing);
        GoodsAddressBean saved = shadowOf(add).getResultIntent().getParcelableExtra("bundle_goods_address");
        // The saved address carries the province and the city as separate fields, not as the
        // combined row text.
        assertEquals("广东省", saved.getProvince());
        assertEquals("深圳市", saved.getCity());
    }

    @Test
    public void theGoodsHomeListsTheMemberGoodsByCategoryAndByBrand() {
        signIn("13800000001", "123456");
        // Goods record 2 gets a brand on the server before the home loads its goods.
        sServer.state().goodsRecord(2).add("brand", JsonParser.parseString("{\"id\":1,\"name\":\"欧普\"}"));
        FragmentActivity home = host(GoodsHomeFragment.Companion.newInstance(true));
        await(() -> texts(home).containsAll(java.util.Arrays.asList("推荐", "家居建材", "五金工具", "智能开关面板", "电工工具套装")));
        // The member goods home lists the self-run goods but not the score goods.
        assertFalse(texts(home).contains("绝缘手套"));

        tap(home, "五金工具");
        // The category tab narrows the list to that category's goods, dropping the smart switch
        // panel.
        await(() -> texts(home).contains("电工工具套装") && !texts(home).contains("智能开关面板"));
        tap(home, "品牌");
        // The brand tab replaces the category listing: the tool set disappears while the brand
        // entries and the flooring appear.
        await(() -> texts(home).contains("公牛") && texts(home).contains("实木复合地板") && !texts(home).contains("电工工具套装"));
    }

    @Test
    public void aGoodsAskingForInvitesOpensMyInviteCode() {
        signIn("13800000001", "123456");
        // Goods 1 asks for 3 invited users while the user has invited 1. The condition is unmet,
        // so its card offers the go-invite button.
        sServer.state().goodsRecord(1).add("buy_conditions", JsonParser.parseString("{\"invite_users\":3}"));
        sServer.state().goodsRecord(1).add("user_done_stats", JsonParser.parseString("{\"invite_users\":1}"));
        try {
            FragmentActivity home = host(GoodsHomeFragment.Companion.newInstance(true));
            await(() -> texts(home).contains(home.getString(R.string.go_invite_user)));
            tap(home, home.getString(R.string.go_invite_user));
            // The invite page starts asynchronously after the tap, so the test peeks until an
            // intent is recorded before taking it.
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent invite = shadowOf(home).getNextStartedActivity();
            assertEquals(InvitePicActivity.class.getName(), invite.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(InvitePicActivity.class, invite).setup().get();
            assertTrue(texts(page).contains(page.getString(R.string.invite_code_format, "1")));
            assertTrue(((android.widget.ImageView) page.findViewById(R.id.iv_invite_code)).getDrawable() != null);
        } finally {
            // Gson stores a null value as JsonNull. Running in finally resets both fields even
            // when an assertion fails, so goods 1 stops asking for invites in other tests.
            sServer.state().goodsRecord(1).add("buy_conditions", null);
            sServer.state().goodsRecord(1).add("user_done_stats", null);
        }
    }

    @Test
    public void theExchangeListShowsTheScoreGoodsAndOpensTheirOrder() {
        signIn("13800000001", "123456");
        ExchangeGoodsListFragment exchange = ExchangeGoodsListFragment.Companion.newInstance();
        FragmentActivity list = host(exchange);
        // The list loads when its host refreshes it, once its presenter is in (injected off the main thread).
        await(() -> {
            try {
                // onRefresh throws NullPointerException until the presenter has been injected. The
                // loop retries until a refresh goes through.
                exchange.onRefresh();
                return true;
            } catch (NullPointerException presenterNotYetIn) {
                return false;
            }
        });
        await(() -> texts(list).contains("绝缘手套"));
        // The exchange list holds the score goods only, not the self-run switch panel.
        assertFalse(texts(list).contains("智能开关面板"));
        // findViewById returns the first match, which is the exchange button of the single listed
        // goods.
        list.findViewById(R.id.bt_exhange).performClick();
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals("绝缘手套", ((GoodsBean) order.getParcelableExtra("goods_data")).getTitle());
    }

    @Test
    public void theGoodsDetailCollectsTheGoodsAndSharingFindsNoPlatform() {
        signIn("13800000001", "123456");
        GoodsDetailActivity.Companion.start(RuntimeEnvironment.getApplication(), get(shop().getGoodsById("1")));
        // start was given the application context, so the intent is taken from the application's
        // shadow and the detail is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        await(() -> texts(detail).contains("收藏"));
        // the detail's own goods refresh, answering late, can show the goods as before the tap: tap again
        await(() -> {
            if (!texts(detail).contains("已收藏")) {
                detail.findViewById(R.id.tv_goods_collect).performClick();
            }
            return texts(detail).contains("已收藏");
        });
        // The collect reached the server: goods 1's liked_by array now holds user id 1.
        assertTrue(sServer.state().goodsRecord(1).getAsJsonArray("liked_by").contains(new JsonPrimitive(1)));

        tap(detail, "分享");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picking the first share platform in the chooser dialog cannot find the platform
        // installed, so the detail shows the share-failed text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> texts(detail).contains("分享失败"));
    }

    @Test
    public void aReceivedOrderInThePurchaseHistoryIsCommentedWithADynamicOfItsGoods() {
        // Marking order 1 received is what turns its comment button into "点评".
        sServer.state().goodsOrders().get(1L).addProperty("receipt_at", "2026-12-04 10:00:00");
        Activity mine = GoodsOrderMsgTest.myOrders();
        View comment = GoodsOrderMsgTest.button(mine, 1, R.id.tv_comment);
        await(() -> "点评".contentEquals(((TextView) comment).getText()));
        comment.performClick();
        // The comment tap opens a popup of actions. Its first item starts SendDynamicActivity for
        // the order's goods.
        await(() -> popupTexts().size() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.widget_tv_action_item1).performClick();
        Intent send = shadowOf(mine).getNextStartedActivity();
        com.evratix.thinksnsplus.data.beans.SendDynamicDataBean dynamic = (com.evratix.thinksnsplus.data.beans.SendDynamicDataBean)
                send.getSerializableExtra(com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity.SEND_DYNAMIC_DATA);
        assertEquals("智能开关面板", dynamic.getGoodsBean().getTitle());
        // The dynamic carries both the goods and the order it was bought in (order 1).
        assertEquals(1L, (long) dynamic.getGoodsBean().getMall_order_id());
        // Resets receipt_at to JSON null so order 1 reads as not received to later tests.
        sServer.state().goodsOrders().get(1L).add("receipt_at", com.google.gson.JsonNull.INSTANCE);
    }
}
