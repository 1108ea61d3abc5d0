/*
 * Exercises the buyer's and the seller's order list screens against the server's seeded orders,
 * checking the row buttons' labels and the stored order records after each action. listOf walks
 * down the nested fragment managers until the first fragment is the order list. button waits for
 * an order to appear in that list, lays the RecyclerView out by hand so the rows exist, and
 * returns a view from the order's row. Confirm boxes are answered with sure from OrderDetailTest.
 * Server checks read sServer.state().goodsOrders() by order id or query the shop repository
 * through run.
 */
package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evratix.thinksnsplus.modules.shop.OrderDetailTest.sure;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.signIn;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.run;
import static com.evratix.thinksnsplus.modules.shop.order.ShopOrderExpressTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order lists: my orders (the buyer's, seed orders 3, 2, 1 newest first) with confirm receipt,
 * cancel, change an order's address and delete; the seller's sold orders with delete.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderMsgTest extends AppTestBase {

    /** The order list fragment on the screen (the buyer's first in my orders). */
    static GoodsOrderMsgListFragment listOf(Activity screen) {
        // Only the first fragment at each level is followed into its child manager; a level with
        // no fragments makes get(0) throw.
        List<Fragment> fragments = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
        while (!(fragments.get(0) instanceof GoodsOrderMsgListFragment)) {
            fragments = fragments.get(0).getChildFragmentManager().getFragments();
        }
        return (GoodsOrderMsgListFragment) fragments.get(0);
    }

    /** The button of the listed order's row, after the list has loaded it. */
    static View button(Activity screen, long orderId, int id) {
        GoodsOrderMsgListFragment fragment = listOf(screen);
        // The row can only be found once the fragment's data holds the order, so the condition
        // reads getListDatas afresh each time it is checked.
        await(() -> fragment.getListDatas().stream().anyMatch(order -> order.getId() == orderId));
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // The list is measured and laid out by hand at 480 by 4000 pixels so its adapter binds
        // rows; a row outside that height would have no view holder and the lookup below would
        // fail with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        int position = 0;
        // The adapter position is the order's index in getListDatas; the loop has no bound because
        // the wait above has already made sure the id is present.
        while (fragment.getListDatas().get(position).getId() != orderId) {
            position++;
        }
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static Activity myOrders() {
        // Every my-orders test runs as the buyer account, the one that owns seed orders 1, 2 and
        // 3.
        signIn("13800000001", "123456");
        return Robolectric.buildActivity(MineOrderContainerActivity.class).setup().get();
    }

    @Test
    public void theBuyerConfirmsReceiptInMyOrders() {
        Activity screen = myOrders();
        // Order 1 is paid and shipped, so its tv_comment button reads 确认收货; after the
        // confirmation, the same button reads 点评 and the server holds a receipt_at value.
        TextView comment = (TextView) button(screen, 1, R.id.tv_comment);
        assertEquals("确认收货", comment.getText().toString());
        comment.performClick();
        sure();
        // The button is looked up through the list again on each check, so the check reads
        // whichever row view holds order 1 after the list updates.
        await(() -> "点评".equals(((TextView) button(screen, 1, R.id.tv_comment)).getText().toString()));
        assertTrue(sServer.state().goodsOrders().get(1L).get("receipt_at").isJsonPrimitive());
    }

    @Test
    public void theBuyerCancelsAnUnpaidOrderAndDeletesIt() {
        Activity screen = myOrders();
        // Order 2 is unpaid; its tv_send_state button cancels it, after which the server stores
        // pay_status 4 and the button shows the cancelled label.
        button(screen, 2, R.id.tv_send_state).performClick();
        sure();
        await(() -> screen.getString(R.string.cancled_order).equals(((TextView) button(screen, 2, R.id.tv_send_state)).getText().toString()));
        assertEquals(4, sServer.state().goodsOrders().get(2L).get("pay_status").getAsInt());

        // The cancelled order's right button deletes it: it leaves the list, and the server marks
        // the record user_deleted instead of removing it.
        button(screen, 2, R.id.tv_right).performClick();
        await(() -> listOf(screen).getListDatas().stream().noneMatch(order -> order.getId() == 2));
        assertTrue(sServer.state().goodsOrders().get(2L).has("user_deleted"));
        // With order 2 deleted, the buyer's order query, filtered only by type user and 0L with
        // every other filter null, returns two of the three seed orders.
        assertEquals(2, run(shop().getGoodsOrderList("user", null, null, null, null, null, null, null, null, null, 0L, null, null)).size());
    }

    @Test
    public void anUnpaidOrderReadsItsPaymentDeadline() {
        Activity screen = myOrders();
        // The expected text is built as the screen builds it: the server's UTC expiry string
        // converted to local time, formatted with its hour, inside order_time_out_format.
        String deadline = screen.getString(R.string.order_time_out_format,
                TimeUtils.getStandardTimeWithHour(TimeUtils.utc2LocalLong("2027-01-06 10:00:00")));
        await(() -> texts(screen).contains(deadline));
    }

    @Test
    public void theBuyerSendsAnOrderToAnotherAddress() {
        Activity screen = myOrders();
        GoodsAddressBean other = new GoodsAddressBean();
        other.setName("小明");
        other.setPhone("13800000001");
        other.setDetail("滨海大道 1 号");
        // The address is created through the repository first, and the bean returned by that call
        // is what the address list hands back below.
        GoodsAddressBean saved = run(shop().addGoodsAddress(other));
        button(screen, 3, R.id.tv_change_address).performClick();
        // Change address starts the address list for a result; the test answers that request with
        // receiveResult instead of building the list screen.
        Intent toList = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GoodsAddressListActivity.class.getName(), toList.getComponent().getClassName());
        shadowOf(screen).receiveResult(toList, Activity.RESULT_OK, new Intent().putExtra("bundle_goods_address", (android.os.Parcelable) saved));
        await(() -> texts(screen).contains("收货地址已修改"));
        // Order 3's stored address detail is replaced by the new address's detail.
        assertEquals("滨海大道 1 号", sServer.state().goodsOrders().get(3L).getAsJsonObject("address").get("detail").getAsString());
    }

    @Test
    public void theSellerDeletesASoldOrderFromTheSellersListOnly() {
        // The seller account sees the orders of its goods in GoodsOrderMsgListActivity.
        signIn("13800000002", "abc123");
        Activity screen = Robolectric.buildActivity(GoodsOrderMsgListActivity.class).setup().get();
        button(screen, 1, R.id.tv_right).performClick();
        await(() -> listOf(screen).getListDatas().stream().noneMatch(order -> order.getId() == 1));
        // Deleting from the seller's list sets shop_deleted only; user_deleted stays absent from
        // the record.
        assertTrue(sServer.state().goodsOrders().get(1L).has("shop_deleted"));
        assertFalse(sServer.state().goodsOrders().get(1L).has("user_deleted"));
    }
}
