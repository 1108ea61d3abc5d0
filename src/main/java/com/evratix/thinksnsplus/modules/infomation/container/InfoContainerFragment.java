/*
 * Turns the categories the presenter loads into tabs and pages. initData asks for them, and
 * setInfoType rebuilds the title and page lists in step and hands both to the toolbar and the
 * pager adapter.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The information container: one tab a category, each with its list.
 */
public class InfoContainerFragment extends TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>
        implements InfoMainContract.InfoContainerView {

    /**
     * Tab titles, kept index for index with mFragmentList; initTitles returns this same list.
     */
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected void initData() {
        mPresenter.getInfoType();
    }

    @Override
    public void setInfoType(List<InfoCategoriesBean> categories) {
        // Both lists are emptied first, so a second load replaces the tabs instead of adding to
        // them.
        mTitles.clear();
        mFragmentList.clear();
        for (InfoCategoriesBean category : categories) {
            mTitles.add(category.getName());
            // Each page gets its category id as text, which InfoListFragment reads back as its
            // list type.
            mFragmentList.add(InfoListFragment.newInstance(String.valueOf(category.getId())));
        }
        mTsvToolbar.notifyDataSetChanged(mTitles);
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toArray(new String[0]));
    }

    @Override
    protected List<String> initTitles() {
        return mTitles;
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        return mFragmentList;
    }
}
