package com.evratix.thinksnsplus.modules.personal_center.container;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The personal center container: the user's info from the server over their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterContainerTest extends AppTestBase {

    @Test
    public void showsTheUserOverTheirPages() {
        FriendApplyTest.signIn("小明", "123456");
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(2L);
        Bundle args = new Bundle();
        args.putParcelable("personal_center_data", user);
        PersonalCenterActivity host = Robolectric.buildActivity(PersonalCenterActivity.class,
                new Intent().putExtras(new Bundle(args))).setup().get();
        PersonalCenterContainerFragment container = PersonalCenterContainerFragment.newInstance(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();

        TextView name = container.getView().findViewById(R.id.tv_user_name);
        await(() -> "小红".contentEquals(name.getText()));
        assertEquals("小红", ((TextView) container.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("室内设计，欢迎交流。", ((TextView) container.getView().findViewById(R.id.tv_user_intro)).getText().toString());
        ViewPager pager = container.getView().findViewById(R.id.vp_fragment);
        // The user's dynamics first, then a page per category, and their goods last.
        assertEquals(PersonalCenterContainerFragment.getFragmentList(container).size(), pager.getAdapter().getCount());
        assertEquals("商品", pager.getAdapter().getPageTitle(pager.getAdapter().getCount() - 1).toString());
    }
}
