/*
 * Robolectric tests of the circle detail screen against the in-process test server kept in
 * sServer. signIn logs in through the user repository and waits, open builds the detail activity
 * for a circle id and waits until its circle has loaded, and the tests then tap real views and
 * wait either for the server's recorded state or for text on screen. shows and popupItem find
 * visible text and views in the latest popup window. Tests that add records to the server remove
 * them in a finally block, so each test starts from the same base data.
 */
package com.evratix.thinksnsplus.modules.circle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.circle.rank.RewardRankActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A circle's detail: its header and posts (paged), joining and leaving, liking, commenting on and
 * rewarding a post, the comment menu, reporting the circle, the reward rank and mentioning a user.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest extends AppTestBase {

    /**
     * A view that matches but is not shown (itself or an ancestor not visible, or not attached)
     * doesn't count.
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

    static void signIn(String phone, String password) {
        // A one-element array, so the lambdas can set it; success and failure both end the wait,
        // so a failed login isn't reported here but by the checks that follow.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login(phone, password).subscribe(auth -> done[0] = true, e -> done[0] = true);
        await(() -> done[0]);
    }

    /** The screen open() opened last. */
    private static org.robolectric.android.controller.ActivityController<CircleDetailActivity> sOpened;

    /**
     * Keeps the controller in sOpened, so a test can drive the activity's lifecycle afterwards.
     */
    static CircleDetailFragment open(long circleId) {
        Intent intent = new Intent(AppApplication.getContext(), CircleDetailActivity.class);
        intent.putExtra(CircleDetailFragment.TOPIC_TO, circleId);
        // setup drives the activity through create, start and resume before the fragment is looked
        // up.
        sOpened = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup();
        CircleDetailActivity activity = sOpened.get();
        CircleDetailFragment detail = (CircleDetailFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // Waits for the circle itself, so callers can read its header and follow state.
        await(() -> detail.getCurrentCircle() != null);
        return detail;
    }

    /**
     * The server's current record of the circle, read after each action to check what was stored.
     */
    private static JsonObject circle(long id) {
        return sServer.state().circles.get(id);
    }

    @Test
    public void aCircleShowsItsHeaderAndPostsAndAFreeOneIsJoinedAndLeft() {
        signIn("13800000001", "123456");
        CircleDetailFragment detail = open(1);
        View screen = detail.getView();
        // Circle 1 starts with two posts.
        await(() -> detail.getListDatas().size() == 2);
        assertTrue(shows(screen, "木工交流圈"));
        assertEquals("求推荐好用的刨子。", detail.getListDatas().get(0).getFeed_content());
        assertEquals("老王", detail.getListDatas().get(1).getUserInfoBean().getName());
        assertTrue(shows(screen, detail.getString(R.string.add_circle_join)));

        // A free circle is joined by the tap alone: its member list goes from 2 to 3.
        detail.mTvFollow.performClick();
        await(() -> circle(1).getAsJsonArray("member_ids").size() == 3);
        await(() -> shows(screen, detail.getString(R.string.joined_circle)));

        // Leaving from the circle's menu, on the screen opened again (no load from before the join
        // is still on its way there).
        CircleDetailFragment joined = open(1);
        await(() -> joined.getCurrentCircle().getHas_followed());
        joined.mIvMore.performClick();
        // Item 3 of the circle's menu leaves it, taking the member list back to 2.
        popupItem(R.id.widget_tv_action_item3).performClick();
        await(() -> circle(1).getAsJsonArray("member_ids").size() == 2);
        await(() -> shows(joined.getView(), joined.getString(R.string.add_circle_join)));
    }

    @Test
    public void joiningAPaidCircleTakesTheFeeFromTheGoldAndIsRefusedWhenShort() {
        signIn("13800000003", "wang888");
        // User 3 hasn't enough gold for circle 2's fee: the shortage message shows and the member
        // list stays at 1.
        CircleDetailFragment detail = open(2);
        detail.mTvFollow.performClick();
        popupItem(R.id.bt_circle_pay).performClick();
        await(() -> shows(detail.getView(), "积分不足"));
        assertEquals(1, circle(2).getAsJsonArray("member_ids").size());

        signIn("13800000001", "123456");
        CircleDetailFragment paid = open(2);
        paid.mTvFollow.performClick();
        popupItem(R.id.bt_circle_pay).performClick();
        await(() -> circle(2).getAsJsonArray("member_ids").size() == 2);
        // User 1's balance after the fee is taken.
        assertEquals(1100, sServer.state().userRecord(1).getAsJsonObject("currency").get("sum").getAsInt());
    }

    @Test
    public void aHiddenCircleShowsNoPostsToOthersAndJoiningWaitsForReview() {
        signIn("13800000001", "123456");
        CircleDetailFragment detail = open(3);
        await(() -> detail.getListDatas().size() == 1);
        // A hidden circle gives others a single placeholder row with a null id, shown with the
        // no-post text.
        assertEquals(null, detail.getListDatas().get(0).getId());
        assertTrue(shows(detail.getView(), detail.getString(R.string.circle_no_post)));

        detail.mTvFollow.performClick();
        // Joining a hidden circle puts the user among the applicants, not the members, and the
        // button shows the pending text.
        await(() -> circle(3).getAsJsonArray("applicant_ids").size() == 1);
        await(() -> shows(detail.getView(), detail.getString(R.string.bill_doing)));
    }

    @Test
    public void aMemberLikesAPostFromItsRow() {
        signIn("13800000002", "abc123");
        CircleDetailFragment detail = open(1);
        await(() -> detail.getListDatas().size() == 2);
        androidx.recyclerview.widget.RecyclerView list = detail.getView().findViewById(R.id.swipe_target);
        // Waits for row 1 to be laid out before its like button is tapped.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).performClick();
        await(() -> sServer.state().feeds().get(501L).getAsJsonArray("liked_by").size() == 1);
        // The row's own bean is marked liked, not only the server's record.
        assertTrue(detail.getListDatas().get(1).isHas_digg());
    }

    @Test
    public void aPostSentFromTheCircleShowsInTheCircle() {
        signIn("13800000002", "abc123");
        CircleDetailFragment detail = open(1);
        // A long press on the send button starts the send screen; Robolectric only records the
        // intent, so the screen is built from it here.
        detail.getView().findViewById(R.id.btn_send_post).performLongClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                shadowOf(detail.getActivity()).getNextStartedActivity()).setup().get();
        ((EditText) send.findViewById(R.id.et_dynamic_content)).setText("新到的榫卯工具");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // The send screen finishes only once the post is accepted.
        await(send::isFinishing);
        try {
            // Opened again so the posts are fetched anew; the new post comes first, making three.
            CircleDetailFragment again = open(1);
            await(() -> again.getListDatas().size() == 3);
            assertEquals("新到的榫卯工具", again.getListDatas().get(0).getFeed_content());
        } finally {
            // Removed by its text, so later tests see circle 1's two base posts again.
            sServer.state().feeds().values().removeIf(feed -> "新到的榫卯工具".equals(feed.get("feed_content").getAsString()));
        }
    }

    @Test
    public void aPostIsRewardedWithGiftsFromTheRewardPopAndOnesOwnPostIsRefused() {
        signIn("13800000003", "wang888");
        CircleDetailFragment own = open(1);
        androidx.recyclerview.widget.RecyclerView ownList = own.getView().findViewById(R.id.swipe_target);
        await(() -> ownList.findViewHolderForAdapterPosition(1) != null);
        // Row 1's post is user 3's own, so rewarding it is refused with a message shown on the
        // window.
        ownList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reward).performClick();
        await(() -> shows(own.getActivity().getWindow().getDecorView(), own.getString(R.string.can_not_reward_self)));

        signIn("13800000002", "abc123");
        CircleDetailFragment detail = open(1);
        androidx.recyclerview.widget.RecyclerView list = detail.getView().findViewById(R.id.swipe_target);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reward).performClick();
        androidx.recyclerview.widget.RecyclerView gifts = (androidx.recyclerview.widget.RecyclerView) popupItem(R.id.rv_gifts);
        await(() -> gifts.findViewHolderForAdapterPosition(1) != null);
        // Two taps on the same gift reward two of it.
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second tap on the same gift raises the number to two instead of unselecting it.
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        popupItem(R.id.tv_reward).performClick();
        // Two of gift 1 add up to 100 in the circle's reward total, and user 2's balance is then
        // 200.
        await(() -> circle(1).get("reward_amount_count").getAsInt() == 100);
        assertEquals(200, sServer.state().userRecord(2).getAsJsonObject("currency").get("sum").getAsInt());
        // The header's reward button opens the pop for no post: a gift chosen there sends nothing.
        detail.mTvReward.performClick();
        androidx.recyclerview.widget.RecyclerView headerGifts = (androidx.recyclerview.widget.RecyclerView) popupItem(R.id.rv_gifts);
        await(() -> headerGifts.findViewHolderForAdapterPosition(1) != null);
        headerGifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        popupItem(R.id.tv_reward).performClick();
        // Unchanged at 200: the header's pop charged nothing.
        assertEquals(200, sServer.state().userRecord(2).getAsJsonObject("currency").get("sum").getAsInt());
    }

    @Test
    public void theNextPageOfPostsStartsAfterTheLastShown() {
        // Adds 15 copies of post 501 with ids 510 to 524, so the first page is full with them.
        for (long id = 510; id < 525; id++) {
            JsonObject post = sServer.state().feeds().get(501L).deepCopy();
            post.addProperty("id", id);
            post.addProperty("feed_content", "第" + id + "帖");
            sServer.state().feeds().put(id, post);
        }
        try {
            signIn("13800000002", "abc123");
            CircleDetailFragment detail = open(1);
            await(() -> detail.getListDatas().size() == 15);
            // The 15th row is id 510, the lowest copy, so the first page ends there.
            assertEquals("第510帖", detail.getListDatas().get(14).getFeed_content());
            // The next page holds only the two base posts, whose ids are below 510, making 17
            // rows.
            detail.onLoadMore(null);
            await(() -> detail.getListDatas().size() == 17);
            assertEquals("今天做了一张实木桌子。", detail.getListDatas().get(16).getFeed_content());
        } finally {
            // Drops every copy, keeping the base posts.
            sServer.state().feeds().keySet().removeIf(id -> id >= 510);
        }
    }

    @Test
    public void aMemberCommentsOnAPostFromTheCommentSheet() {
        signIn("13800000002", "abc123");
        CircleDetailFragment detail = open(1);
        await(() -> detail.getListDatas().size() == 2);
        androidx.recyclerview.widget.RecyclerView list = detail.getView().findViewById(R.id.swipe_target);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment).performClick();
        await(() -> true);
        View sheet = null;
        // Finds the comment sheet among the activity's fragments; if several match, the last one
        // wins.
        for (androidx.fragment.app.Fragment shown : detail.getActivity().getSupportFragmentManager().getFragments()) {
            if (shown instanceof com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment) {
                sheet = shown.getView();
            }
        }
        ((android.widget.EditText) sheet.findViewById(R.id.et_comment)).setText("用手推刨就行");
        sheet.findViewById(R.id.tv_send).performClick();
        await(() -> !sServer.state().feedComments.isEmpty());
        // The sent comment is the last one the server recorded.
        JsonObject sent = sServer.state().feedComments.get(sServer.state().feedComments.size() - 1);
        assertEquals("用手推刨就行", sent.get("comment_content").getAsString());

        // Leaving the screen while a comment is on its way: it is still sent, and its answer
        // finds no page to update and crashes nothing.
        int count = sServer.state().feedComments.size();
        // The main thread's handler is swapped so an exception thrown there is recorded instead of
        // ending the test, and it is restored in finally.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        Throwable[] crash = {null};
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            ((android.widget.EditText) sheet.findViewById(R.id.et_comment)).setText("再打磨一遍");
            sheet.findViewById(R.id.tv_send).performClick();
            // The activity is destroyed right after the tap, before the answer to the send can
            // arrive.
            sOpened.pause().stop().destroy();
            // The server still records the second comment, so the request went out despite the
            // screen closing.
            await(() -> sServer.state().feedComments.size() == count + 1);
            // Allows half a second after the server stored it for the answer to reach the app; the
            // wait ends early if a crash was recorded.
            long answered = System.currentTimeMillis() + 500;
            await(() -> crash[0] != null || System.currentTimeMillis() > answered);
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void anotherUserReportsTheCircleFromItsMenuWithAReason() {
        signIn("13800000002", "abc123");
        CircleDetailFragment detail = open(1);
        detail.mIvMore.performClick();
        // Item 1 of the circle's menu opens the report screen for the circle.
        popupItem(R.id.widget_tv_action_item1).performClick();
        Intent report = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        ReportActivity page = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue(shows(screen, "木工交流圈"));
        // Sending with no reason is refused with the empty-reason message, and nothing reaches the
        // server.
        screen.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(screen, page.getString(R.string.report_reason_empty)));
        ((android.widget.EditText) screen.findViewById(R.id.et_report_reason)).setText("广告太多");
        screen.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> !sServer.state().reports.isEmpty());
        // The report names the circle as its type and id 1 as its target, with the reason typed.
        JsonObject sent = sServer.state().reports.get(0);
        assertEquals("circle", sent.get("type").getAsString());
        assertEquals(1L, sent.get("target_id").getAsLong());
        assertEquals("广告太多", sent.get("reason").getAsString());
        await(page::isFinishing);
    }

    @Test
    public void theRewardRankArrowShowsWhoRewardedMostFirst() {
        // Seeds user 2 with rewards of 100 and 50 and user 3 with one of 1000, so ranked by total
        // user 3 (1000) comes before user 2 (150).
        sServer.state().circleRewards.clear();
        for (long[] given : new long[][]{{2, 100}, {3, 1000}, {2, 50}}) {
            JsonObject reward = new JsonObject();
            reward.addProperty("circle_id", 1L);
            reward.addProperty("user_id", given[0]);
            // The 50 reward is named differently from the other two, so user 2's row lists two
            // gifts and user 3's one.
            reward.addProperty("name", given[1] == 50 ? "咖啡" : "鲜花");
            reward.addProperty("numbers", 1);
            reward.addProperty("amount", given[1]);
            sServer.state().circleRewards.add(reward);
        }
        try {
            signIn("13800000001", "123456");
            CircleDetailFragment detail = open(1);
            detail.mIvMoreRank.performClick();
            Intent rank = shadowOf(detail.getActivity()).getNextStartedActivity();
            assertEquals(RewardRankActivity.class.getName(), rank.getComponent().getClassName());
            RewardRankActivity page = Robolectric.buildActivity(RewardRankActivity.class, rank).setup().get();
            View screen = page.getWindow().getDecorView();
            // The rank list numbers rows from 1, highest total first.
            await(() -> shows(screen, "1. 老王"));
            assertTrue(shows(screen, "2. 小红"));
            assertTrue(shows(screen, "鲜花 x1"));
            assertTrue(shows(screen, "咖啡 x1、鲜花 x1"));
        } finally {
            sServer.state().circleRewards.clear();
        }
    }

    @Test
    public void anAtTypedInTheCommentInputPutsAFollowedUserIntoIt() {
        signIn("13800000002", "abc123");
        boolean[] followed = {false};
        // User 2 follows user 3 first, so the mention list has someone to choose.
        AppApplication.getAppComponent().serviceManager().getUserInfoClient().followUser(3L)
                .subscribeOn(rx.schedulers.Schedulers.io()).subscribe(o -> followed[0] = true, e -> followed[0] = true);
        await(() -> followed[0]);
        CircleDetailFragment detail = open(1);
        com.evratix.baseproject.widget.CommentInputView input = detail.getView().findViewById(R.id.ilv_comment);
        // Typing @ with the cursor after it starts the user picker for a result.
        input.getEtContent().setText("@");
        input.getEtContent().setSelection(1);
        org.robolectric.shadows.ShadowActivity.IntentForResult at = shadowOf(detail.getActivity()).getNextStartedActivityForResult();
        assertEquals(AtUserActivity.class.getName(), at.intent.getComponent().getClassName());
        AtUserActivity page = Robolectric.buildActivity(AtUserActivity.class, at.intent).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.swipe_target);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(shows(page.getWindow().getDecorView(), "老王"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(page.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).getResultCode());
        com.evratix.thinksnsplus.data.beans.UserInfoBean chosen = shadowOf(page).getResultIntent().getExtras().getParcelable("at_user");
        assertEquals("老王", chosen.getName());
        // The picker's result is fed back by hand; the chosen name is put in after the @ with a
        // trailing space.
        shadowOf(detail.getActivity()).receiveResult(at.intent, android.app.Activity.RESULT_OK, shadowOf(page).getResultIntent());
        assertEquals("@老王 ", input.getEtContent().getText().toString());
    }

    @Test
    public void aMemberDeletesOwnCommentFromTheCommentMenu() {
        // Seeds a comment by user 2 on post 502, the first row, so the signed-in user may delete
        // it.
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", 900L);
        comment.addProperty("user_id", 2L);
        comment.addProperty("comment_content", "我的评论");
        comment.addProperty("feed_mark", 502L);
        sServer.state().feedComments.add(comment);
        try {
            signIn("13800000002", "abc123");
            CircleDetailFragment detail = open(1);
            androidx.recyclerview.widget.RecyclerView list = detail.getView().findViewById(R.id.swipe_target);
            await(() -> list.findViewHolderForAdapterPosition(0) != null);
            ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dcv_comment)).getChildAt(0).performClick();
            popupItem(R.id.widget_tv_action_item2).performClick();
            org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            await(() -> !sServer.state().feedComments.contains(comment));
            // The row's own comment list is emptied too, not only the server's.
            assertTrue(detail.getListDatas().get(0).getComments().isEmpty());
        } finally {
            sServer.state().feedComments.remove(comment);
        }
    }

    static View popupItem(int id) {
        // Waits for any popup, then takes the most recently shown one.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }
}
