/*
 * Tests the personal center screen for another user and for the signed-in user, comparing the
 * screen with the state kept by the test server. open makes the launch intent through the real
 * startToPersonalCenter entry point and builds the activity from it. page reaches the pager's
 * fragments through the container fragment. shows searches a view tree for an exact text. The
 * tests cover the header and the pages loaded from the server, taking back a like, opening a chat,
 * and following then unfollowing. On the user's own center, the follow and chat buttons are
 * hidden.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's personal center: their header and pages (dynamics, goods) from the server, chat,
 * follow and unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends AppTestBase {

    private static PersonalCenterActivity open(long userId) {
        // A plain host activity exists only to record the intent that startToPersonalCenter
        // builds, so the extras match what the app sends.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoBean user = new UserInfoBean();
        // Only the user id is set; the header fields are loaded from the server.
        user.setUser_id(userId);
        PersonalCenterFragment.startToPersonalCenter(from, user);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
    }

    private static View page(PersonalCenterActivity screen, int index) {
        // The container fragment sits in fl_fragment_container, and the list index follows the
        // pager's page order.
        List<?> pages = PersonalCenterContainerFragment.getFragmentList(
                (PersonalCenterContainerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container));
        // A page not created yet has a null view, and shows returns false for null, so waits on it
        // keep polling.
        return ((Fragment) pages.get(index)).getView();
    }

    private static boolean shows(View view, String text) {
        // The text must be equal, not just a prefix, and there is no visibility check, so hidden
        // views count too.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    @Test
    public void showsAnotherUsersHeaderDynamicsAndGoodsAndOpensTheChat() {
        FriendApplyTest.signIn("小明", "123456");
        PersonalCenterActivity screen = open(2);
        // contentEquals compares the CharSequence directly, and the name only appears once the
        // server answers.
        await(() -> "小红".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        assertEquals("室内设计，欢迎交流。", ((TextView) screen.findViewById(R.id.tv_user_intro)).getText().toString());
        assertEquals("浙江省 杭州市", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());

        // The first page holds their dynamics only.
        await(() -> shows(page(screen, 0), "新做的客厅设计，大家看看。"));
        // The first page shows dynamics and no goods.
        assertFalse(shows(page(screen, 0), "承接各种木工活，价格实在。"));
        // 小明 had liked it: its like is taken back on the server.
        assertTrue(sServer.state().feeds().get(3L).get("liked_by").toString().contains("1"));
        androidx.recyclerview.widget.RecyclerView rows = page(screen, 0).findViewById(R.id.swipe_target);
        // Tapping the like on the first row takes the like back, which the server state then
        // reflects.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like).performClick();
        await(() -> !sServer.state().feeds().get(3L).get("liked_by").toString().contains("1"));
        // The last page, 商品, their goods only.
        ViewPager pager = screen.findViewById(R.id.vp_fragment);
        // The goods page is the last page, at count − 1.
        int goods = pager.getAdapter().getCount() - 1;
        assertEquals("商品", pager.getAdapter().getPageTitle(goods).toString());
        // Selecting the page lets the pager create it and load its goods.
        pager.setCurrentItem(goods);
        await(() -> shows(page(screen, goods), "智能开关面板"));
        assertFalse(shows(page(screen, goods), "实木复合地板"));

        screen.findViewById(R.id.bt_chat).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id is the viewed user's id as a string.
        assertEquals("2", chat.getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
    }

    @Test
    public void followsThenUnfollowsFromTheMoreMenu() {
        FriendApplyTest.signIn("小明", "123456");
        PersonalCenterActivity screen = open(2);
        TextView follow = screen.findViewById(R.id.bt_follow);
        await(() -> "小红".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        assertTrue(follow.isShown());

        follow.performClick();
        // The follow button is hidden once following succeeds, and the server records that 1
        // follows 2.
        await(() -> follow.getVisibility() == View.GONE);
        assertTrue(sServer.state().follows(1, 2));

        screen.findViewById(R.id.iv_more).performClick();
        // android.R.id.button1 is the positive button of the confirmation dialog opened from the
        // more menu.
        ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Unfollowing shows the follow button again and removes the follow on the server.
        await(() -> follow.getVisibility() == View.VISIBLE);
        assertFalse(sServer.state().follows(1, 2));
    }

    @Test
    public void ownCenterHasNoFollowOrChat() {
        FriendApplyTest.signIn("小明", "123456");
        // The id is the signed-in user's own id.
        PersonalCenterActivity screen = open(1);
        await(() -> "小明".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        // On your own center, neither the follow nor the chat button is shown.
        assertFalse(screen.findViewById(R.id.bt_follow).isShown());
        assertFalse(screen.findViewById(R.id.bt_chat).isShown());
    }
}
