/*
 * Exercises the circle rank screen against the test server state reached through sServer. The
 * first test lays out the home page's section row by hand so that its last item is bound. It then
 * taps that item, replays the captured intent into CircleRankActivity, and taps the top entry to
 * check the detail intent. The second test seeds reward records with timestamps relative to now
 * and signs in as another account. For each page type, it waits for the first place and checks its
 * gold amount. A finally block clears the seeded rewards so that later tests see the server as
 * before. Pages are found by scanning each host fragment's child fragments for a matching page
 * type.
 */
package com.evratix.thinksnsplus.modules.circle;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle rank: opened from the home page's section row, its top circles open their detail;
 * its pages rank by the rewards of 24 hours, a week, a month, and 24 hours in the user's city.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleRankTest extends AppTestBase {

    @Test
    public void theHomeSectionOpensTheRankWhoseTopCircleOpensItsDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView sections = home.findViewById(R.id.rv_home_top_classify);
        // Measures at 480 px wide with unconstrained height, then lays out at 480x800. Without a
        // layout pass the layout manager has bound no rows and findViewByPosition returns null.
        sections.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        sections.layout(0, 0, 480, 800);
        // The rank entry is expected as the adapter's last item and must fit within the laid-out
        // area to be found.
        View rank = sections.getLayoutManager().findViewByPosition(sections.getAdapter().getItemCount() - 1);
        assertEquals(home.getString(R.string.mengbang), ((TextView) rank.findViewById(R.id.tv_name)).getText().toString());
        rank.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CircleRankActivity.class.getName(), opened.getComponent().getClassName());

        CircleRankActivity ranks = Robolectric.buildActivity(CircleRankActivity.class, opened).setup().get();
        TextView first = ranks.findViewById(R.id.iv_rank1_name);
        // The rank list loads asynchronously, so the first name is polled for the expected circle.
        await(() -> "木工交流圈".contentEquals(first.getText()));
        ranks.findViewById(R.id.iv_rank1_container).performClick();
        Intent detail = shadowOf(ranks).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The top circle must pass id 1 as TOPIC_TO; the 0 default would show that the extra was
        // missing.
        assertEquals(1L, detail.getLongExtra(CircleDetailFragment.TOPIC_TO, 0));
    }

    @Test
    public void eachPageRanksByTheRewardsOfItsPeriodAndTheCityPageByTheCirclesOfMyCity() {
        // Rewards given before: 设计师私享 two hours ago, 装修老师傅 three days ago, 木工交流圈 twenty days ago.
        reward(3, 10, LocalDateTime.now().minusHours(2));
        reward(2, 50, LocalDateTime.now().minusDays(3));
        reward(1, 100, LocalDateTime.now().minusDays(20));
        // 老王 lives in 广州市, where he founded 木工交流圈 and 设计师私享; 装修老师傅's founder lives elsewhere.
        try {
            boolean[] done = {false};
            // The flag is set on success and on error alike, so await returns either way; a failed
            // login would only show up in the later page assertions.
            AppApplication.getUserInfoRepository().login("13800000003", "wang888").subscribe(auth -> done[0] = true, e -> done[0] = true);
            await(() -> done[0]);
            CircleRankActivity ranks = Robolectric.buildActivity(CircleRankActivity.class).setup().get();
            // Each row holds a page type, its expected first circle and that circle's gold. The
            // city page expects circle 3 because, of the city's circles, only it has a reward
            // inside 24 hours.
            String[][] expected = {{"24hours", "设计师私享", "10"}, {"week", "装修老师傅", "50"}, {"month", "木工交流圈", "100"}, {"city", "设计师私享", "10"}};
            for (String[] page : expected) {
                View view = page(ranks, page[0]).getView();
                // Each page loads its own ranking, so each one is polled separately before its
                // gold is read.
                await(() -> page[1].contentEquals(((TextView) view.findViewById(R.id.iv_rank1_name)).getText()));
                assertEquals(page[2], ((TextView) view.findViewById(R.id.iv_rank1_gold)).getText().toString());
            }
            View city = page(ranks, "city").getView();
            // Circle 1 is expected second on the city page even though its only reward is outside
            // 24 hours, and 装修老师傅, whose founder lives elsewhere, must not take third place.
            assertEquals("木工交流圈", ((TextView) city.findViewById(R.id.iv_rank2_name)).getText().toString());
            assertNotEquals("装修老师傅", ((TextView) city.findViewById(R.id.iv_rank3_name)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the seeded rewards never leak into other tests
            // that share the server state.
            sServer.state().circleRewards.clear();
        }
    }

    /**
     * Builds one reward in the server's JSON shape: user 1, one 鲜花 worth the amount, for the given
     * circle. created_at is written as yyyy-MM-dd HH:mm:ss in local time, for example two hours
     * before now.
     */
    private static void reward(long circleId, long amount, LocalDateTime at) {
        JsonObject reward = new JsonObject();
        reward.addProperty("circle_id", circleId);
        reward.addProperty("user_id", 1);
        reward.addProperty("name", "鲜花");
        reward.addProperty("numbers", 1);
        reward.addProperty("amount", amount);
        reward.addProperty("created_at", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        sServer.state().circleRewards.add(reward);
    }

    /**
     * Two-level search: the activity's fragments host the pages as child fragments. The first
     * CircleRankListFragment whose getPageType equals the type is returned; otherwise an
     * AssertionError names the missing type.
     */
    private static CircleRankListFragment page(CircleRankActivity ranks, String type) {
        for (Fragment host : ranks.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof CircleRankListFragment && type.equals(((CircleRankListFragment) page).getPageType())) {
                    return (CircleRankListFragment) page;
                }
            }
        }
        throw new AssertionError("no page " + type);
    }
}
