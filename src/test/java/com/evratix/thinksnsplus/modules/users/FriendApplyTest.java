/*
 * Drives the friend-apply screens with Robolectric against a server whose state the tests read
 * through sServer, checking both the screen and the stored friendships and applies. A test first
 * signs in with signIn, so that applies() and the screens act for that user. It then opens
 * HandleApplyActivity or ApplyFriendsActivity from an Intent, clicks a button, and waits for a
 * status text, a toast or the screen finishing. From the assertions, 小明, 小红 and 老王 have the user
 * ids 1, 2 and 3.
 */
package com.evratix.thinksnsplus.modules.users;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean;
import com.evratix.thinksnsplus.modules.users.appy.ApplyFriendsActivity;
import com.evratix.thinksnsplus.modules.users.handle_apply.HandleApplyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Friend applies: sending one with a message, and agreeing to or refusing one.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendApplyTest extends AppTestBase {

    /** Signs in through the app's user repository and waits for the stored auth. */
    public static void signIn(String account, String password) {
        // subscribe() is given no callbacks, so nothing here reacts to success or failure; only
        // the await on the current login auth keeps the caller from going on early.
        AppApplication.getUserInfoRepository().login(account, password).subscribe();
        await(() -> AppApplication.getmCurrentLoginAuth() != null);
    }

    /**
     * Fetches the signed-in user's apply list through the repository and returns it once the
     * success callback has run.
     */
    private static List<UserApplyListBean> applies() {
        List<UserApplyListBean> applies = new ArrayList<>();
        // A one-element array gives the anonymous subscriber a flag it can set, because captured
        // locals must be effectively final.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().getUserApplyList(15, 0L).subscribe(new BaseSubscribeForV2<List<UserApplyListBean>>() {
            @Override
            protected void onSuccess(List<UserApplyListBean> data) {
                applies.addAll(data);
                // The flag is set only after the items are added, so the list is complete by the
                // time await sees it.
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return applies;
    }

    /**
     * Matches one direction only: it needs a row with user_id a and friend_id b. A friendship is
     * proven both ways by calling it twice with the ids swapped.
     */
    private static boolean friends(long a, long b) {
        for (JsonObject friendship : sServer.state().friendships) {
            if (friendship.get("user_id").getAsLong() == a && friendship.get("friend_id").getAsLong() == b) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void agreeingToAnApplyMakesFriendsAndShowsItAdded() {
        signIn("小明", "123456");
        // The first apply in 小明's list is expected to come from 小红.
        UserApplyListBean apply = applies().get(0);
        assertEquals("小红", apply.getUser().getName());
        // A bare Activity serves as the launcher: start() only records the Intent on its shadow,
        // and that Intent is then built into a real HandleApplyActivity.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        HandleApplyActivity.start(list, apply);
        Intent intent = shadowOf(list).getNextStartedActivity();
        HandleApplyActivity screen = Robolectric.buildActivity(HandleApplyActivity.class, intent).setup().get();
        assertEquals("你好，我是做设计的小红", ((TextView) screen.findViewById(R.id.tv_apply_info)).getText().toString());

        screen.findViewById(R.id.tv_agree).performClick();
        TextView status = screen.findViewById(R.id.tv_status);
        // The agree result arrives asynchronously, so the test waits for the status text rather
        // than reading it straight away.
        await(() -> "已添加".contentEquals(status.getText()));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_handle).getVisibility());
        // Agreeing must store the friendship in both directions, user 1 to 2 and user 2 to 1.
        assertTrue(friends(1, 2) && friends(2, 1));
    }

    @Test
    public void refusingMakesNoFriendsAndAHandledApplyIsRefusedAgain() {
        signIn("小红", "abc123");
        UserApplyListBean apply = applies().get(0);
        // The Intent is built by hand here instead of through start(). The Parcelable cast picks
        // that putExtra overload for the apply bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleApplyActivity.class)
                .putExtra(HandleApplyActivity.BUNDLE_APPLY, (android.os.Parcelable) apply);
        HandleApplyActivity screen = Robolectric.buildActivity(HandleApplyActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_refuse).performClick();
        await(() -> "已拒绝".contentEquals(((TextView) screen.findViewById(R.id.tv_status)).getText()));
        // 小红 (2) refused 老王 (3), so no friendship row from 2 to 3 may exist.
        assertTrue(!friends(2, 3));

        // The same apply opened from the old list answers that it was handled already.
        HandleApplyActivity again = Robolectric.buildActivity(HandleApplyActivity.class, intent).setup().get();
        // The reused Intent still carries the apply as it was first fetched, before it was
        // handled. Clicking agree this time still gets the handled-already toast, and the
        // friendship stays absent.
        again.findViewById(R.id.tv_agree).performClick();
        await(() -> "申请已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!friends(2, 3));
    }

    @Test
    public void applyingSendsTheMessageAndAFriendCannotBeAskedAgain() {
        signIn("老王", "wang888");
        ApplyFriendsActivity screen = Robolectric.buildActivity(ApplyFriendsActivity.class,
                new Intent().putExtra(ApplyFriendsActivity.BUNDLE_USER_ID, "2")).setup().get();
        ((EditText) screen.findViewById(R.id.et_apply_info)).setText("一起做个项目");
        // Sending succeeds only if the screen finishes, which the next line waits for.
        screen.findViewById(R.id.tv_send).performClick();
        await(screen::isFinishing);
        List<JsonObject> applies = sServer.state().friendApplies;
        // The newest apply is taken as the last entry of friendApplies: sender 3, target 2,
        // carrying the typed message.
        JsonObject sent = applies.get(applies.size() - 1);
        assertEquals(3, sent.get("user_id").getAsLong());
        assertEquals(2, sent.get("target_id").getAsLong());
        assertEquals("一起做个项目", sent.get("apply_info").getAsString());

        // 老王 and 小明 are friends already.
        ApplyFriendsActivity toFriend = Robolectric.buildActivity(ApplyFriendsActivity.class,
                new Intent().putExtra(ApplyFriendsActivity.BUNDLE_USER_ID, "1")).setup().get();
        // 老王 (3) asks 小明 (1) with no message typed; the toast says they are friends already.
        toFriend.findViewById(R.id.tv_send).performClick();
        await(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));
        // Gson's JsonObject equality is structural. If the refused request had appended an apply
        // from 3 to 1, the last entry would differ from sent.
        assertEquals(sent, applies.get(applies.size() - 1));
    }
}
