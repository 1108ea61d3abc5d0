/*
 * Hosts ClassifyDynamicViewPagerFragment in a bare FragmentActivity and drives it against the test
 * server. openTradePage waits for the classification and job-type lists, adds the pager, turns to
 * its second page and waits for that page's two dynamics. Filter and comment sheets are looked up
 * among the child fragments of the activity's first fragment, so shown needs openTradePage to have
 * run first. The filter tests lay lists out at 300x400, tap rows, submit, and wait for the page to
 * reload with one dynamic. The comment tests sign in or clear the login first, then check the
 * server's recorded comments or the next started activity.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyDynamicViewPagerFragment;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * The dynamics by classification: a classification's page, its filter, and commenting on a
 * dynamic from it (a tourist is sent to log in).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyDynamicTest extends AppTestBase {

    /**
     * Set by openTradePage and read by shown; openTradePage must run before any call to shown.
     */
    private FragmentActivity mActivity;

    /**
     * The classified dynamics in a plain activity, turned to the first classification ("贸易").
     */
    private DynamicFragment openTradePage() {
        // Waits for 2 classifications and 3 job types. The pager is then expected to have 3 pages
        // with the first classification at index 1, so one page comes before the classifications.
        await(() -> SystemRepository.getClassifyList().size() == 2 && SystemRepository.getWorkTypes().size() == 3);
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassifyDynamicViewPagerFragment pages = ClassifyDynamicViewPagerFragment.Companion.newInstance(new Bundle());
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages).commitNow();
        ViewPager pager = pages.getView().findViewById(R.id.vp_fragment);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(DynamicListTest.shows(pages.getView(), "贸易"));
        pager.setCurrentItem(1, false);
        // Used to get the page fragment at position 1, the page just made current.
        DynamicFragment trade = (DynamicFragment) pager.getAdapter().instantiateItem(pager, 1);
        await(() -> trade.getListDatas().size() == 2);
        return trade;
    }

    /**
     * Searches only the child fragments of the activity's first fragment, the pager added by
     * openTradePage. Returns the first instance of the type, or throws naming it.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment page : mActivity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    @Test
    public void aClassificationsPageListsItsDynamicsAndTheFilterNarrowsThemByJobType() {
        DynamicFragment trade = openTradePage();
        assertEquals("新做的客厅设计，大家看看。", trade.getListDatas().get(0).getFeed_content());

        View filterButton = trade.getView().findViewById(R.id.tv_filter);
        assertEquals(View.VISIBLE, filterButton.getVisibility());
        filterButton.performClick();
        await(() -> true);
        ClassifyFilterFragment filter = shown(ClassifyFilterFragment.class);
        RecyclerView jobTypes = filter.getView().findViewById(R.id.rv_classify);
        // Lays the job list out at a fixed 300x400, so the layout manager binds rows before one is
        // looked up by position.
        jobTypes.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        jobTypes.layout(0, 0, 300, 400);
        // "全部" then the job types: 电工, 木工, 设计师.
        jobTypes.getLayoutManager().findViewByPosition(2).performClick();
        filter.getView().findViewById(R.id.tv_sumbit).performClick();
        // Submitting reloads the page from the server; only the carpentry dynamic matches.
        await(() -> trade.getListDatas().size() == 1);
        assertEquals("承接各种木工活，价格实在。", trade.getListDatas().get(0).getFeed_content());
    }

    /** Lays the list out and taps its row at the position. */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);
        list.getLayoutManager().findViewByPosition(position).performClick();
    }

    @Test
    public void afterResetOnlyTheCityChosenThenIsShownAndFiltered() {
        DynamicFragment trade = openTradePage();
        trade.getView().findViewById(R.id.tv_filter).performClick();
        await(() -> true);
        ClassifyFilterFragment filter = shown(ClassifyFilterFragment.class);
        RecyclerView areas = filter.getView().findViewById(R.id.rv_area);
        await(() -> areas.getAdapter() != null);
        // 北京市, 上海市, 广东省; then 广东省's 广州市, 深圳市.
        tap(areas, 2);
        tap(areas, 1);
        filter.getView().findViewById(R.id.tv_reset).performClick();
        tap(areas, 2);
        tap(areas, 0);
        assertEquals("广州市", ((TextView) filter.getView().findViewById(R.id.tv_city)).getText().toString());
        filter.getView().findViewById(R.id.tv_sumbit).performClick();
        // Filtering by 广州市 is expected to leave just the carpentry dynamic.
        await(() -> trade.getListDatas().size() == 1);
        assertEquals("承接各种木工活，价格实在。", trade.getListDatas().get(0).getFeed_content());
    }

    @Test
    public void aCommentIsSentFromTheSheetAndAnEmptyOneIsRefused() {
        // This account must be the one the server records as user_id 2 on the comment.
        DynamicListTest.signIn("13800000002", "abc123");
        DynamicFragment trade = openTradePage();
        DynamicListTest.row(trade, 1).findViewById(R.id.tv_comment).performClick();
        await(() -> true);
        DynamicCommentFragment sheet = shown(DynamicCommentFragment.class);
        await(() -> sheet.getView() != null);
        View send = sheet.getView().findViewById(R.id.tv_send);

        // The first send goes out with the field empty, and the server's comment list must stay
        // empty after it.
        send.performClick();
        await(() -> true);
        assertTrue(sServer.state().feedComments.isEmpty());

        ((EditText) sheet.getView().findViewById(R.id.et_comment)).setText("做工不错");
        send.performClick();
        // The row object's comment count reaching 1 shows that the page took in the server's
        // reply.
        await(() -> trade.getListDatas().get(1).getFeed_comment_count() == 1);
        assertEquals("做工不错", sServer.state().feedComments.get(0).get("comment_content").getAsString());
        assertEquals(2, sServer.state().feedComments.get(0).get("user_id").getAsLong());
    }

    @Test
    public void aTouristsCommentTapOpensTheLogInInstead() {
        // With no login auth, the comment tap must start LoginActivity instead of opening the
        // sheet.
        AppApplication.setmCurrentLoginAuth(null);
        DynamicFragment trade = openTradePage();
        DynamicListTest.row(trade, 1).findViewById(R.id.tv_comment).performClick();
        await(() -> true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
