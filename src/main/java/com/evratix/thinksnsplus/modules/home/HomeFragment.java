/*
 * Builds the home screen's three pages (main, dynamics, messages) into a pager with a matching row
 * of bottom tabs. initView fills the adapter and inflates the tabs in the same order, so a tab's
 * index is its page index. initData then picks the starting tab from the arguments. chooseTab is
 * also called by each tab's click and by HomeActivity on a new intent, and it moves the pager and
 * marks the selected tab.
 */
package com.evratix.thinksnsplus.modules.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's pages, one per bottom tab, in a pager that only the tabs turn.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {

    private NoPullViewPager mVpHome;
    private LinearLayout mLlBottomContainer;
    private final List<TextView> mTabs = new ArrayList<>();

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mVpHome = rootView.findViewById(R.id.vp_home);
        mLlBottomContainer = rootView.findViewById(R.id.ll_bottom_container);
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        pages.add(MainFragment.newInstance());
        titles.add(getString(R.string.home));
        pages.add(YayouDynamicViewPagerFragment.newInstance(new Bundle()));
        titles.add(getString(R.string.home_tab_dynamic));
        pages.add(YayouViewPagerFragment.newInstance(new Bundle()));
        titles.add(getString(R.string.message));
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(pages);
        mVpHome.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        mVpHome.setOffscreenPageLimit(pages.size());
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = (TextView) mLayoutInflater.inflate(R.layout.item_home_bottom_tab, mLlBottomContainer, false);
            tab.setText(titles.get(i));
            // A per-iteration copy of i for the lambda, so each tab chooses its own index.
            int index = i;
            tab.setOnClickListener(v -> chooseTab(index));
            // A width of 0 with weight 1 gives each tab an equal share of the row's width.
            mLlBottomContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
    }

    @Override
    protected void initData() {
        // With no arguments or no tab extra, the screen starts on tab 0. Any value still goes
        // through chooseTab's range check.
        int tab = getArguments() == null ? 0 : getArguments().getInt(HomeActivity.BUNDLE_CHOOSE_HOME_TAB, 0);
        chooseTab(tab);
    }

    /**
     * Shows the page of the given tab; an index out of range shows the first.
     */
    public void chooseTab(int index) {
        // Example: with three tabs, an extra of 5 or -1 falls back to 0.
        if (index < 0 || index >= mTabs.size()) {
            index = 0;
        }
        // Passing false jumps straight to the page without the slide animation.
        mVpHome.setCurrentItem(index, false);
        // Exactly one tab, the one at index, ends up selected.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
        }
    }
}
