/*
 * Tests the author's order messages list. soldItem creates a score-only item and orders it as user
 * 1. The tests then sign in as user 3 and open KownOrderMsgListActivity. orders reads the current
 * account's order list from the repository by side ("author" or "user"). Because signIn switches
 * the current account, the order of sign-ins decides whose list each read returns. The first test
 * deletes a sold order on the author's side and checks both sides; the second creates 16 orders to
 * check paging.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.repository;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.run;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.scoreOnlyItem;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.shows;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The knowledge order messages: the author sees what was sold and deletes it on their side.
 */
@RunWith(RobolectricTestRunner.class)
public class KownOrderMsgListTest extends AppTestBase {

    /** An item of user 3 that user 1 buys with score, with a remark. */
    static KownledgeBean soldItem(String title) {
        // The item is created with 100, and the order below pays a score of the same 100.
        KownledgeBean item = scoreOnlyItem(title, 100);
        // Leaves user 1 signed in on return; callers sign in again before acting as the author.
        signIn("13800000001", "123456");
        CreateKownRequestBean order = new CreateKownRequestBean();
        order.setKnowledge_id(item.getId());
        order.setPay_score(100);
        order.setUser_remark("周末看");
        // The order is created through the repository; run's result is not used here.
        run(repository().createKownOrder(order));
        return item;
    }

    @SuppressWarnings("unchecked")
    private static List<KownledgeOrderBean> orders(String type) {
        // Element 0 of run's result is cast to the order list. type selects the side, and the
        // other three filters are passed as null.
        return (List<KownledgeOrderBean>) run(repository().getKownOrderList(type, null, null, null))[0];
    }

    /**
     * Returns the swipe_target RecyclerView from the first fragment that has a view, or null when
     * none has one.
     */
    static RecyclerView rows(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    @Test
    public void theAuthorSeesTheSoldOrderAndDeletesIt() {
        KownledgeBean item = soldItem("瓷砖铺贴");
        signIn("13800000003", "wang888");
        KownOrderMsgListActivity screen = Robolectric.buildActivity(KownOrderMsgListActivity.class).setup().get();
        await(() -> shows(screen, "瓷砖铺贴") && shows(screen, "小明") && shows(screen, "备注：周末看"));

        View row = rows(screen).getChildAt(0);
        // Row 0 is the sold order; its tv_right action deletes it on the author's side.
        row.findViewById(R.id.tv_right).performClick();
        await(() -> !shows(screen, "瓷砖铺贴"));
        // None of the author's remaining orders refers to the deleted item.
        for (KownledgeOrderBean order : orders("author")) {
            assertTrue(order.getKnowledge().getId().longValue() != item.getId());
        }
        // The buyer still has it.
        signIn("13800000001", "123456");
        boolean kept = false;
        for (KownledgeOrderBean order : orders("user")) {
            // |= keeps kept true once any of the buyer's orders matches the item.
            kept |= order.getKnowledge().getId().longValue() == item.getId();
        }
        assertTrue(kept);
    }

    @Test
    public void theOrdersPageOnFromTheLastOrderId() {
        KownledgeBean item = scoreOnlyItem("地暖铺设", 100);
        signIn("13800000001", "123456");
        // 16 orders is one more than a page of 15, so load more must fetch exactly one.
        for (int i = 0; i < 16; i++) {
            CreateKownRequestBean order = new CreateKownRequestBean();
            order.setKnowledge_id(item.getId());
            // These orders name a pay method instead of a score.
            order.setPay_method("AlipayOrder");
            run(repository().createKownOrder(order));
        }
        signIn("13800000003", "wang888");
        KownOrderMsgListActivity screen = Robolectric.buildActivity(KownOrderMsgListActivity.class).setup().get();
        KownOrderMsgListFragment list = (KownOrderMsgListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.getListDatas().size() == 15);
        list.onLoadMore(null);
        await(() -> list.getListDatas().size() == 16);
        // 16 distinct ids show the second page starts after the last id of the first, with no
        // order repeated.
        assertEquals(16, list.getListDatas().stream().map(KownledgeOrderBean::getId).distinct().count());
    }
}
