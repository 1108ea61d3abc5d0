/*
 * Drives the circle screens through Robolectric against sServer, whose state().circles map holds
 * each circle as a JsonObject keyed by its id. Most tests sign in with the helpers imported from
 * CircleDetailTest, build an activity, and take its fragment from fl_fragment_container. They then
 * act on views and use await until the fragment's list data or the server map changes, checking
 * both the page and the server's JsonObject. searchAndJoin and joinButton are shared by the
 * search-and-join tests; joinButton lays the list out so row 0 has a view holder. One test adds
 * circles to the shared server map and removes them in a finally block, so the other tests keep
 * seeing only the seeded circles.
 */
package com.evratix.thinksnsplus.modules.circle;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleFragment;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserFragment;
import com.evratix.thinksnsplus.modules.circle.edit.EditCircleActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleListActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleListFragment;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleActivity;
import com.evratix.thinksnsplus.modules.circle.search.SearchCircleFragment;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static com.evratix.thinksnsplus.modules.circle.CircleDetailTest.open;
import static com.evratix.thinksnsplus.modules.circle.CircleDetailTest.popupItem;
import static com.evratix.thinksnsplus.modules.circle.CircleDetailTest.shows;
import static com.evratix.thinksnsplus.modules.circle.CircleDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a circle, editing it from the detail's circle menu, its joined users, searching circles,
 * the circles page with my circles.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleManageTest extends AppTestBase {

    @Test
    public void theFounderEditsTheCircleFromItsMenuAndTheDetailShowsIt() {
        // The signed-in user here is the one who may edit circle 1; open(1) returns the detail
        // fragment for that circle.
        signIn("13800000003", "wang888");
        CircleDetailFragment detail = open(1);
        detail.mIvMore.performClick();
        // The first item of the more-menu popup is the edit entry, which opens EditCircleActivity.
        popupItem(R.id.widget_tv_action_item1).performClick();
        // The edit page is started for a result, so its intent is taken from the
        // started-for-result queue; the same intent is handed back to receiveResult below.
        Intent edit = shadowOf(detail.getActivity()).getNextStartedActivityForResult().intent;
        EditCircleActivity page = Robolectric.buildActivity(EditCircleActivity.class, edit).setup().get();
        ((EditText) page.findViewById(R.id.et_circle_title)).setText("");
        // Saving with an empty title must stop on the page and show the title hint instead of
        // sending anything.
        page.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(shows(page.getWindow().getDecorView(), page.getString(R.string.create_circle_title_hint)));

        ((EditText) page.findViewById(R.id.et_circle_title)).setText("木工手艺圈");
        ((EditText) page.findViewById(R.id.et_circle_desc)).setText("手艺人的圈子。");
        page.findViewById(R.id.tv_toolbar_right).performClick();
        // After a valid save the edit page finishes itself, so isFinishing is the sign that the
        // save went through.
        await(page::isFinishing);
        // The server's copy of circle 1 is checked directly, because the page does not show the
        // saved values.
        JsonObject held = sServer.state().circles.get(1L);
        assertEquals("木工手艺圈", held.get("name").getAsString());
        assertEquals("手艺人的圈子。", held.get("desc").getAsString());
        // Robolectric does not deliver the result by itself: the edit intent and the page's result
        // intent are passed back to the detail activity by hand, and only then does the detail
        // show the new name.
        shadowOf(detail.getActivity()).receiveResult(edit, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        await(() -> shows(detail.getView(), "木工手艺圈"));
    }

    @Test
    public void theDetailOpensItsJoinedUsersFounderFirst() {
        signIn("13800000001", "123456");
        CircleDetailFragment detail = open(1);
        // Tapping the members count starts JoinedUserActivity with a plain startActivity, so
        // getNextStartedActivity finds it.
        detail.mTvCircleFans.performClick();
        Intent opened = shadowOf(detail.getActivity()).getNextStartedActivity();
        JoinedUserActivity page = Robolectric.buildActivity(JoinedUserActivity.class, opened).setup().get();
        JoinedUserFragment users = (JoinedUserFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The circle has two members; the order asserted below puts the founder at position 0.
        await(() -> users.getListDatas().size() == 2);
        List<UserInfoBean> shown = users.getListDatas();
        assertEquals("老王", shown.get(0).getName());
        assertEquals("小红", shown.get(1).getName());
        // 小红 is verified: her avatar carries the mark, 老王's doesn't.
        RecyclerView list = users.getView().findViewById(R.id.swipe_target);
        // A view holder exists only once the list has laid out that row, so the test waits for
        // position 1's holder before reading its avatar.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        UserAvatarView verified = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_user_portrait);
        // The verified member's mark is visible and has a drawable set, so it actually shows an
        // image.
        assertEquals(View.VISIBLE, verified.getIvVerify().getVisibility());
        assertTrue(verified.getIvVerify().getDrawable() != null);
        UserAvatarView plain = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_user_portrait);
        // The founder's mark is GONE, not INVISIBLE, so it takes no space in the row.
        assertEquals(View.GONE, plain.getIvVerify().getVisibility());
    }

    @Test
    public void aSearchShowsTheMatchingCirclesAndNothingFoundLeavesTheListEmpty() {
        // No one is signed in; before any keyword the search page lists all three seeded circles.
        SearchCircleActivity page = Robolectric.buildActivity(SearchCircleActivity.class).setup().get();
        SearchCircleFragment search = (SearchCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        await(() -> search.getListDatas().size() == 3);
        EditText box = page.findViewById(R.id.et_search_content);
        // Setting the text alone triggers the search, with no submit tap, so the wait is for the
        // list to narrow to one circle.
        box.setText("装修");
        await(() -> search.getListDatas().size() == 1);
        CircleListBean found = search.getListDatas().get(0);
        assertEquals("装修老师傅", found.getName());

        box.setText("钓鱼");
        // A keyword with no match must empty both the fragment's data and the adapter, so stale
        // rows from the earlier search must not stay behind.
        await(() -> search.getListDatas().isEmpty());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void aPaidCircleJoinedFromTheSearchLosesItsJoinAndAShortBalanceOffersTheRecharge() {
        // This user cannot afford paid circle 2: the join tap opens a popup whose first item
        // offers recharge, no network error appears, and the join button stays visible.
        signIn("13800000003", "wang888");
        SearchCircleFragment poor = searchAndJoin("装修");
        View recharge = popupItem(R.id.widget_tv_action_item1);
        assertEquals("去充值", ((TextView) recharge).getText().toString());
        assertFalse(shows(poor.getActivity().getWindow().getDecorView(), poor.getString(R.string.err_net_not_work)));
        assertEquals(View.VISIBLE, joinButton(poor).getVisibility());

        // A new search page under the other user starts from a fresh list, since searchAndJoin
        // builds its own activity.
        signIn("13800000001", "123456");
        SearchCircleFragment paid = searchAndJoin("装修");
        await(() -> joinButton(paid).getVisibility() == View.GONE);
        // The paid join adds the user to circle 2 at once, leaving two entries in member_ids.
        assertEquals(2, sServer.state().circles.get(2L).getAsJsonArray("member_ids").size());
    }

    @Test
    public void aCircleJoinedByReviewLosesItsJoinInTheSearchOnceApplied() {
        signIn("13800000001", "123456");
        // Circle 3 joins by review, so the join adds the user to applicant_ids rather than to the
        // members.
        SearchCircleFragment search = searchAndJoin("设计");
        await(() -> joinButton(search).getVisibility() == View.GONE);
        // remove returns true only if user 1 was in applicant_ids; it also takes the entry back
        // out of the shared server state.
        assertTrue(sServer.state().circles.get(3L).getAsJsonArray("applicant_ids").remove(new com.google.gson.JsonPrimitive(1L)));
    }

    /** Searches circles by the keyword and taps 加入 on the one found. */
    private static SearchCircleFragment searchAndJoin(String keyword) {
        // Each call builds a new search activity, so earlier searches or joins on other pages do
        // not affect the list it reads.
        SearchCircleActivity page = Robolectric.buildActivity(SearchCircleActivity.class).setup().get();
        SearchCircleFragment search = (SearchCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        ((EditText) page.findViewById(R.id.et_search_content)).setText(keyword);
        // The keyword must match exactly one circle, because the join tap below always uses row 0.
        await(() -> search.getListDatas().size() == 1);
        joinButton(search).performClick();
        return search;
    }

    /**
     * Returns the join button of row 0 in the search list.
     */
    private static View joinButton(SearchCircleFragment search) {
        RecyclerView list = search.getView().findViewById(R.id.swipe_target);
        // Measuring at an exact width of 480 and an unspecified height, then laying out at 480 by
        // 1600, makes the RecyclerView bind its rows; without this,
        // findViewHolderForAdapterPosition(0) can be null and the lookup below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_circle_join);
    }

    @Test
    public void aCircleWithPicturesNameDescriptionAndCategoryIsCreated() throws Exception {
        signIn("13800000001", "123456");
        CreateCircleActivity page = Robolectric.buildActivity(CreateCircleActivity.class).setup().get();
        CreateCircleFragment create = (CreateCircleFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The head container is tapped first and the cover second; each tap picks the image slot,
        // and getPhotoSuccess is then called directly with one picture, as a photo picker would
        // answer.
        for (int id : new int[]{R.id.fl_circle_head_container, R.id.iv_circle_cover}) {
            page.findViewById(id).performClick();
            create.getPhotoSuccess(Collections.singletonList(picture()));
            await(() -> true);
        }
        ((EditText) page.findViewById(R.id.et_circle_title)).setText("水电工之家");
        ((EditText) page.findViewById(R.id.et_circle_desc)).setText("水电安装交流。");
        RecyclerView categories = page.findViewById(R.id.rv_cirlce_classify);
        // The categories come from the server; once both have arrived, the list is laid out so the
        // view at position 1 exists to be tapped.
        await(() -> categories.getAdapter().getItemCount() == 2);
        categories.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        categories.layout(0, 0, 480, 400);
        // Position 1 is the second category, which the server later holds as category_id 2.
        categories.getLayoutManager().findViewByPosition(1).performClick();
        // Ticking cb_need_allow is what makes the circle join by review, saved as join_mode
        // need-audit.
        page.findViewById(R.id.cb_need_allow).performClick();
        page.findViewById(R.id.tv_toolbar_right).performClick();
        // The new circle takes id 4, the next one after the three seeded circles.
        await(() -> sServer.state().circles.containsKey(4L));
        JsonObject held = sServer.state().circles.get(4L);
        assertEquals("水电工之家", held.get("name").getAsString());
        assertEquals(1, held.get("creator_user_id").getAsLong());
        // Its pictures and category are kept, and joining it waits for review, as the page says.
        assertTrue(held.getAsJsonObject("logo").get("url").getAsString().startsWith("api/v2/files/public:"));
        assertTrue(held.getAsJsonObject("bg").get("url").getAsString().startsWith("api/v2/files/public:"));
        assertEquals(2, held.get("category_id").getAsLong());
        assertEquals("need-audit", held.get("join_mode").getAsString());
        // A review circle ends with the wait-for-review success text rather than a plain success.
        await(() -> shows(page.getWindow().getDecorView(), page.getString(R.string.create_circle_success_wait)));
    }

    @Test
    public void theCirclesPageShowsMyCirclesOnTopAndJoinsOneOfTheOthers() {
        // This user is already in circles 1 and 2, so the mine view holds two rows and the main
        // list only circles with ids above 2.
        signIn("13800000002", "abc123");
        CircleListActivity page = Robolectric.buildActivity(CircleListActivity.class).setup().get();
        CircleListFragment circles = (CircleListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        await(() -> circles.mMineCircleView.mLlMineList.getChildCount() == 2 && !circles.getListDatas().isEmpty());
        for (CircleListBean circle : circles.getListDatas()) {
            assertTrue(circle.getId() > 2);
        }
        RecyclerView list = page.findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 1600);
        // The join on row 1 ends with one applicant on circle 3, which joins by review, so the
        // server records an application rather than a member.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_circle_join).performClick();
        await(() -> sServer.state().circles.get(3L).getAsJsonArray("applicant_ids").size() == 1);
    }

    @Test
    public void allOfMyCirclesOpenFromTheCirclesPageWhenIJoinedMoreThanThree() {
        signIn("13800000002", "abc123");
        // Copies circle 1 as circles 4 to 6, keeping its other fields, so the user is also in
        // these three and is in five circles in all.
        for (long id = 4; id <= 6; id++) {
            JsonObject circle = sServer.state().circles.get(1L).deepCopy();
            circle.addProperty("id", id);
            circle.addProperty("name", "圈子" + id);
            sServer.state().circles.put(id, circle);
        }
        try {
            CircleListActivity page = Robolectric.buildActivity(CircleListActivity.class).setup().get();
            CircleListFragment circles = (CircleListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            // The find-all link only becomes visible once the user is in more than three circles.
            await(() -> circles.mMineCircleView.mTvFindAll.isShown());
            circles.mMineCircleView.mTvFindAll.performClick();
            Intent all = shadowOf(page).getNextStartedActivity();
            assertEquals(MineCircleListActivity.class.getName(), all.getComponent().getClassName());
            MineCircleListActivity mine = Robolectric.buildActivity(MineCircleListActivity.class, all).setup().get();
            MineCircleListFragment list = (MineCircleListFragment) mine.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
            // Five rows: circles 1 and 2 plus the three copies.
            await(() -> list.getListDatas().size() == 5);
            RecyclerView rows = mine.findViewById(R.id.swipe_target);
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            rows.layout(0, 0, 480, 1600);
            // The list is laid out first so its rows are bound and shows can find the first and
            // last circle names.
            assertTrue(shows(rows, "装修老师傅") && shows(rows, "圈子6"));
        } finally {
            // Runs even when an assertion fails, so the added circles never remain for the other
            // tests that share this server.
            sServer.state().circles.keySet().removeIf(id -> id >= 4);
        }
    }

    @Test
    public void anotherUsersCirclesLeaveOutAHiddenCircleIAmNotIn() {
        signIn("13800000001", "123456");
        // User 1 views user 3's circles through BUNDLE_USER_ID rather than their own.
        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), MineCircleListActivity.class).putExtra(MineCircleListActivity.BUNDLE_USER_ID, 3L);
        MineCircleListActivity page = Robolectric.buildActivity(MineCircleListActivity.class, theirs).setup().get();
        MineCircleListFragment list = (MineCircleListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        await(() -> !list.getListDatas().isEmpty());
        // Only circle 1 is listed; the hidden circle that user 1 has not joined is left out.
        assertEquals(1, list.getListDatas().size());
        assertEquals(1L, (long) list.getListDatas().get(0).getId());
    }

    /**
     * Writes the bytes decoded from the Base64 literal to circle.png in the cache directory,
     * replacing any earlier copy, and returns an ImageBean that carries only that file's path.
     */
    private static ImageBean picture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "circle.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        ImageBean picture = new ImageBean();
        picture.setImgUrl(photo.getAbsolutePath());
        return picture;
    }
}
