/*
 * Drives a real knowledge list against the test server of AppTestBase to check paging, refresh and
 * the failure message. Before the screen opens, extra items are published over plain HTTP as a
 * second user, so the server holds more than one page. The test then finds the visible list
 * fragment, reads the refresh layout's private load-more flag by reflection, and waits for each
 * asynchronous load with await. The last step stops the server, so it must stay at the end.
 */
package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The paged list rules (first page, load more by offset, refresh, the status view) on the
 * knowledge list of the knowledge screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TSListFragmentTest extends AppTestBase {

    private static String call(String method, String path, String contentType, String body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", contentType);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // setDoOutput allows a request body; without it getOutputStream throws.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response.
            return in.useDelimiter("\\A").next();
        }
    }

    /** Publishes extra knowledge items on the server, as another user would. */
    private static void publish(int count) throws Exception {
        String login = call("POST", "api/v2/auth/login", "application/x-www-form-urlencoded", "login=13800000002&password=abc123", null);
        // Pulls the token value out of the login JSON with a regex instead of a parser.
        String token = login.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        for (int i = 0; i < count; i++) {
            call("POST", "api/v2/knowledge", "application/json",
                    "{\"category_id\":1,\"title\":\"课程" + i + "\",\"price\":0,\"score\":0,\"status\":1}", token);
        }
    }

    private static boolean loadMoreOn(SmartRefreshLayout refresh) {
        // The field is private, so it is read by reflection; it is true while the layout allows
        // load more.
        return ReflectionHelpers.getField(refresh, "mEnableLoadMore");
    }

    private static KownledgeListFragment firstPage(KownledgeContainerActivity activity) {
        for (Fragment container : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : container.getChildFragmentManager().getFragments()) {
                // getUserVisibleHint picks the list of the tab on screen, not lists kept for other
                // tabs.
                if (child instanceof KownledgeListFragment && child.getUserVisibleHint()) {
                    return (KownledgeListFragment) child;
                }
            }
        }
        throw new AssertionError("no knowledge list shown");
    }

    @Test
    public void aListLoadsMorePagesByOffsetAndARefreshStartsAgain() throws Exception {
        publish(16);
        KownledgeContainerActivity activity = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        await(() -> firstPage(activity).getListDatas().size() > 0);
        KownledgeListFragment list = firstPage(activity);
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshlayout);
        // 3 seeded and 16 new items: a first page of 15, then the 4 left.
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, list.getListDatas().size());
        assertTrue(loadMoreOn(refresh));
        // Calling the callbacks directly skips the pull gesture.
        list.onLoadMore(refresh);
        await(() -> list.getListDatas().size() > TSListFragment.DEFAULT_PAGE_SIZE);
        // The second page holds fewer items than a full page, so load more turns off.
        assertEquals(19, list.getListDatas().size());
        assertFalse(loadMoreOn(refresh));

        list.onRefresh(refresh);
        // A refresh goes back to the first page: 15 items, with load more on again.
        await(() -> list.getListDatas().size() == TSListFragment.DEFAULT_PAGE_SIZE);
        assertTrue(loadMoreOn(refresh));

        // A refresh that fails keeps the items shown and says so.
        sServer.stop();
        list.onRefresh(refresh);
        String error = activity.getString(R.string.err_net_not_work);
        await(() -> hasText(activity.getWindow().getDecorView(), error));
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, list.getListDatas().size());
    }

    private static boolean hasText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // isShown also needs every ancestor to be visible, so text in a hidden view does not
            // count.
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }
}
