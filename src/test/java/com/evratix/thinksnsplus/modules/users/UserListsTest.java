/*
 * Checks the user-list screens by collecting every visible text in a window, after idling the main
 * looper, instead of looking up each row. Each test signs in through FriendApplyTest.signIn.
 * Screens are opened either directly or through their start helpers; in the latter case startNext
 * takes the recorded Intent, checks its target class and builds that activity. Fragments are
 * hosted in a bare FragmentActivity and committed with commitNow, so their views exist before the
 * first poll. The tests assert both names that must appear and names that must not. Follow state
 * is checked on sServer.
 */
package com.evratix.thinksnsplus.modules.users;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.users.address_book.AddressBookActivity;
import com.evratix.thinksnsplus.modules.users.apply_list.FriendsApplyActivity;
import com.evratix.thinksnsplus.modules.users.handle_apply.HandleApplyActivity;
import com.evratix.thinksnsplus.modules.users.container.UsersActivity;
import com.evratix.thinksnsplus.modules.users.nearby.container.NearbyContainerActivity;
import com.evratix.thinksnsplus.modules.users.nearby.list.NearbyUserListFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.list.InvitedUserListActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book, the friend apply list and nearby users, with the personal center they open.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest extends AppTestBase {

    /**
     * Walks the tree depth first and appends the text of each TextView whose isShown() is true,
     * meaning it and every ancestor are visible and attached. Text under a hidden parent is
     * therefore left out. It returns the same list it was given.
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

    /**
     * Returns true as soon as any EmptyView in the tree is shown. It does not look inside an
     * EmptyView, and an EmptyView that is not shown does not stop the search among its siblings.
     */
    private static boolean emptyShown(View view) {
        if (view instanceof com.evratix.baseproject.widget.EmptyView) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (emptyShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> screenTexts(Activity screen) {
        // Posted main-thread work, such as list results reaching the adapter, runs before the
        // read. Calling this inside each await condition means every poll sees the current state.
        ShadowLooper.idleMainLooper();
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * getNextStartedActivity removes the Intent it returns from the shadow's queue. If nothing was
     * started it returns null, and getComponent() then throws instead of failing the assertion.
     */
    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addressBookListsFriendsAndOpensTheirCenter() {
        FriendApplyTest.signIn("小明", "123456");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AddressBookActivity.Companion.start(from);
        AddressBookActivity screen = startNext(from, AddressBookActivity.class);
        await(() -> screenTexts(screen).contains("老王"));
        assertTrue(screenTexts(screen).contains("木工活都能做。"));
        // 小红 is not yet 小明's friend in this state, so she must not be listed.
        assertFalse(screenTexts(screen).contains("小红"));

        // The first row of the swipe_target RecyclerView is expected to be 老王's; clicking it has
        // to start his personal center.
        View row = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.swipe_target)).getChildAt(0);
        row.performClick();
        PersonalCenterActivity center = startNext(screen, PersonalCenterActivity.class);
        await(() -> "老王".contentEquals(((TextView) center.findViewById(R.id.tv_user_name)).getText()));
    }

    @Test
    public void applyListAgreedFromTheListShowsAdded() {
        FriendApplyTest.signIn("小明", "123456");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FriendsApplyActivity.Companion.start(from);
        FriendsApplyActivity list = startNext(from, FriendsApplyActivity.class);
        await(() -> screenTexts(list).contains("你好，我是做设计的小红"));
        // "查看" is the text of the button on an unhandled apply. Later it must disappear once the
        // apply is agreed.
        assertTrue(screenTexts(list).contains("查看"));

        // findViewById returns the first tv_look in the list, which belongs to 小红's apply.
        list.findViewById(R.id.tv_look).performClick();
        HandleApplyActivity handle = startNext(list, HandleApplyActivity.class);
        handle.findViewById(R.id.tv_agree).performClick();
        await(() -> "已添加".contentEquals(((TextView) handle.findViewById(R.id.tv_status)).getText()));

        // The open list shows it at once.
        await(() -> screenTexts(list).contains("已添加") && !screenTexts(list).contains("查看"));
    }

    @Test
    public void nearbyListsOtherUsersButNotMe() {
        FriendApplyTest.signIn("小明", "123456");
        NearbyContainerActivity screen = Robolectric.buildActivity(NearbyContainerActivity.class).setup().get();
        await(() -> screenTexts(screen).contains("小红"));
        assertTrue(screenTexts(screen).contains("老王"));
        // The signed-in user is left out of the nearby list.
        assertFalse(screenTexts(screen).contains("小明"));
    }

    @Test
    public void nearbyListsByCityAndByJobType() {
        FriendApplyTest.signIn("小明", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearbyUserListFragment byCity = NearbyUserListFragment.Companion.newInstance(NearbyUserListFragment.TYPE_BY_CITY);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, byCity).commitNow();
        await(() -> screenTexts(host).containsAll(List.of("老王", "小红")));
        // The last argument filters by city; afterwards only 老王 remains, so only he is in 广州市.
        byCity.hideFilter(0, null, null, null, null, null, "广州市");
        await(() -> screenTexts(host).contains("老王") && !screenTexts(host).contains("小红"));

        NearbyUserListFragment byJob = NearbyUserListFragment.Companion.newInstance(NearbyUserListFragment.TYPE_BY_JOB);
        // replace rather than add removes byCity's views, so its names cannot leak into the next
        // checks.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, byJob).commitNow();
        await(() -> screenTexts(host).containsAll(List.of("老王", "小红")));
        // A job-type filter of type 3 keeps 小红 and drops 老王.
        byJob.hideFilter(0, null, null, null, null, new WorkType(3, "设计师", 2), null);
        await(() -> screenTexts(host).contains("小红") && !screenTexts(host).contains("老王"));
        // The filter's 全部 (job type -1) lists every job type again.
        byJob.hideFilter(0, null, null, null, null, new WorkType(-1, "全部", -1), null);
        await(() -> screenTexts(host).containsAll(List.of("老王", "小红")));
    }

    @Test
    public void invitedUserFollowedFromTheListShowsInTheirFans() {
        FriendApplyTest.signIn("小明", "123456");
        InvitedUserListActivity invited = Robolectric.buildActivity(InvitedUserListActivity.class).setup().get();
        // Only 小红 shows as invited; 老王 must not.
        await(() -> screenTexts(invited).contains("小红"));
        assertTrue(screenTexts(invited).contains("邀请的用户"));
        assertFalse(screenTexts(invited).contains("老王"));

        // The first tv_follow in the window is on 小红's row, the only invited user shown.
        invited.findViewById(R.id.tv_follow).performClick();
        await(() -> screenTexts(invited).contains("已关注"));
        // follows(1, 2) checks on the server that user 1 now follows user 2.
        assertTrue(sServer.state().follows(1, 2));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FollowFansListFragment.newInstance(FollowFansListFragment.FANS_FRAGMENT_PAGE, 2L)).commitNow();
        // The fans page for user 2 must now list 小明.
        await(() -> screenTexts(host).contains("小明"));
        assertTrue(screenTexts(host).contains("粉丝"));
    }

    @Test
    public void invitedUsersShowTheirCountCoinsAndOpenTheWholeList() {
        FriendApplyTest.signIn("小明", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InvitedUsersFragment.newInstance()).commitNow();
        // One invited user yields a total count of "1", and the score shown with it is "10".
        await(() -> "1".contentEquals(((TextView) host.findViewById(R.id.tv_total_count)).getText()));
        assertEquals("10", ((TextView) host.findViewById(R.id.tv_invited_score)).getText().toString());
        await(() -> screenTexts(host).contains("小红"));

        // Only the started Intent is checked; the list activity is not built.
        host.findViewById(R.id.tv_total_all).performClick();
        assertEquals(InvitedUserListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usersPageShowsEveryoneThenTheUsersOfMyCity() {
        FriendApplyTest.signIn("小明", "123456");
        UsersActivity screen = Robolectric.buildActivity(UsersActivity.class).setup().get();
        await(() -> screenTexts(screen).contains("小红"));
        assertTrue(screenTexts(screen).containsAll(java.util.List.of("全部", "附近的人", "老王")));

        // Nobody else lives in 小明's city: the second tab shows its empty view.
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // The Intent is reached by position: the activity's first fragment, then its child
        // fragment at index 1, the second tab. This depends on fragment order.
        ViewGroup city = (ViewGroup) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(1).getView();
        // This condition idles the looper itself, because texts and emptyShown do not.
        await(() -> { ShadowLooper.idleMainLooper(); return emptyShown(city); });
        // Only the city tab's own view tree is read, so names on the first tab do not count.
        assertFalse(texts(city, new ArrayList<>()).contains("小红"));
    }
}
