/*
 * Signs in as 小明, waits until the vip config has loaded, then opens VipActivity and reads the
 * visible text of its window. Tapping pay before agreeing to the protocol shows the agree prompt.
 * After agreeing, picking the yearly card and WeChat Pay must leave one unpaid order in sServer's
 * vipOrders. The local texts and find helpers walk the view tree, and reflection reaches the
 * fragment's pay popup.
 */
package com.evratix.thinksnsplus.modules.vip;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipActivity;
import com.evratix.thinksnsplus.modules.home.mine.vip.VipFragment;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;
import com.google.gson.JsonObject;

import org.junit.After;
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
 * The vip page against the stand-in server, signed in as the seed's first user: the privileges and
 * the cards from the vip config, the protocol check, and WeChat Pay leaving the order unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppTestBase {

    /**
     * Runs after each test and calls stopServer then startServer, so the next test does not start
     * on this test's server.
     */
    @After
    public void freshServer() throws Exception {
        stopServer();
        startServer();
    }

    @Test
    public void theCardsShowAndAPaymentNeedsTheProtocolAndStaysUnpaid() throws Exception {
        // A one-element array, so the anonymous subscriber can set a flag the await can read.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login("小明", "123456").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        // The activity is built only once the vip config is present, so the privilege and card
        // texts exist at setup.
        await(() -> AppApplication.getSystemRepository() != null && com.evratix.thinksnsplus.base.AppConfigDataHandler
                .Companion.getLazyInstance().getVipConfig() != null);

        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        View screen = vip.getWindow().getDecorView();
        List<String> shown = texts(screen);
        assertTrue(shown.contains("发布信息免费"));
        assertTrue(shown.contains("小明"));
        assertTrue(shown.contains("99元/一年"));
        assertTrue(shown.contains("9.9元/月"));

        // Tapping pay before the protocol box is ticked shows the read-and-agree string instead of
        // the pay choices.
        screen.findViewById(R.id.tv_vip_pay).performClick();
        assertTrue(texts(screen).contains(vip.getString(R.string.read_and_agree_protrol)));

        // The protocol is ticked first. The next line clicks the parent of the "99元/一年" text,
        // which is the card itself.
        screen.findViewById(R.id.ll_vip_protrol).performClick();
        ((View) find(screen, "99元/一年").getParent()).performClick();
        // The pay popup the page holds (Alipay, WeChat Pay, cancel).
        java.lang.reflect.Field field = VipFragment.class.getDeclaredField("popupWindow");
        // getDeclaredField finds the field on VipFragment only. setAccessible(true) lets a private
        // field be read.
        field.setAccessible(true);
        PopupWindow pay = (PopupWindow) field.get(vip.getSupportFragmentManager().getFragments().get(0));
        // The WeChat Pay entry is found by its label inside the popup's content view, not in the
        // activity window.
        find(pay.getContentView(), vip.getString(R.string.wxpay)).performClick();
        await(() -> !sServer.state().vipOrders.isEmpty());
        JsonObject order = sServer.state().vipOrders.get(0);
        // The yearly card is sent as level "low" with duration 12, and the order stays unpaid.
        assertEquals("low", order.get("level").getAsString());
        assertEquals(12, order.get("duration").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
        await(() -> texts(screen).contains(vip.getString(R.string.pay_unpaid)));
    }

    @Test
    public void theVipProtocolLinkOpensTheRulePageNamingIt() {
        boolean[] done = {false};
        // Both the success and the error callbacks set the flag, so the test goes on either way.
        AppApplication.getUserInfoRepository().login("小明", "123456").subscribe(auth -> done[0] = true, e -> done[0] = true);
        await(() -> done[0]);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        vip.findViewById(R.id.tv_vip_protrol).performClick();
        // Clicking the protocol link only records the Intent; the test then builds
        // UserRuleActivity from it.
        Intent rule = shadowOf(vip).getNextStartedActivity();
        assertEquals(UserRuleActivity.class.getName(), rule.getComponent().getClassName());
        UserRuleActivity page = Robolectric.buildActivity(UserRuleActivity.class, rule).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains(page.getString(R.string.vip_protrol)));
    }

    /**
     * Unlike isShown, this checks each view's own visibility: a view that is not VISIBLE drops its
     * whole subtree. Empty texts are skipped. Results come back in tree order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given string exactly, or null
     * if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
