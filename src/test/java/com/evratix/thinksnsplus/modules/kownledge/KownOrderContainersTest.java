/*
 * Covers the order screens of knowledge: the sale orders container, the exchange orders container
 * and the paid-history fragment hosted in a bare activity. Each test first signs in as the author
 * or the buyer through KownledgeDetailTest.signIn. find locates views by their label, so tabs and
 * buttons are clicked by their text rather than by id. The paid-history test follows a popup from
 * the comment button to the started activity.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment;
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListFragment;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.shows;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order lists of knowledge: the exchange orders (goods bought), the author's sale orders
 * (knowledge tab) and the buyer's paid history, whose comment button starts a dynamic about the order.
 */
@RunWith(RobolectricTestRunner.class)
public class KownOrderContainersTest extends AppTestBase {

    /**
     * Depth-first search that returns the first TextView whose text equals text character for
     * character. contentEquals compares styled CharSequences too. Returns null when nothing
     * matches. The loop condition tests for ViewGroup, so a plain View is never iterated.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theKnowledgeTabOfTheSaleOrdersShowsWhatTheAuthorSold() {
        // User 2 wrote item 1, which user 1 (小明) bought.
        signIn("13800000002", "abc123");
        SaledOrderContainerActivity sales = Robolectric.buildActivity(SaledOrderContainerActivity.class).setup().get();
        ((View) find(sales.getWindow().getDecorView(), sales.getString(R.string.kownledge)).getParent()).performClick();
        assertEquals(1, ((ViewPager) sales.findViewById(R.id.vp_fragment)).getCurrentItem());
        // A one-element array because a local assigned inside the loop is not effectively final
        // and so cannot be read in the await lambda; the array element can be.
        View[] page = new View[1];
        // The last KownOrderMsgListFragment found wins; if there is none, page[0] stays null.
        for (Fragment fragment : sales.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (fragment instanceof KownOrderMsgListFragment) {
                page[0] = fragment.getView();
            }
        }
        // The author's row shows both the item title and the buyer's name.
        await(() -> shows(page[0], "装修预算怎么做") && shows(page[0], "小明"));
    }

    @Test
    public void theExchangeOrdersShowTheGoodsBought() {
        signIn("13800000001", "123456");
        ExchangeOrderContainerActivity exchange = Robolectric.buildActivity(ExchangeOrderContainerActivity.class).setup().get();
        await(() -> shows(exchange, "智能开关面板"));
    }

    @Test
    public void thePaidHistoryListsTheBoughtItemAndItsCommentStartsADynamic() {
        signIn("13800000001", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PurchaseHistoryKownListFragment.Companion.newInstance(new Bundle())).commitNow();
        View screen = host.getWindow().getDecorView();
        // The buyer sees the author (小红) of the item bought.
        await(() -> shows(screen, "装修预算怎么做") && shows(screen, "小红"));

        // The comment button opens a popup window, which Robolectric exposes through the
        // application shadow. The popup's first action item starts SendDynamicActivity.
        find(screen, host.getString(R.string.goods_point_comment)).performClick();
        await(() -> shadowOf(host.getApplication()).getLatestPopupWindow() != null);
        shadowOf(host.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.widget_tv_action_item1).performClick();
        assertEquals(SendDynamicActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
