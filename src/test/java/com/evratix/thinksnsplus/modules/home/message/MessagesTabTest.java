/*
 * Drives the home screen's messages tab and the notification list under Robolectric. The first
 * test finds the YayouViewPagerFragment among the pages of the home's first fragment and reads its
 * shown texts with texts. It then clicks the first and last toolbar icons and builds each started
 * activity from its captured intent. The second test opens NotificationActivity directly and
 * compares the positions of rows in the flattened text list to check their order. Both tests sign
 * in through FriendApplyTest.signIn first, so the screens show that account's data.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.YayouViewPagerFragment;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The messages tab of the home screen, the screens its toolbar icons open and the notification list.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest extends AppTestBase {

    /**
     * Walks the tree depth first in child order and appends the text of each shown TextView to
     * into, returning into so the call can be used inline. A TextView is never descended into, and
     * a hidden one adds nothing. A hidden ViewGroup is still walked, but its children then fail
     * isShown, because isShown checks every ancestor. Callers compare indexes in the result, so
     * this order is part of the contract.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void messagesTabOpensGroupsAndFriendSelection() {
        FriendApplyTest.signIn("小明", "123456");
        // The extra asks HomeActivity to open on the tab with index 2; setup runs create, start
        // and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(HomeActivity.BUNDLE_CHOOSE_HOME_TAB, 2)).setup().get();
        // Runs queued main-looper tasks so the pager's child fragments are attached before they
        // are searched.
        ShadowLooper.idleMainLooper();
        YayouViewPagerFragment messages = null;
        // The last matching page wins; if none matches, messages stays null and the next line
        // throws NullPointerException.
        for (Fragment page : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof YayouViewPagerFragment) {
                messages = (YayouViewPagerFragment) page;
            }
        }
        List<String> tabs = texts(messages.getView(), new ArrayList<>());
        assertTrue(tabs.containsAll(List.of("消息", "动态排行", "附近")));

        // The toolbar's first child holds the icons: its child 0 opens the groups screen, and its
        // last child opens friend selection.
        ViewGroup toolbar = (ViewGroup) ((ViewGroup) messages.getView().findViewById(R.id.tsv_toolbar)).getChildAt(0);
        toolbar.getChildAt(0).performClick();
        Intent groups = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageGroupActivity.class.getName(), groups.getComponent().getClassName());
        // Robolectric records a started activity without launching it, so the screen behind the
        // intent is built by hand to check its empty-groups text.
        MessageGroupActivity groupScreen = Robolectric.buildActivity(MessageGroupActivity.class, groups).setup().get();
        assertTrue(texts(groupScreen.getWindow().getDecorView(), new ArrayList<>()).contains("还没有群聊"));

        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectFriendsActivity.class.getName(), select.getComponent().getClassName());
        SelectFriendsActivity friends = Robolectric.buildActivity(SelectFriendsActivity.class, select).setup().get();
        // The first row's checkbox is read from the RecyclerView's children, so the test waits for
        // 老王 to be shown before touching rows.
        await(() -> texts(friends.getWindow().getDecorView(), new ArrayList<>()).contains("老王"));
        RecyclerView list = friends.findViewById(R.id.rv_friends);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_friend)).setChecked(true);
        // With one friend checked, the toolbar's right action tries to create a group; the
        // expected toast reports that the chat service is unavailable and no group was made.
        friends.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("聊天服务暂不可用，群聊未创建", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationListShowsMyNotificationsNewestFirst() {
        FriendApplyTest.signIn("小明", "123456");
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Waits for the follow row before flattening, so the index comparison below runs on the
        // loaded list.
        await(() -> texts(screen.getWindow().getDecorView(), new ArrayList<>()).contains("小红 关注了你"));
        List<String> shown = texts(screen.getWindow().getDecorView(), new ArrayList<>());
        // Newest first: the review notice must come above the follow row; no row may say the
        // signed-in user 小明 followed them.
        assertTrue(shown.indexOf("你发布的动态已通过审核") < shown.indexOf("小红 关注了你"));
        assertTrue(!shown.contains("小明 关注了你"));
    }
}
