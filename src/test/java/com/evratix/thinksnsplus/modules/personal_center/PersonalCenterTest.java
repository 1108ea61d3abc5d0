package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's personal center: their info from the server, follow and unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest extends AppTestBase {

    private static PersonalCenterActivity open(long userId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        PersonalCenterFragment.startToPersonalCenter(from, user);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheUserAndFollowsThenUnfollows() {
        FriendApplyTest.signIn("小明", "123456");
        PersonalCenterActivity screen = open(2);
        TextView follow = screen.findViewById(R.id.bt_follow);
        await(() -> "小红".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        assertEquals("室内设计，欢迎交流。", ((TextView) screen.findViewById(R.id.tv_user_intro)).getText().toString());
        assertEquals("浙江省 杭州市", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        await(() -> "已关注".contentEquals(follow.getText()));
        assertTrue(sServer.state().follows(1, 2));
        // Opened again, the server's answer shows the user followed.
        PersonalCenterActivity again = open(2);
        TextView followAgain = again.findViewById(R.id.bt_follow);
        await(() -> "已关注".contentEquals(followAgain.getText()));

        followAgain.performClick();
        await(() -> "关注".contentEquals(followAgain.getText()));
        assertFalse(sServer.state().follows(1, 2));
    }

    @Test
    public void ownCenterHasNoFollowButton() {
        FriendApplyTest.signIn("小明", "123456");
        PersonalCenterActivity screen = open(1);
        await(() -> "小明".contentEquals(((TextView) screen.findViewById(R.id.tv_user_name)).getText()));
        assertEquals(View.GONE, screen.findViewById(R.id.bt_follow).getVisibility());
    }
}
