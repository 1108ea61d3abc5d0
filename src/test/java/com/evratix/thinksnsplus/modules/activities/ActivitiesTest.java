/*
 * Covers the reading side of activities: the tabbed container, a detail screen, and the screen
 * listing an activity's users, all fed by the ApiStubServer. page() finds a tab's list fragment by
 * its category id, with -1 used for the tab that shows all activities. The tests then wait through
 * await() until the lists or texts filled from server answers appear, and check navigation by
 * reading the intents the detail screen starts.
 */
package com.evratix.thinksnsplus.modules.activities;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity;
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserListFragment;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest extends AppTestBase {

    /**
     * The tabs are child fragments of the fragment in fl_fragment_container. The method returns
     * null until the matching tab exists, so callers check it inside await().
     */
    private static ActivitiesListFragment page(ActivitiesActivity activity, long category) {
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        for (Fragment fragment : container.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ActivitiesListFragment && ((ActivitiesListFragment) fragment).getActivitiesCategoreId() == category) {
                return (ActivitiesListFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theContainerRecommendsAllActivitiesNewestFirstAndACategoryTabListsItsOwn() {
        ActivitiesActivity activity = Robolectric.buildActivity(ActivitiesActivity.class).setup().get();
        // The null check matters because the tabs may not be created yet when setup() returns.
        await(() -> page(activity, -1) != null && page(activity, -1).getListDatas().size() == 2);
        assertEquals("装修讲座", page(activity, -1).getListDatas().get(0).getTitle());
        assertEquals("讲座", page(activity, -1).getListDatas().get(0).getCategory().getName());

        ActivitiesListFragment outdoor = page(activity, 1);
        // The tab is marked visible, as switching to it would do, before waiting for its single
        // activity.
        outdoor.setUserVisibleHint(true);
        await(() -> outdoor.getListDatas().size() == 1);
        assertEquals("周末徒步", outdoor.getListDatas().get(0).getTitle());
    }

    @Test
    public void aSignedInUserWantsToJoinAnActivityFromItsDetail() throws Exception {
        // Success is read from the static auth, so the callbacks are empty.
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class)
                .putExtra(ActivitiesDetailActivity.BUNDLE_ACTIVITIES, (java.io.Serializable) new ActivitiesBean(1));
        ActivitiesDetailActivity detail = Robolectric.buildActivity(ActivitiesDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_activit_title);
        await(() -> "周末徒步".equals(title.getText().toString()));
        TextView join = detail.findViewById(R.id.tv_activities_join);
        // Before the click the join count is 0; after it, the text becomes "已报名 1".
        assertEquals("想参加 0", join.getText().toString());

        join.performClick();
        await(() -> "已报名 1".equals(join.getText().toString()));
        // The server's join list for user 2 must now contain the activity, which confirms the join
        // was sent and not only shown.
        try (java.io.InputStream in = new URL(sServer.baseUrl() + "api/v2/activities/joins?user_id=2").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("周末徒步"));
        }
    }

    @Test
    public void theInterestedAndJoinedCountsOpenTheActivitysUsers() {
        // No sign-in is needed here; the counts load for activity 2 without it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class)
                .putExtra(ActivitiesDetailActivity.BUNDLE_ACTIVITIES, (java.io.Serializable) new ActivitiesBean(2));
        ActivitiesDetailActivity detail = Robolectric.buildActivity(ActivitiesDetailActivity.class, intent).setup().get();
        TextView interested = detail.findViewById(R.id.tv_activities_interest_count);
        await(() -> "2 人感兴趣".equals(interested.getText().toString()));
        assertEquals("0 人想参加", ((TextView) detail.findViewById(R.id.tv_activities_join_count)).getText().toString());

        // Both counts must open the users screen with source id 2. getNextStartedActivity()
        // removes each intent as it reads it, so the second pass sees only the intent started by
        // its own click.
        for (int count : new int[]{R.id.tv_activities_interest_count, R.id.tv_activities_join_count}) {
            detail.findViewById(count).performClick();
            Intent users = shadowOf(detail).getNextStartedActivity();
            assertEquals(ActivitiesUserActivity.class.getName(), users.getComponent().getClassName());
            assertEquals(2, users.getIntExtra("bundle_source_id", 0));
        }
    }

    @Test
    public void anActivitysUsersPageListsWhoIsInterestedInItsFirstTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitiesUserActivity.class)
                .putExtra("bundle_source_id", 2);
        ActivitiesUserActivity activity = Robolectric.buildActivity(ActivitiesUserActivity.class, intent).setup().get();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The first child of the pager is the interested tab, which the test expects to have page
        // type 4.
        ActivitiesUserListFragment interested = (ActivitiesUserListFragment) pager.getChildFragmentManager().getFragments().get(0);
        assertEquals(4, interested.getPageType());
        // The two interested users are expected in server order.
        await(() -> interested.getListDatas().size() == 2);
        assertEquals("小明", interested.getListDatas().get(0).getName());
        assertEquals("老王", interested.getListDatas().get(1).getName());
    }
}
