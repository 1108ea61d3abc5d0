/*
 * Robolectric tests of the screen where a dynamic's author sets a price per comment. open() builds
 * the screen from a Bundle nested in the Intent, holding a DynamicDetailBean that carries only the
 * id. send() types an amount and clicks the confirm button, and shows() searches the visible view
 * tree for an exact text. signIn() logs in the account that authors dynamic 3, and the @After hook
 * clears the login so each test starts as a visitor. Refusals are checked by the message shown and
 * by the server's feed record having no amount.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DynamicCommentTollTest extends AppTestBase {

    @After
    public void signOut() {
        // Clearing the login matters because the second test first acts as a visitor. A login left
        // over from another test would skip the login-first message.
        AppApplication.setmCurrentLoginAuth(null);
    }

    private static void signIn() {
        // The flag is set only in onSuccess, so a failed login leaves the await condition false.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** The screen as the circle's post menu opens it: a bundle extra holding the dynamic. */
    private static View open(long dynamicId) {
        DynamicDetailBean dynamic = new DynamicDetailBean();
        dynamic.setId(dynamicId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("toll_dynamic_comment", dynamic);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicCommentTollActivity.class)
                .putExtra("toll_dynamic_comment", bundle);
        return Robolectric.buildActivity(DynamicCommentTollActivity.class, intent).setup().get()
                .getWindow().getDecorView();
    }

    private static void send(View screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_toll_amount)).setText(amount);
        screen.findViewById(R.id.bt_sure).performClick();
    }

    private static boolean shows(View view, String text) {
        // A view matches only if it is a TextView that is shown, meaning it and all its ancestors
        // are visible, and its whole text equals the target. Partial text does not match.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The search is depth-first through each child in order and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theAuthorSetsThePriceOfAComment() {
        signIn();
        View screen = open(3L);
        assertTrue(shows(screen, "当前评论免费"));
        send(screen, "5");
        await(() -> shows(screen, "当前每条评论收费 5"));
        // The server feed must now store an amount of 5, not just the label.
        assertEquals(5, sServer.state().feeds().get(3L).get("amount").getAsLong());
    }

    @Test
    public void anEmptyOrWrongPriceATouristAndAnotherUsersDynamicAreRefused() {
        // The screen is opened without signing in, for dynamic 2, which the account signed in
        // later does not author.
        View screen = open(2L);
        send(screen, "5");
        assertTrue(shows(screen, RuntimeEnvironment.getApplication().getString(R.string.login_first)));

        signIn();
        // The blank amount, the zero and the fraction are each checked with no await, so these
        // messages must appear before any server call.
        send(screen, " ");
        assertTrue(shows(screen, "请输入评论收费金额"));
        send(screen, "0");
        assertTrue(shows(screen, "评论收费金额须为大于 0 的整数"));
        send(screen, "1.5");
        assertTrue(shows(screen, "评论收费金额须为大于 0 的整数"));
        // The server takes the price only from the dynamic's author.
        send(screen, "3");
        // Awaited because this refusal arrives in the server's response.
        await(() -> shows(screen, "只有作者可以设置评论收费"));
        assertFalse(sServer.state().feeds().get(2L).has("amount"));
    }
}
