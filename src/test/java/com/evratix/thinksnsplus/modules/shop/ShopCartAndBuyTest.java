/*
 * Tests the shopping cart, the buy-now and cart order screens, and the pay ways against the server
 * state in sServer, checking both screen texts and stored order records. shop builds a
 * ShopRepository on the app's service manager. get subscribes to an Observable, waits until it
 * completes or fails, and returns the last value, or null after an error. buyScreen and cartOrder
 * bring an order screen to the point where its address shows, and lastOrder reads the last stored
 * order. Tests that change the server's goods or currency records set them back before they
 * finish.
 */
package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.Observable;

import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.popupTexts;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.signIn;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.tap;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.signInAndGetOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping cart and buying goods against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ShopCartAndBuyTest extends AppTestBase {

    static ShopRepository shop() {
        return new ShopRepository(AppApplication.getAppComponent().serviceManager());
    }

    /** The request's answer, with the main looper running (the repository answers on it). */
    static <T> T get(Observable<T> request) {
        // A two-slot array lets the lambdas store the value and a done flag; completion and error
        // both set the flag, so an error returns null instead of failing here.
        Object[] answer = {null, false};
        request.subscribe(value -> answer[0] = value, error -> answer[1] = true, () -> answer[1] = true);
        await(() -> (Boolean) answer[1]);
        // The unchecked cast back to T is allowed by the class-level SuppressWarnings.
        return (T) answer[0];
    }

    private static List<ShoppingCartOrderBean> cart() {
        return get(shop().getShoppingCartList());
    }

    @Test
    public void theCartCountsSelectsTotalsChangesAQuantityAndDeletesTheChosen() {
        signIn("13800000001", "123456");
        get(shop().addToShoppingCart(1, 1, null));
        get(shop().addToShoppingCart(3, 1, null));
        // Goods 1 and 3 go into the cart before it opens, so the first load lists both, with the
        // count and the default address in the header.
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> texts(cart).contains("电工工具套装") && texts(cart).contains("共2件商品，配送至：深圳市南山区科技园一路 8 号"));

        // Choosing a line counts it and totals its price (the member's price: ¥5 for the panel).
        ViewGroup rows = cart.findViewById(R.id.rv_shopping_cart);
        // Row 0 is the cart's first line; with only that line chosen, the settle button counts 1.
        rows.getChildAt(0).performClick();
        await(() -> texts(cart).contains("结算(1)") && texts(cart).contains("合计：¥5"));

        // One more piece of the first line, on the server too.
        rows.getChildAt(0).findViewById(R.id.iv_num_add).performClick();
        // One more piece doubles the chosen line: quantity 2 on the server and ¥5 × 2 = ¥10 on
        // screen; cart() reads the server's cart on each check, and its first line must be the
        // same goods as row 0.
        await(() -> cart().get(0).getQuantity() == 2 && texts(cart).contains("合计：¥10"));

        // In manage mode, select-all and delete remove every line, so the server's cart ends up
        // empty.
        tap(cart, "管理");
        tap(cart, "全选");
        tap(cart, "删除");
        await(() -> cart().isEmpty());
    }

    @Test
    public void scoreGoodsBoughtNowArePaidFromTheScoreBalance() {
        signIn("13800000001", "123456");
        // Goods 4 is bought with bt_sure on its buy-now screen and is paid from the score balance:
        // the new order has pay_status 2 and total_score 500.
        Activity order = buyScreen(get(shop().getGoodsById("4")));
        int before = sServer.state().goodsOrders().size();
        order.findViewById(R.id.bt_sure).performClick();
        await(() -> sServer.state().goodsOrders().size() == before + 1);
        // The new order sits at index before in the map's values, right after the orders that were
        // there already.
        JsonObject paid = new java.util.ArrayList<>(sServer.state().goodsOrders().values()).get(before);
        assertEquals(2, paid.get("pay_status").getAsInt());
        assertEquals(500, paid.get("total_score").getAsInt());
        // paid, so its seller can ship it
        Activity sold = OrderDetailTest.openDetail(signInAndGetOrder("13800000002", "abc123", paid.get("id").getAsLong()), true);
        await(() -> texts(sold).contains(sold.getString(R.string.input_express_info)));
    }

    @Test
    public void theGoodsDetailsBuyNowOpensTheGoodsOrderAndItsCartCountTheCart() {
        signIn("13800000001", "123456");
        // start launches from the application context, so the started intent is read from the
        // application's shadow and not from an activity's.
        GoodsDetailActivity.Companion.start(AppApplication.getContext(), get(shop().getGoodsById("1")));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        await(() -> texts(detail).stream().anyMatch(text -> text.startsWith("购物车(")));

        // a tap while the detail's own goods refresh is pending is dropped: tap until one goes through
        await(() -> {
            detail.findViewById(R.id.tv_goods_buy).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still receives it.
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsOrderActivity.class.getName(), order.getComponent().getClassName());
        // The buy-now screen gets the goods in the goods_data extra, and its title identifies them
        // as goods 1.
        assertEquals("智能开关面板", ((GoodsBean) order.getParcelableExtra("goods_data")).getTitle());

        // The cart count view opens the shopping cart screen.
        detail.findViewById(R.id.tv_goods_cart_count).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The buy-now screen of the goods, once it shows the default address. */
    private static Activity buyScreen(GoodsBean goods) {
        // The goods go in goods_data as a Parcelable, with is_origin set to false.
        Intent intent = new Intent(AppApplication.getContext(), GoodsOrderActivity.class)
                .putExtra("goods_data", (android.os.Parcelable) goods).putExtra("is_origin", false);
        Activity order = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        // The screen counts as ready once the default address's contact line shows.
        await(() -> texts(order).contains("小明  13800000001"));
        return order;
    }

    private static JsonObject lastOrder() {
        // Takes the last value in the order map's iteration, which these tests treat as the newest
        // order.
        return new java.util.ArrayList<>(sServer.state().goodsOrders().values()).get(sServer.state().goodsOrders().size() - 1);
    }

    /** The cart's order screen for its one line, chosen and settled (结算) in the cart. */
    private static Activity cartOrder(String title) {
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> texts(cart).contains(title));
        // the cart loads itself up to three times on opening: a late load can drop the choice
        await(() -> {
            View row = ((ViewGroup) cart.findViewById(R.id.rv_shopping_cart)).getChildAt(0);
            // A row counts as chosen when its iv_choose drawable was made from msg_box_choose_now;
            // it is clicked only when it is not, so a repeated pass does not unchoose it.
            if (shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_choose)).getDrawable()).getCreatedFromResId() != R.mipmap.msg_box_choose_now) {
                row.performClick();
            }
            // Settling with nothing chosen starts nothing, so the loop chooses and settles again
            // until the order screen's intent is queued.
            cart.findViewById(R.id.tv_go_pay).performClick();
            return shadowOf(cart).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(cart).getNextStartedActivity();
        Activity order = Robolectric.buildActivity(ShoppingCartOrderActivity.class, next).setup().get();
        // The order screen is ready once it shows both the default address and the goods title.
        await(() -> texts(order).contains("深圳市南山区科技园一路 8 号") && texts(order).contains(title));
        return order;
    }

    @Test
    public void theCartsChosenGoodsAreOrderedToTheDefaultAddressAndAlipayLeavesTheOrderUnpaid() throws Exception {
        signIn("13800000001", "123456");
        get(shop().addToShoppingCart(1, 1, null));
        Activity order = cartOrder("智能开关面板");

        int before = sServer.state().goodsOrders().size();
        View buy = order.findViewById(R.id.bt_buy);
        // The ll_alipay pay way is chosen before the buy button is clicked.
        order.findViewById(R.id.ll_alipay).performClick();
        buy.performClick();
        // The order waits for Alipay, which answers unpaid here; the goods have left the cart.
        await(() -> sServer.state().goodsOrders().size() == before + 1 && buy.isEnabled());
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
        // total_amount 500 is the ¥5 member price in fen, and expired_at is set because the order
        // stays unpaid.
        assertEquals(500, lastOrder().get("total_amount").getAsInt());
        assertTrue(lastOrder().get("expired_at").isJsonPrimitive());
        assertTrue(cart().isEmpty());

        // A second 去支付 orders nothing: the goods are no longer in the cart.
        Thread.sleep(1000); // the button takes one tap a second
        buy.performClick();
        // The button is disabled right after the click and enabled again once the attempt ends,
        // and the stored order count is still before + 1.
        assertFalse(buy.isEnabled());
        await(buy::isEnabled);
        assertEquals(before + 1, sServer.state().goodsOrders().size());

        // Its 去支付 in the order detail asks for a pay way for its 500 fen; nothing is paid.
        Activity detail = OrderDetailTest.openDetail(signInAndGetOrder("13800000001", "123456", lastOrder().get("id").getAsLong()), false);
        tap(detail, detail.getString(R.string.to_pay));
        await(() -> OrderDetailTest.inPopup("支付宝") != null);
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
        // The wallet balance stays at 5000, so asking for a pay way charged nothing.
        assertEquals(5000, sServer.state().userRecord(1).getAsJsonObject("wallet").get("balance").getAsInt());
    }

    @Test
    public void aScoreGoodsInTheCartCostsTheMarketPriceTheCartsOrderScreenAsks() {
        signIn("13800000001", "123456");
        get(shop().addToShoppingCartNum(4, 2, null));
        Activity order = cartOrder("绝缘手套");
        // In the cart the score goods cost their market price, 60 for two pieces, so 30 each.
        assertTrue(texts(order).contains("商品金额：60"));
        order.findViewById(R.id.ll_alipay).performClick();
        int before = sServer.state().goodsOrders().size();
        order.findViewById(R.id.bt_buy).performClick();
        await(() -> sServer.state().goodsOrders().size() == before + 1);
        // pay_amount 6000 is the 60 asked in fen (60 × 100), and total_score is 0 because no score
        // is spent.
        assertEquals(6000, lastOrder().get("pay_amount").getAsInt());
        assertEquals(0, lastOrder().get("total_score").getAsInt());
    }

    @Test
    public void aScoreTooShortOnTheServerShowsTheInsufficientPage() {
        signIn("13800000001", "123456");
        // spent elsewhere: the app still holds 1200
        sServer.state().userCurrency(1).addProperty("sum", 100);
        Activity order = buyScreen(get(shop().getGoodsById("4")));
        int before = sServer.state().goodsOrders().size();
        order.findViewById(R.id.bt_sure).performClick();
        await(() -> popupTexts().contains(order.getString(R.string.go_recharge)));
        assertEquals(before, sServer.state().goodsOrders().size());
        // Puts the server's sum back to 1200, the value the app holds.
        sServer.state().userCurrency(1).addProperty("sum", 1200);
    }

    @Test
    public void theOrderMinimumIsCheckedOnTheScreenAndTheBuyLimitByTheServer() {
        signIn("13800000001", "123456");
        int before = sServer.state().goodsOrders().size();
        // No minimum still asks for one piece: a typed 0 is refused by the server.
        Activity none = buyScreen(get(shop().getGoodsById("4")));
        ((android.widget.EditText) none.findViewById(R.id.tv_goods_num)).setText("0");
        none.findViewById(R.id.bt_sure).performClick();
        await(() -> popupTexts().contains("绝缘手套每单至少购买1件"));
        // With order_min_qty set to 2, the same buy is refused and the message asks for 2 pieces.
        sServer.state().goodsRecord(4).addProperty("order_min_qty", 2);
        Activity once = buyScreen(get(shop().getGoodsById("4")));
        once.findViewById(R.id.bt_sure).performClick();
        await(() -> popupTexts().contains("绝缘手套每单至少购买2件"));

        // One pair a user, and one is already bought.
        sServer.state().goodsRecord(4).addProperty("order_min_qty", 0);
        sServer.state().goodsRecord(4).addProperty("buy_limit_qty", 1);
        // A copy of the last stored order becomes a paid order of goods 4 under id 100, so with
        // buy_limit_qty 1 the buyer has already used the limit and the server refuses.
        JsonObject bought = lastOrder().deepCopy();
        bought.addProperty("commodity_id", 4);
        bought.addProperty("pay_status", 2);
        sServer.state().goodsOrders().put(100L, bought);
        Activity again = buyScreen(get(shop().getGoodsById("4")));
        again.findViewById(R.id.bt_sure).performClick();
        await(() -> popupTexts().contains("绝缘手套限购1件"));
        // before + 1 counts only the inserted id 100 order; none of the three refused buys stored
        // an order.
        assertEquals(before + 1, sServer.state().goodsOrders().size());
        // Removes the inserted order and sets buy_limit_qty back to 0; order_min_qty was already
        // set back to 0 above.
        sServer.state().goodsOrders().remove(100L);
        sServer.state().goodsRecord(4).addProperty("buy_limit_qty", 0);
    }

    @Test
    public void alipayAndWechatPayLeaveTheBoughtOrderUnpaid() {
        signIn("13800000001", "123456");
        int before = sServer.state().goodsOrders().size();
        Activity alipay = buyScreen(get(shop().getGoodsById("1")));
        View buy = alipay.findViewById(R.id.bt_buy);
        alipay.findViewById(R.id.ll_alipay).performClick();
        buy.performClick();
        await(() -> sServer.state().goodsOrders().size() == before + 1 && buy.isEnabled());
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
        // What the screen asked: (member price 5 + score 59 in yuan) less the 1200 score held.
        assertTrue(texts(alipay).contains("商品金额：52") && texts(alipay).contains("1200积分"));
        // The 52 yuan asked is 5 + 59 − 12, the 1200 score held counting as 12 yuan, and it is
        // stored as pay_amount 5200 in fen with total_score 1200.
        assertEquals(5200, lastOrder().get("pay_amount").getAsInt());
        assertEquals(1200, lastOrder().get("total_score").getAsInt());

        Activity wechat = buyScreen(get(shop().getGoodsById("1")));
        wechat.findViewById(R.id.ll_wxpay).performClick();
        wechat.findViewById(R.id.bt_buy).performClick();
        // The ll_wxpay choice stores a second order, which is also left unpaid.
        await(() -> sServer.state().goodsOrders().size() == before + 2);
        assertEquals(0, lastOrder().get("pay_status").getAsInt());
        // After both pay ways, the wallet balance is still 5000.
        assertEquals(5000, sServer.state().userRecord(1).getAsJsonObject("wallet").get("balance").getAsInt());
    }
}
