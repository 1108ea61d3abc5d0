/*
 * Pager of two user-card tabs: index 0 lists all users, and index 1 lists users in the signed-in
 * user's city. Each tab's UsersCardFragment loads its own data.
 */
package com.evratix.thinksnsplus.modules.users.container;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs of user cards: all users, and the users in my city.
 */
public class UsersContainerFragment extends TSViewPagerFragment<UsersContainerContract.Presenter>
        implements UsersContainerContract.View {

    public static UsersContainerFragment newInstance() {
        return new UsersContainerFragment();
    }

    @Override
    protected List<String> initTitles() {
        // Builds a fresh title list on each call. Its order must match initFragments, position by
        // position.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.all_yayou));
        titles.add(getString(R.string.nearby_yayou));
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        // The fragments are built once and kept in mFragmentList, so later calls return the same
        // tabs rather than new ones.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(UsersCardFragment.newInstance(UsersCardFragment.TYPE_ALL));
            mFragmentList.add(UsersCardFragment.newInstance(UsersCardFragment.TYPE_CITY));
        }
        return mFragmentList;
    }
}
