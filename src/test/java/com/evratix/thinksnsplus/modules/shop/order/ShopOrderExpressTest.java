/*
 * Robolectric tests of an order's shipments: picking an express company, entering an express as
 * the seller, and reading a shipment's logistics as the buyer. run blocks on an Rx call until it
 * succeeds or fails. shop builds a repository on the app's service manager. Together,
 * signInAndGetOrder uses these to sign in and fetch an order before the screen under test opens.
 * Screens are read through shows, which looks for shown text containing a string.
 */
package com.evratix.thinksnsplus.modules.shop.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order's shipments: the express company list and its search, entering an express as the
 * seller (refused without a company), and the logistics of a shipment.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderExpressTest extends AppTestBase {

    /**
     * Blocks until the call reports success or failure and returns its data. On failure the result
     * is null rather than an exception, so callers notice only when they use the data.
     */
    public static <T> T run(Observable<T> call) {
        Object[] result = new Object[2];
        call.subscribe(new BaseSubscribeForV2<T>() {
            @Override
            protected void onSuccess(T data) {
                result[0] = data;
                // An empty string, not the data, marks completion, because successful data can
                // itself be null.
                result[1] = "";
            }

            @Override
            protected void onFailure(String message, int code) {
                result[1] = message;
            }
        });
        await(() -> result[1] != null);
        @SuppressWarnings("unchecked") T data = (T) result[0];
        return data;
    }

    public static ShopRepository shop() {
        // A fresh repository on the app component's service manager talks to the same server as
        // the screens under test.
        return new ShopRepository(AppApplication.getAppComponent().serviceManager());
    }

    public static GoodsOrderBean signInAndGetOrder(String phone, String password, long orderId) {
        // The login result itself is discarded; only its completion is awaited before the order is
        // fetched.
        run(AppApplication.getUserInfoRepository().login(phone, password));
        return run(shop().getGoddsOrderById(orderId));
    }

    static boolean shows(View view, String text) {
        // Matches on containment, unlike tap's exact text. isShown also requires every ancestor to
        // be visible. No layout pass is made, so only views that already exist are searched.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void theCompanyListSearchesByNameAndHandsTheTappedCompanyBack() {
        CompanyListActivity screen = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // The full list holds six companies, loaded asynchronously.
        await(() -> list.getAdapter().getItemCount() == 6);

        ((EditText) screen.findViewById(R.id.et_search)).setText("圆通");
        // Typing into the search field filters by name, leaving one company.
        await(() -> list.getAdapter().getItemCount() == 1);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The tap finishes the list at once, with the tapped company as its result.
        assertTrue(screen.isFinishing());
        ExpressCompany company = shadowOf(screen).getResultIntent().getParcelableExtra(CompanyListFragment.BUNDLE_EXPRESS_COMPANY);
        assertEquals("圆通速递", company.getName());
        assertEquals(2, company.getId());
    }

    @Test
    public void theSellerEntersAnExpressOnlyWithACompany() {
        GoodsOrderBean order = signInAndGetOrder("13800000002", "abc123", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressInputActivity.class)
                .putExtra("bundle_goods_order", (android.os.Parcelable) order);
        ExpressInputActivity screen = Robolectric.buildActivity(ExpressInputActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_express_number)).setText("ZT2000002");

        // Confirming without a company keeps the screen open and asks for one.
        screen.findViewById(R.id.bt_sure).performClick();
        await(() -> shows(screen, "请选择快递公司"));

        screen.findViewById(R.id.tv_express_company).performClick();
        // The picker is started for a result. receiveResult below hands back a chosen company as
        // if the picker had returned it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CompanyListActivity.class.getName(), picker.getComponent().getClassName());
        ExpressCompany company = new ExpressCompany();
        company.setId(3);
        company.setName("中通快递");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(CompanyListFragment.BUNDLE_EXPRESS_COMPANY, (android.os.Parcelable) company));
        assertTrue(shows(screen, "中通快递"));
        screen.findViewById(R.id.bt_sure).performClick();
        await(screen::isFinishing);

        List<ExpressInfoBean> expresses = run(shop().getExpressList(1));
        // Order 1 already had one express, so the entered one is the second in the list.
        assertEquals(2, expresses.size());
        assertEquals("中通快递", expresses.get(1).getCompany().getName());
        assertEquals("ZT2000002", expresses.get(1).getNumber());
    }

    @Test
    public void theBuyerSeesTheLogisticsOfAShipment() {
        GoodsOrderBean order = signInAndGetOrder("13800000001", "123456", 1);
        // The buyer's view opens on the order's first shipment, the existing SF express.
        ExpressInfoBean express = run(shop().getExpressList(1)).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogisticListActivity.class)
                .putExtra("bundle_express_info", (android.os.Parcelable) express)
                .putExtra("bundle_goods_order", (android.os.Parcelable) order);
        LogisticListActivity screen = Robolectric.buildActivity(LogisticListActivity.class, intent).setup().get();

        await(() -> shows(screen, "快件已到达深圳南山营业点"));
        // The header shows the company name and the number separated by three spaces.
        assertTrue(shows(screen, "顺丰速运   SF1000001"));
        assertTrue(shows(screen, "卖家已发货"));
    }
}
