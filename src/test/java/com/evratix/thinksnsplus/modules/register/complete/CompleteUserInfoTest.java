/*
 * Follows a signed-in account from the invite-code screen through completing its profile, and
 * separately through the tag editor, checking the screens and the user records the server stores.
 * Before each test the account logs in and its auth bean is kept. authIntent hands that bean to a
 * screen in a bundle. Server records are read by user id: 3 is the signed-in account, and 1 is the
 * account whose invite code "1" is entered.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.LocationRecommentActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * After registering: the invite code, then completing the new user's info, against the API
 * stand-in server (老王 stands for a new user: no inviter yet).
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteUserInfoTest extends AppTestBase {

    private AuthBean mAuth;

    @Before
    public void signIn() {
        // A one-element array lets the anonymous subscriber hand its result back to the test. Only
        // onSuccess is overridden, so a failed login leaves the slot null and the wait does not
        // end on it.
        AuthBean[] auth = new AuthBean[1];
        AppApplication.getUserInfoRepository().login("老王", "wang888").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                auth[0] = data;
            }
        });
        await(() -> auth[0] != null);
        mAuth = auth[0];
    }

    private Intent authIntent(Class<?> screen) {
        Bundle bundle = new Bundle();
        // The auth bean is put under the literal key "bundle_user_auth" as a Parcelable.
        bundle.putParcelable("bundle_user_auth", mAuth);
        return new Intent(AppApplication.getContext(), screen).putExtras(bundle);
    }

    private static String errorTip(Activity activity) {
        TextView tip = activity.findViewById(R.id.tv_error_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    /** Clicks, then lets the click's debounce end. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        await(() -> true);
    }

    private static Activity openCompleteInfo(Intent intent) {
        Activity activity = Robolectric.buildActivity(CompleteUserInfoActivity.class, intent).setup().get();
        // Fine location is granted right after setup, before any click that asks for a location.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return activity;
    }

    private static void pickLocation(Activity activity) {
        click(activity, R.id.tv_address);
        ShadowActivity shadow = shadowOf(activity);
        // The picker must be started for a result, and only the LocationRecommentActivity target
        // is accepted.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LocationRecommentActivity.class.getName(), picker.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(LocationRecommentActivity.class, picker).setup().get();
        android.widget.ListView cities = list.findViewById(android.R.id.list);
        // This picks the list item at position 3, whose result intent is then delivered back with
        // RESULT_OK. The caller expects it to fill the address with "广东省 深圳市".
        cities.performItemClick(null, 3, 3);
        shadow.receiveResult(picker, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    @Test
    public void theInviteCodeThenTheCompletedInfoAreSavedAndTheUserLandsHome() {
        Activity invite = Robolectric.buildActivity(FillInviteCodeActivity.class, authIntent(FillInviteCodeActivity.class)).setup().get();
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("1");
        click(invite, R.id.bt_sure);
        await(() -> shadowOf(invite).peekNextStartedActivity() != null);
        // The code "1" must set user 1 as user 3's inviter.
        assertEquals(1L, sServer.state().userRecord(3L).get("inviter").getAsLong());
        // the invite config's gold: 10 to the inviter (1200 before), 5 to the new user (none before)
        assertEquals(1210, sServer.state().userRecord(1L).getAsJsonObject("currency").get("sum").getAsLong());
        assertEquals(5, sServer.state().userRecord(3L).getAsJsonObject("currency").get("sum").getAsLong());
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(CompleteUserInfoActivity.class.getName(), next.getComponent().getClassName());

        // The intent the invite screen started is reused, so the completion screen gets the same
        // auth extras.
        Activity complete = openCompleteInfo(next);
        assertEquals("老王", ((EditText) complete.findViewById(R.id.et_user_name)).getText().toString());
        pickLocation(complete);
        assertEquals("广东省 深圳市", ((TextView) complete.findViewById(R.id.tv_address)).getText().toString());
        click(complete, R.id.tv_work_type);
        // The popup's list gets no layout pass of its own, so it is measured and laid out at
        // 480×800 by hand; otherwise child 0 would not exist to click.
        RecyclerView types = shadowOf(complete.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.widget_rv_popup);
        types.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 480, 800);
        types.getChildAt(0).performClick();
        ((EditText) complete.findViewById(R.id.et_company)).setText("老王木工坊");
        click(complete, R.id.bt_login_login);
        // The wait is on the company field, which is written only by the completion save. Once it
        // is there, the location can be checked.
        await(() -> sServer.state().userRecord(3L).has("user_company"));
        assertEquals("广东省 深圳市", sServer.state().userRecord(3L).get("location").getAsString());
        assertEquals("老王木工坊", sServer.state().userRecord(3L).get("user_company").getAsString());
        await(() -> complete.isFinishing());
        // Once the save succeeds, the completion screen closes and opens the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongInviteCodeAndTheInfoFormsChecksKeepTheUserThere() {
        // Baselines are read first, because the refusals below must leave both values unchanged.
        long inviter = sServer.state().userRecord(3L).get("inviter").getAsLong();
        String location = sServer.state().userRecord(3L).get("location").getAsString();
        Activity invite = Robolectric.buildActivity(FillInviteCodeActivity.class, authIntent(FillInviteCodeActivity.class)).setup().get();
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("999");
        click(invite, R.id.bt_sure);
        // The extra wait lets the refused request run its course before the record is compared.
        await(() -> true);
        assertEquals(inviter, sServer.state().userRecord(3L).get("inviter").getAsLong());
        assertNull(shadowOf(invite).getNextStartedActivity());

        Activity complete = openCompleteInfo(authIntent(CompleteUserInfoActivity.class));
        // With nothing chosen, the address check is reported first. Once a location is picked, the
        // work-type check is the one reported.
        click(complete, R.id.bt_login_login);
        assertEquals(complete.getString(R.string.complete_account_error_address), errorTip(complete));
        pickLocation(complete);
        click(complete, R.id.bt_login_login);
        assertEquals(complete.getString(R.string.complete_choose_work_type), errorTip(complete));
        // A location was picked, but the work-type refusal stops the save, so the server's
        // location is unchanged.
        assertEquals(location, sServer.state().userRecord(3L).get("location").getAsString());
    }

    @Test
    public void aTagChosenInTheTagEditorIsSavedToTheUserAndShownBack() {
        Activity complete = openCompleteInfo(authIntent(CompleteUserInfoActivity.class));
        click(complete, R.id.fl_complete_user_tag);
        Intent editor = shadowOf(complete).getNextStartedActivity();
        assertEquals(EditUserTagFragment.EditUserTagActivity.class.getName(), editor.getComponent().getClassName());
        Activity tags = Robolectric.buildActivity(EditUserTagFragment.EditUserTagActivity.class, editor).setup().get();
        android.view.ViewGroup categories = tags.findViewById(R.id.ll_tag_categories);
        // Four child views must be shown. Child 0 is a category heading, and child 1 is a group
        // whose second child is the "木工" tag.
        await(() -> categories.getChildCount() == 4);
        assertEquals("手艺", ((TextView) categories.getChildAt(0)).getText().toString());
        android.view.ViewGroup crafts = (android.view.ViewGroup) categories.getChildAt(1);
        assertEquals("木工", ((TextView) crafts.getChildAt(1)).getText().toString());
        crafts.getChildAt(1).performClick();
        // Clicking a tag saves it on the server right away. It is stored as tag 2 for user 3.
        await(() -> sServer.state().userTags.size() == 1);
        assertEquals(2L, sServer.state().userTags.get(0).get("tag_id").getAsLong());
        assertEquals(3L, sServer.state().userTags.get(0).get("user_id").getAsLong());
        android.view.ViewGroup choosed = tags.findViewById(R.id.fl_tags);
        await(() -> choosed.getChildCount() == 1);

        // A fresh completion screen shows the saved tag only by loading it from the server.
        Activity again = openCompleteInfo(authIntent(CompleteUserInfoActivity.class));
        android.view.ViewGroup shown = again.findViewById(R.id.fl_tags);
        await(() -> shown.getChildCount() == 1);
        assertEquals("木工", ((TextView) shown.getChildAt(0)).getText().toString());
    }
}
