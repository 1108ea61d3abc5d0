/*
 * Hosts three pages in a TSViewPagerFragment: message conversations, a classified dynamic feed and
 * a nearby-users container, each titled from string resources in the same order. initData styles
 * the container, sets two toolbar icons and wires them to screens: the left icon opens
 * MessageGroupActivity and the right icon opens SelectFriendsActivity. The fragment list is
 * created once and kept in mFragmentList.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyDynamicViewPagerFragment;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.modules.users.nearby.container.NearbyContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class YayouViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {
    public static YayouViewPagerFragment newInstance(Bundle bundle) {
        YayouViewPagerFragment fragment = new YayouViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getOffsetPage() {
        return 2;
    }

    @Override
    public void initData() {
        mRootView.findViewById(R.id.ll_conatiner_container).setBackgroundColor(Color.WHITE);
        // As in the dynamic pager, top padding equal to the status bar height keeps content out
        // from under the status bar.
        mRootView.findViewById(R.id.ll_conatiner_container).setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        mTsvToolbar.setLeftImg(R.mipmap.ico_1);
        mTsvToolbar.setRightImg(R.mipmap.ico_2, R.color.white);
        mTsvToolbar.setLeftClickListener(this, new TabSelectView.TabLeftRightClickListener() {
            @Override
            public void buttonClick() {
                // Inside the anonymous listener, YayouViewPagerFragment.this reaches the
                // fragment's context and startActivity; a plain this would refer to the listener.
                Intent intent = new Intent(YayouViewPagerFragment.this.getContext(), MessageGroupActivity.class);
                YayouViewPagerFragment.this.startActivity(intent);

            }
        });
        mTsvToolbar.setRightClickListener(this, new TabSelectView.TabLeftRightClickListener() {
            @Override
            public void buttonClick() {
                Intent intent = new Intent(YayouViewPagerFragment.this.getContext(), SelectFriendsActivity.class);
                YayouViewPagerFragment.this.startActivity(intent);
            }
        });
    }

    @Override
    public List<Fragment> initFragments() {
        // The null check makes this lazy: the three child fragments are built once and returned
        // unchanged on later calls.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(MessageConversationFragment.newInstance());
            // This page is built through the Kotlin companion's newInstance with an empty Bundle,
            // while the nearby page is constructed directly with no arguments.
            mFragmentList.add(ClassifyDynamicViewPagerFragment.Companion.newInstance(new Bundle()));
            mFragmentList.add(new NearbyContainerFragment());
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        // Title indexes 0 to 2 must stay aligned with initFragments: message, rank dynamic,
        // nearby.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.message));
        titles.add(getString(R.string.rank_dynamic));
        titles.add(getString(R.string.neary_by));
        return titles;
    }

}
