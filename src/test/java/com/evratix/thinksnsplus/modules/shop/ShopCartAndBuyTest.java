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
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity;
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;

import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.signIn;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.tap;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static org.junit.Assert.assertEquals;

/**
 * The shopping cart and buying goods against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ShopCartAndBuyTest extends AppTestBase {

    private static ShopRepository shop() {
        return new ShopRepository(AppApplication.getAppComponent().serviceManager());
    }

    /** The request's answer, with the main looper running (the repository answers on it). */
    private static <T> T get(Observable<T> request) {
        Object[] answer = {null, false};
        request.subscribe(value -> answer[0] = value, error -> answer[1] = true, () -> answer[1] = true);
        await(() -> (Boolean) answer[1]);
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
        Activity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        await(() -> texts(cart).contains("电工工具套装") && texts(cart).contains("共2件商品，配送至：深圳市南山区科技园一路 8 号"));

        // Choosing a line counts it and totals its price (the member's price: ¥5 for the panel).
        ViewGroup rows = cart.findViewById(R.id.rv_shopping_cart);
        rows.getChildAt(0).performClick();
        await(() -> texts(cart).contains("结算(1)") && texts(cart).contains("合计：¥5"));

        // One more piece of the first line, on the server too.
        rows.getChildAt(0).findViewById(R.id.iv_num_add).performClick();
        await(() -> cart().get(0).getQuantity() == 2 && texts(cart).contains("合计：¥10"));

        tap(cart, "管理");
        tap(cart, "全选");
        tap(cart, "删除");
        await(() -> cart().isEmpty());
    }

    @Test
    public void scoreGoodsBoughtNowArePaidFromTheScoreBalance() {
        signIn("13800000001", "123456");
        GoodsBean gloves = get(shop().getGoodsById("4"));
        Intent intent = new Intent(AppApplication.getContext(), GoodsOrderActivity.class)
                .putExtra("goods_data", (android.os.Parcelable) gloves).putExtra("is_origin", false);
        Activity order = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        await(() -> texts(order).contains("小明  13800000001"));
        int before = sServer.state().goodsOrders().size();
        order.findViewById(R.id.bt_sure).performClick();
        await(() -> sServer.state().goodsOrders().size() == before + 1);
        JsonObject paid = new java.util.ArrayList<>(sServer.state().goodsOrders().values()).get(before);
        assertEquals(1, paid.get("pay_status").getAsInt());
        assertEquals(500, paid.get("total_score").getAsInt());
    }
}
