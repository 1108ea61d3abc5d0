/*
 * Hosts a two-page pager of activity participant lists that share one source id. `initView` reads
 * the id from the fragment arguments before handing off to the base view setup. `initFragments`
 * builds one list fragment per page with that id. `initTitles` supplies the matching tab labels in
 * the same order.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;

import java.util.ArrayList;
import java.util.List;

public class AcitvitiesUserViewPagerFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    public static final String SOURCE_ID_KEY = "bundle_source_id";
    private int sourceId;

    public static AcitvitiesUserViewPagerFragment newInstance(Bundle bundle) {
        AcitvitiesUserViewPagerFragment followFansListFragment = new AcitvitiesUserViewPagerFragment();
        followFansListFragment.setArguments(bundle);
        return followFansListFragment;
    }


    @Override
    public List<Fragment> initFragments() {
        // The list is built only once, and later calls return the same instances. A fragment
        // created before `initView` has stored `sourceId` would carry the default 0.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();

            // list types: 4 = interested users, 3 = users who want to join
            ActivitiesUserListFragment.Companion companion=ActivitiesUserListFragment.Companion;
            mFragmentList.add(companion.newInstance(sourceId,4));
            mFragmentList.add(companion.newInstance(sourceId,3));
        }

        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        // Title order must match the fragment order in `initFragments`: interested first, then
        // want to join.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.intrest));
        titles.add(getString(R.string.want_join));
        return titles;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getOffsetPage() {
        return 1;
    }

    @Override
    public void initView(View rootView) {
        // When there are no arguments, or the key is absent, `sourceId` stays 0. It is assigned
        // before `super.initView`, so any fragment list built during the base setup receives the
        // real id.
        if (getArguments() != null) {
            sourceId = getArguments().getInt(SOURCE_ID_KEY);
        }
        super.initView(rootView);
    }
}
