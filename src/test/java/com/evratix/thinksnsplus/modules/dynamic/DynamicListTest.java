/*
 * Drives HomeActivity's dynamics tab against the test server. openDynamicsTab taps the second
 * bottom tab, waits for the home pager to reach page 1, and finds YayouDynamicViewPagerFragment
 * among the child fragments of the activity's first fragment. That fragment's own children are
 * indexed 0 for friends and 1 for everyone. Tests sign in through the user repository, wait for
 * lists to fill, and reach rows by laying the list's RecyclerView out at a fixed size. Tests that
 * add feeds to the server state remove them in a finally block, so other tests keep seeing the
 * three fixture dynamics. shows, signIn and row are package-visible and also used by
 * ClassifyDynamicTest.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.YayouDynamicViewPagerFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dynamics tab of the home screen: friends' and everyone's dynamics, and liking one.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicListTest extends AppTestBase {

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the string,
     * ignoring case. A match counts only if isShown is true for it, meaning it and its ancestors
     * are visible.
     */
    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set on success and on error alike, so this returns once the login finishes
     * either way. A failed login is not reported here and only surfaces in later assertions.
     */
    static void signIn(String phone, String password) {
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login(phone, password).subscribe(auth -> done[0] = true, e -> done[0] = true);
        await(() -> done[0]);
    }

    private static YayouDynamicViewPagerFragment openDynamicsTab(HomeActivity home) {
        // The tab is expected as the bottom bar's second child. Its label is checked before the
        // click, so a reordered bar fails here rather than later.
        TextView tab = (TextView) ((android.view.ViewGroup) home.findViewById(R.id.ll_bottom_container)).getChildAt(1);
        assertEquals(home.getString(R.string.home_tab_dynamic), tab.getText().toString());
        tab.performClick();
        ViewPager pages = home.findViewById(R.id.vp_home);
        // The pager may change page after the click returns, so its current item is polled.
        await(() -> pages.getCurrentItem() == 1);
        // The dynamics tab is a child of the activity's first fragment, not of the activity
        // itself.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (fragment instanceof YayouDynamicViewPagerFragment) {
                return (YayouDynamicViewPagerFragment) fragment;
            }
        }
        throw new AssertionError("no dynamics tab");
    }

    /**
     * Relies on child fragment order: 0 is friends and 1 is everyone, as the tests use it.
     */
    private static DynamicFragment page(YayouDynamicViewPagerFragment tab, int index) {
        return (DynamicFragment) tab.getChildFragmentManager().getFragments().get(index);
    }

    @Test
    public void theDynamicsTabShowsEveryonesDynamicsNewestFirstAndTheFriendsOnesOfTheSignedInUser() {
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        YayouDynamicViewPagerFragment tab = openDynamicsTab(home);
        View screen = home.getWindow().getDecorView();
        assertTrue(shows(screen, home.getString(R.string.friends_dynamic)));

        // Friends: 小明's own dynamic and his friend 老王's, not 小红's.
        DynamicFragment friends = page(tab, 0);
        await(() -> friends.getListDatas().size() == 2);
        assertEquals("今天接了个水电改造的活，忙了一整天。", friends.getListDatas().get(0).getFeed_content());
        assertEquals("老王", friends.getListDatas().get(1).getUserInfoBean().getName());

        // Everyone: all three, newest first.
        DynamicFragment all = page(tab, 1);
        await(() -> all.getListDatas().size() == 3);
        assertEquals("承接各种木工活，价格实在。", all.getListDatas().get(2).getFeed_content());
        assertEquals("老王", all.getListDatas().get(2).getUserInfoBean().getName());
    }

    @Test
    public void theNextPageStartsAfterTheLastDynamicShown() {
        // Makes fifteen copies of feed 1 with ids 10 to 24 and contents 第10条 to 第24条.
        for (long id = 10; id < 25; id++) {
            JsonObject feed = sServer.state().feeds().get(1L).deepCopy();
            feed.addProperty("id", id);
            feed.addProperty("feed_content", "第" + id + "条");
            sServer.state().feeds().put(id, feed);
        }
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            DynamicFragment all = page(openDynamicsTab(home), 1);
            // The first page must hold exactly the 15 copies, newest first, so 第10条 is last.
            await(() -> all.getListDatas().size() == 15);
            assertEquals("第10条", all.getListDatas().get(14).getFeed_content());
            all.onLoadMore(null);
            // The next page must start after id 10 and bring the three fixture dynamics, making 18
            // with the carpentry one last.
            await(() -> all.getListDatas().size() == 18);
            assertEquals("承接各种木工活，价格实在。", all.getListDatas().get(17).getFeed_content());
        } finally {
            // Removes only ids 10 and up, which leaves the fixture feeds with their lower ids
            // untouched.
            sServer.state().feeds().keySet().removeIf(id -> id >= 10);
        }
    }

    @Test
    public void aLikeShowsAtOnceAndTheServerHoldsIt() {
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DynamicFragment all = page(openDynamicsTab(home), 1);
        await(() -> all.getListDatas().size() == 3);
        DynamicDetailBean carpenter = all.getListDatas().get(2);
        assertFalse(carpenter.isHas_digg());

        clickLike(all, 2);
        // The flag and the count change synchronously on the click, before any server reply.
        assertTrue(carpenter.isHas_digg());
        assertEquals(1, carpenter.getFeed_digg_count());
        // The server's liked_by for feed 1, the dynamic in row 2, must come to include user 1.
        await(() -> likers(1).contains("1"));
    }

    @Test
    public void aDynamicJustSentShowsOnTopOfTheOpenList() {
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DynamicFragment all = page(openDynamicsTab(home), 1);
        await(() -> all.getListDatas().size() == 3);
        // The post is sent from a separately built activity, so the already open list must learn
        // of it from outside its own screen.
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                new Intent(home, SendDynamicActivity.class)).setup().get();
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText("橱柜装好了");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        try {
            await(() -> all.getListDatas().size() == 4);
            // The new dynamic must appear at position 0, on top of the three already shown.
            assertTrue(shows(row(all, 0), "橱柜装好了"));
            // A post sent into a circle stays in the circle.
            CircleListBean circle = new CircleListBean();
            circle.setId(1L);
            SendDynamicActivity post = Robolectric.buildActivity(SendDynamicActivity.class, new Intent(home, SendDynamicActivity.class)
                    .putExtra(SendDynamicActivity.SEND_DYNAMIC_CIRCLE, (android.os.Parcelable) circle)).setup().get();
            ((EditText) post.findViewById(R.id.et_dynamic_content)).setText("圈里的新帖");
            post.findViewById(R.id.tv_toolbar_right).performClick();
            await(post::isFinishing);
            await(() -> true);
            // After the circle post finishes sending, the open list must still hold four dynamics.
            assertEquals(4, all.getListDatas().size());
            // So does a goods' review: the list's answers leave it out.
            SendDynamicDataBean review = new SendDynamicDataBean();
            review.setGoodsBean(new GoodsBean());
            review.getGoodsBean().setId(1L);
            SendDynamicActivity reviewing = Robolectric.buildActivity(SendDynamicActivity.class, new Intent(home, SendDynamicActivity.class)
                    .putExtra(SendDynamicActivity.SEND_DYNAMIC_DATA, review)).setup().get();
            ((EditText) reviewing.findViewById(R.id.et_dynamic_content)).setText("开关好用");
            reviewing.findViewById(R.id.tv_toolbar_right).performClick();
            await(reviewing::isFinishing);
            await(() -> true);
            assertEquals(4, all.getListDatas().size());
        } finally {
            // Runs even if an assertion fails, removing all three sent posts by their exact
            // contents.
            sServer.state().feeds().values().removeIf(feed -> feed.get("feed_content").getAsString().matches("橱柜装好了|圈里的新帖|开关好用"));
        }
    }

    @Test
    public void aTouristsLikeIsStoppedAndTheFriendsListIsRefused() {
        AppApplication.setmCurrentLoginAuth(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        YayouDynamicViewPagerFragment tab = openDynamicsTab(home);
        DynamicFragment all = page(tab, 1);
        await(() -> all.getListDatas().size() == 3);
        // A snapshot of liked_by for feed 1, taken so the tourist's click can be shown to leave
        // the server unchanged.
        String before = likers(1);
        clickLike(all, 2);
        // The tourist's tap must not set the like locally either.
        assertFalse(all.getListDatas().get(2).isHas_digg());
        assertEquals(before, likers(1));
        // A tourist has no friends' dynamics: the list stays empty.
        assertTrue(page(tab, 0).getListDatas().isEmpty());
    }

    @Test
    public void aCirclesPostsStayInTheirCircleOnceTheCircleIsOpened() {
        signIn("13800000001", "123456");
        Intent intent = new Intent(AppApplication.getContext(), CircleDetailActivity.class).putExtra(CircleDetailFragment.TOPIC_TO, 1L);
        CircleDetailFragment circle = (CircleDetailFragment) Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The circle detail is opened first and must load its 2 posts before the home screen is
        // built.
        await(() -> circle.getListDatas().size() == 2);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DynamicFragment all = page(openDynamicsTab(home), 1);
        await(() -> all.getListDatas().size() == 3);
        // Neither circle post may be visible anywhere on the home window, though the everyone list
        // holds three dynamics.
        assertFalse(shows(home.getWindow().getDecorView(), "求推荐好用的刨子。"));
        assertFalse(shows(home.getWindow().getDecorView(), "本周设计作品合集。"));
    }

    @Test
    public void aSentDynamicShowsTheTimeItWasSent() {
        signIn("13800000001", "123456");
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                new Intent(AppApplication.getContext(), SendDynamicActivity.class)).setup().get();
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText("刚到的工具");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        await(send::isFinishing);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            DynamicFragment all = page(openDynamicsTab(home), 1);
            await(() -> all.getListDatas().size() == 4);
            // Reads created_at from the server's record of the top dynamic's id; the row must show
            // that string verbatim, not reformatted.
            String sentAt = sServer.state().feeds().get(all.getListDatas().get(0).getId()).get("created_at").getAsString();
            assertFalse(sentAt.isEmpty());
            assertEquals(sentAt, ((TextView) row(all, 0).findViewById(R.id.tv_time)).getText().toString());
        } finally {
            // Removes the sent feed by its content whether or not the assertions passed.
            sServer.state().feeds().values().removeIf(feed -> "刚到的工具".equals(feed.get("feed_content").getAsString()));
        }
    }

    /**
     * Lays the list out at 480x2000 on every call, so rows reflect the current data. Returns the
     * bound row view, or null if the position does not fit.
     */
    static View row(DynamicFragment list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = list.getView().findViewById(R.id.swipe_target);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Clicks the like control in the given row, then hands control to await.
     */
    private static void clickLike(DynamicFragment list, int position) {
        row(list, position).findViewById(R.id.tv_like).performClick();
        await(() -> true);
    }

    @Test
    public void aRowOpensTheDynamicsDetailWithItsCommentsWhereItCanBeLiked() {
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DynamicFragment all = page(openDynamicsTab(home), 1);
        await(() -> all.getListDatas().size() == 3);
        row(all, 0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The comment is added before the detail activity is built, so the detail's comment load
        // includes it. feed_mark 3 ties it to the dynamic opened from row 0.
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", 100);
        comment.addProperty("feed_mark", 3);
        comment.addProperty("comment_content", "配色很好看");
        sServer.state().feedComments.add(comment);
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        await(() -> shows(screen, "配色很好看"));
        assertTrue(shows(screen, "新做的客厅设计，大家看看。"));
        // 小明 liked it before: the like is taken back.
        detail.findViewById(R.id.tv_like).performClick();
        // The server's liked_by for feed 3 must drop user 1, and the like label must then read 1.
        await(() -> !likers(3).contains("1"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_like)).getText().toString());
    }

    /**
     * Returns the liked_by element as JSON text, so callers compare snapshots or search it as a
     * plain string.
     */
    private static String likers(long feedId) {
        JsonElement likers = sServer.state().feeds().get(feedId).get("liked_by");
        return likers.toString();
    }
}
