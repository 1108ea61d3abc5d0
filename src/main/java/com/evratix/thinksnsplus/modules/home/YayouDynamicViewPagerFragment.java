/*
 * Shows two dynamic feeds, friends and country, as pages of a TSViewPagerFragment, with titles
 * taken from string resources. initFragments and initTitles return lists in matching order, so
 * index 0 pairs the friends feed with its title and index 1 pairs the country feed with its title.
 */
package com.evratix.thinksnsplus.modules.home;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

public class YayouDynamicViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {
    public static YayouDynamicViewPagerFragment newInstance(Bundle bundle) {
        YayouDynamicViewPagerFragment fragment = new YayouDynamicViewPagerFragment();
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
        // The top padding equals the status bar height, so the container's content starts below
        // the status bar.
        mRootView.findViewById(R.id.ll_conatiner_container).setPadding(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    public List<Fragment> initFragments() {
        // Built only on the first call; later calls return the same list, so the two
        // DynamicFragment instances are reused rather than recreated.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(DynamicFragment.newInstance("friends", null, false));
            mFragmentList.add(DynamicFragment.newInstance("country", null, false));
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        // Builds a fresh list on each call; reordering it without also reordering initFragments
        // would mismatch tabs and pages.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.friends_dynamic));
        titles.add(getString(R.string.all_pl_dynamic));
        return titles;
    }

}
