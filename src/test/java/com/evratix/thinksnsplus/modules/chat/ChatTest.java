/*
 * Drives the chat screen under Robolectric after signing in, with chat titles filled in from the
 * server and polled with await. One test starts the chat through ChatActivity's static starter and
 * replays the recorded intent; the others build the activity from a hand-made intent holding a
 * chat id and, for a group, a chat type. Taps on the title are followed by idling the main looper
 * so the work they post runs before the info views are read. The last test passes the same
 * two-user list through two presenters' static calls and checks what remains in it.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerPresenter;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsPresenter;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat as far as it runs here: the user chatted with comes from the server; the messaging SDK's
 * native part is missing, so a message reports the service unavailable.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTestBase {

    @Test
    public void aChatShowsTheUserAndAMessageReportsTheServiceUnavailable() {
        FriendApplyTest.signIn("小明", "123456");
        // A bare activity serves only as the caller whose started intents its shadow records; the
        // chat itself is built in a separate step from the captured intent.
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.startChatActivity(profile, "2", 1);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView title = chat.findViewById(R.id.tv_chat_title);
        // The title arrives asynchronously from the server reply, so it is polled rather than
        // asserted right after setup.
        await(() -> "小红".contentEquals(title.getText()));

        ((EditText) chat.findViewById(R.id.et_message)).setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        // The tip is read straight after the click with no waiting, so the unavailable text must
        // be set during the click itself.
        assertEquals(chat.getString(R.string.chat_unavailable), ((TextView) chat.findViewById(R.id.tv_chat_tip)).getText().toString());
    }

    @Test
    public void theTitleOpensTheChatInfoWithTheUser() {
        FriendApplyTest.signIn("小明", "123456");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.BUNDLE_CHAT_ID, "2")).setup().get();
        TextView title = chat.findViewById(R.id.tv_chat_title);
        await(() -> "小红".contentEquals(title.getText()));

        title.performClick();
        // Runs the work the title click posted to the main thread, so the chat info views exist on
        // the same activity before they are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView name = chat.findViewById(R.id.tv_user_name);
        assertEquals("小红", name.getText().toString());
        // A hidden group section marks the single-user case; the group test checks the group name
        // instead.
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.ll_group).getVisibility());
    }

    /**
     * Depth-first search: a TextView counts only if it is shown (it and all its ancestors visible)
     * and its whole text equals the string; a ViewGroup counts if any child does; any other view
     * is false.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aGroupChatInfoShowsTheGroupAndItsManagementReportsTheServiceUnavailable() {
        FriendApplyTest.signIn("小明", "123456");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.BUNDLE_CHAT_ID, "g1")
                .putExtra(ChatActivity.BUNDLE_CHAT_TYPE, ChatActivity.CHATTYPE_GROUP)).setup().get();
        chat.findViewById(R.id.tv_chat_title).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The expected group name is the same string that was passed as the chat id.
        assertEquals("g1", ((TextView) chat.findViewById(R.id.tv_group_name)).getText().toString());

        chat.findViewById(R.id.ll_manager).performClick();
        // The search starts at the decor view, so any visible text view in the activity's window
        // counts.
        assertTrue(shows(chat.getWindow().getDecorView(), chat.getString(R.string.chat_unavailable_info)));
    }

    @Test
    public void theSignedInUserIsNoCandidateForTheNewOwnerOrTheGroup() {
        FriendApplyTest.signIn("小明", "123456");
        // Two passes, each on a fresh list: pass 0 goes through EditGroupOwnerPresenter and pass 1
        // through SelectFriendsPresenter, and both must give the same result.
        for (int i = 0; i < 2; i++) {
            List<UserInfoBean> users = new ArrayList<>();
            for (long id = 1; id <= 2; id++) {
                UserInfoBean user = new UserInfoBean();
                user.setUser_id(id);
                users.add(user);
            }
            if (i == 0) {
                EditGroupOwnerPresenter.O(users);
            } else {
                SelectFriendsPresenter.f0(users);
            }
            // The same list reference is checked after the call, so the call must shrink it in
            // place from ids 1 and 2 to just id 2.
            assertEquals(1, users.size());
            assertEquals(Long.valueOf(2), users.get(0).getUser_id());
        }
    }
}
