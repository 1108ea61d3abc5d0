/*
 * Opens OrderDetailActivity for a seeded order as the buyer or as the seller, and checks what the
 * detail screen shows and what the server's order record holds after each action. openDetail
 * passes the order bean and the sale flag as extras and sets the screen up. sure presses the
 * positive button of the latest AlertDialog, and inPopup searches the latest popup window, only
 * while it is showing, for a view with the given text. Some tests switch accounts with
 * signInAndGetOrder between screens and open each detail with the order that call returns.
 */
package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.tap;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.run;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.shop;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.signInAndGetOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order's detail (seed orders: 1 paid and shipped, 2 unpaid, 3 unpaid for 5900 gold) as the
 * buyer and as the seller: confirm receipt then comment, cancel, change the address, continue to
 * pay, the seller's price change; the server's refusals as the screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends AppTestBase {

    static Activity openDetail(GoodsOrderBean order, boolean isSaleOrder) {
        // The order goes in bundle_data_order as a Parcelable; bundle_is_sale_order is true only
        // where the seller account opens the order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("bundle_data_order", (android.os.Parcelable) order)
                .putExtra("bundle_is_sale_order", isSaleOrder);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** Says yes in the confirm box. */
    static void sure() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The shown pop-up's view with the text, or null. */
    static View inPopup(String text) {
        // Only the latest popup window is searched, and a dismissed one gives null, so callers can
        // keep checking until a message appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ArrayList<View> found = new ArrayList<>();
        if (popup != null && popup.isShowing()) {
            popup.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theBuyerConfirmsReceiptThenCommentsAndAStaleScreenIsRefused() throws Exception {
        Activity detail = openDetail(signInAndGetOrder("13800000001", "123456", 1), false);
        // Order 1 as it is before receipt is kept, so a detail opened from it at the end still
        // offers 确认收货.
        GoodsOrderBean before = run(shop().getGoddsOrderById(1L));
        // The shipped order's express line appears once the detail has loaded, and only then is
        // the receipt button tapped.
        await(() -> texts(detail).contains("顺丰速运  SF1000001"));
        tap(detail, "确认收货");
        sure();
        await(() -> texts(detail).contains("点评"));
        assertTrue(sServer.state().goodsOrders().get(1L).get("receipt_at").isJsonPrimitive());

        Thread.sleep(1000); // the button takes one tap a second
        tap(detail, "点评");
        String words = detail.getString(R.string.send_word_dynamic);
        // 点评 opens a popup of choices; the entry with the send_word_dynamic text starts
        // SendDynamicActivity, whose intent is checked next.
        await(() -> inPopup(words) != null);
        inPopup(words).performClick();
        Intent review = shadowOf(detail).getNextStartedActivity();
        assertEquals(SendDynamicActivity.class.getName(), review.getComponent().getClassName());
        // The review goes with its goods and order: the order's 点评 goes, on the server too.
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, review).setup().get();
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText("做工很好");
        // The toolbar's right view posts the review; afterwards the detail drops its 点评 button and
        // the server stores a positive comment_id.
        send.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> !texts(detail).contains("点评"));
        assertTrue(sServer.state().goodsOrders().get(1L).get("comment_id").getAsLong() > 0);

        // The stale bean still offers 确认收货, but the server refuses a second receipt and the screen
        // shows the refusal message 订单无法确认收货.
        Activity stale = openDetail(before, false);
        tap(stale, "确认收货");
        sure();
        await(() -> texts(stale).contains("订单无法确认收货"));
    }

    @Test
    public void theBuyerCancelsAnUnpaidOrder() {
        // Order 2 is unpaid, so its detail offers 取消订单; cancelling sets pay_status 4 on the
        // server.
        Activity detail = openDetail(signInAndGetOrder("13800000001", "123456", 2), false);
        tap(detail, "取消订单");
        sure();
        await(() -> texts(detail).contains(detail.getString(R.string.cancled_order)));
        assertEquals(4, sServer.state().goodsOrders().get(2L).get("pay_status").getAsInt());
    }

    @Test
    public void theBuyerSendsAnUnshippedOrderToAnotherAddressButNotAShippedOne() {
        GoodsOrderBean order = signInAndGetOrder("13800000001", "123456", 2);
        GoodsAddressBean other = new GoodsAddressBean();
        other.setName("小明");
        other.setPhone("13800000001");
        other.setDetail("滨海大道 1 号");
        GoodsAddressBean saved = run(shop().addGoodsAddress(other));
        // Order 2 runs first with the bean from sign-in and order 1 second with a freshly fetched
        // bean; id 2 expects the new address detail on screen, while id 1, already shipped,
        // expects the refusal message.
        for (long id : new long[]{2, 1}) {
            Activity detail = openDetail(id == 2 ? order : run(shop().getGoddsOrderById(1L)), false);
            tap(detail, "修改地址");
            // The address list started for a result is answered directly with the saved address
            // bean under bundle_goods_address.
            Intent list = shadowOf(detail).getNextStartedActivityForResult().intent;
            shadowOf(detail).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("bundle_goods_address", (android.os.Parcelable) saved));
            await(() -> texts(detail).contains(id == 2 ? "滨海大道 1 号" : "订单已发货，无法修改地址"));
        }
        assertEquals("滨海大道 1 号", sServer.state().goodsOrders().get(2L).getAsJsonObject("address").get("detail").getAsString());
        // Order 1 keeps its seeded address detail, so the refusal left the server record
        // unchanged.
        assertEquals("科技园一路 8 号", sServer.state().goodsOrders().get(1L).getAsJsonObject("address").get("detail").getAsString());
    }

    @Test
    public void tooLittleGoldIsRefusedThenTheSellerChangesThePriceAndAlipayFails() {
        Activity gold = openDetail(signInAndGetOrder("13800000001", "123456", 3), false);
        // Order 3 costs 5900 gold, more than the buyer holds, so paying shows the 余额不足 popup and
        // pay_status stays 0.
        tap(gold, gold.getString(R.string.to_pay));
        await(() -> inPopup("余额不足") != null);
        assertEquals(0, sServer.state().goodsOrders().get(3L).get("pay_status").getAsInt());

        Activity seller = openDetail(signInAndGetOrder("13800000002", "abc123", 3), true);
        ((EditText) seller.findViewById(R.id.et_change_price)).setText("50");
        tap(seller, "修改价格");
        await(() -> texts(seller).contains("改价成功"));
        assertEquals(5000, sServer.state().goodsOrders().get(3L).get("pay_amount").getAsLong());

        // Signing in as the buyer again and reopening order 3 shows the changed price; choosing
        // 支付宝 ends in the 支付失败 popup, and pay_status stays 0.
        Activity buyer = openDetail(signInAndGetOrder("13800000001", "123456", 3), false);
        tap(buyer, buyer.getString(R.string.to_pay));
        await(() -> inPopup("支付宝") != null);
        inPopup("支付宝").performClick();
        await(() -> inPopup("支付失败") != null);
        assertEquals(0, sServer.state().goodsOrders().get(3L).get("pay_status").getAsInt());
    }

    @Test
    public void theToolbarBackClosesTheDetail() {
        Activity detail = openDetail(signInAndGetOrder("13800000001", "123456", 1), false);
        // Clicking the toolbar's left view finishes the detail activity.
        detail.findViewById(R.id.tv_toolbar_left).performClick();
        assertTrue(detail.isFinishing());
    }
}
