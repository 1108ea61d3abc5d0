/*
 * Robolectric tests of the user-info editing screen, covering name, sex, intro, avatar, tags and
 * location. signIn runs before each test and logs in the account whose server record is user 1.
 * openLoaded starts UserInfoActivity and waits for the city field to have text, as the sign that
 * the profile has loaded. Edits are made through the views, saved with the toolbar's right button,
 * and confirmed in the record serverUser returns; one test also reopens the screen. Screens
 * started for a result are built from the Intent the shadow recorded, and their results are passed
 * back by hand with receiveResult.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the signed-in user's info, against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest extends AppTestBase {

    @Before
    public void signIn() {
        // The array holds the AuthBean set in onSuccess. The await waits for it to become
        // non-null, which never happens if the login fails.
        AuthBean[] auth = new AuthBean[1];
        AppApplication.getUserInfoRepository().login("13800000001", "123456").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                auth[0] = data;
            }
        });
        await(() -> auth[0] != null);
    }

    private static Activity openLoaded() {
        Activity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // A non-empty city field is the load signal, so user 1's seeded record must already have a
        // location for any test here to get past this wait.
        await(() -> ((TextView) activity.findViewById(R.id.tv_city)).length() > 0);
        return activity;
    }

    /** Clicks the item of the popup just shown, then lets the click's debounce end. */
    private static void clickPopupItem(Activity activity, int id) {
        // The popup comes from the application shadow's latest popup window, so this must be
        // called right after the click that opens the popup.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        await(() -> true);
    }

    private static JsonObject serverUser() {
        // The record is read fresh on each call, so the await conditions below see server updates.
        return sServer.state().userRecord(1L);
    }

    @Test
    public void nameSexIntroAndAvatarAreSavedOnTheServerAndShownAgain() throws Exception {
        Activity activity = openLoaded();
        assertEquals("小明", ((EditText) activity.findViewById(R.id.et_user_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_user_name)).setText("小明二");
        activity.findViewById(R.id.ll_sex_container).performClick();
        // The popup's second item is the choice the test expects to save as sex value 2 and to
        // show as the female label.
        clickPopupItem(activity, R.id.widget_tv_action_item2);
        ((UserInfoInroduceInputView) activity.findViewById(R.id.et_user_introduce)).getEtContent().setText("改行做木工。");
        File photo = new File(activity.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 bitmap compressed as PNG gives a real, decodable image file to use as the
            // avatar.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.rl_change_head_container).performClick();
        clickPopupItem(activity, R.id.widget_tv_action_item1);
        ShadowActivity shadow = shadowOf(activity);
        // The started picker never runs. Its result is delivered directly, with the photo's file
        // Uri as the picked image.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // The name is awaited, and then sex, intro and avatar are read once, so they must already
        // be stored on the server by the time the name is.
        await(() -> "小明二".equals(serverUser().get("name").getAsString()));
        assertEquals(2, serverUser().get("sex").getAsInt());
        assertEquals("改行做木工。", serverUser().get("intro").getAsString());
        // An avatar url containing the storage path shows the image was uploaded, not just set
        // locally.
        assertTrue(serverUser().getAsJsonObject("avatar").get("url").getAsString().contains("storage/public:"));

        // A second screen loads the saved profile from the server, checking that the values come
        // back and not only that they were sent.
        Activity again = openLoaded();
        await(() -> "小明二".equals(((EditText) again.findViewById(R.id.et_user_name)).getText().toString()));
        assertEquals("女", ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("改行做木工。", ((UserInfoInroduceInputView) again.findViewById(R.id.et_user_introduce)).getInputContent());
    }

    @Test
    public void theTagsShownAreTheSignedInUsersOnTheServer() {
        JsonObject mine = new JsonObject();
        mine.addProperty("user_id", 1);
        mine.addProperty("tag_id", 4);
        // A link from user 1 to tag 4 is added to the server state before the screen opens, so the
        // fetched tag list includes it.
        sServer.state().userTags.add(mine);
        ViewGroup shown = openLoaded().findViewById(R.id.fl_tags);
        await(() -> shown.getChildCount() == 1);
        assertEquals("踏实", ((TextView) shown.getChildAt(0)).getText().toString());
        // Removed at the end so the extra tag does not remain in the server state for other tests.
        sServer.state().userTags.remove(mine);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        Activity activity = openLoaded();
        ((EditText) activity.findViewById(R.id.et_user_name)).setText("  ");
        // The name is only whitespace, so it must count as empty and the save must not reach the
        // server.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> true);
        assertEquals("小明", serverUser().get("name").getAsString());
    }

    @Test
    public void aSearchedPlaceBecomesTheUsersLocation() {
        Activity activity = openLoaded();
        activity.findViewById(R.id.ll_city_container).performClick();
        // The city row starts the recommended-location list for a result. The test builds that
        // activity itself from the recorded Intent, and does the same for the search screen below.
        Intent toList = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(LocationRecommentActivity.class, toList).setup().get();
        list.findViewById(R.id.tv_location_search).performClick();
        Intent toSearch = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity search = Robolectric.buildActivity(LocationSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_location_search)).setText("深圳");
        ListView found = search.findViewById(R.id.lv_locations);
        // Results for the typed text are awaited. A single match is expected, with province and
        // city joined by a full-width comma.
        await(() -> found.getCount() == 1);
        assertEquals("广东省，深圳市", found.getItemAtPosition(0));
        shadowOf(found).performItemClick(0);
        // Results go back innermost first: search to list, then list to the user screen, each with
        // the code and Intent the finished activity set.
        shadowOf(list).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(activity).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The user screen shows province and city separated by a space, and that same string is
        // what the server must store as the location.
        assertEquals("广东省 深圳市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> "广东省 深圳市".equals(serverUser().get("location").getAsString()));
    }

    @Test
    public void aSearchThatFindsNoPlaceShowsNoData() {
        // Started with no extras, the search screen must work without the list screen in front of
        // it.
        Activity search = Robolectric.buildActivity(LocationSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_location_search)).setText("火星");
        ArrayList<View> noData = new ArrayList<>();
        // Only shown views are found: the empty view with its "no data" text.
        await(() -> {
            // findViewsWithText adds any matches to noData on each poll. The wait ends once at
            // least one shown view carries the no-data text.
            search.getWindow().getDecorView().findViewsWithText(noData, search.getString(R.string.no_data), View.FIND_VIEWS_WITH_TEXT);
            return !noData.isEmpty();
        });
        assertEquals(0, ((ListView) search.findViewById(R.id.lv_locations)).getCount());
    }
}
