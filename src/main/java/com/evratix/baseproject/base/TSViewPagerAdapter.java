/*
 * Holds the pages and titles a view pager shows; bindData swaps both in and tells the pager to
 * rebuild, while the pager asks getItem, getCount and getPageTitle as it lays pages out.
 */
package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a view pager, one fragment each, with optional page titles.
 */
public class TSViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    public TSViewPagerAdapter(FragmentManager fm) {
        // This behavior makes the pager call setUserVisibleHint on its pages, which
        // TSListFragment's lazy first load waits for.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list from bindData leaves the pager with no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages past the end of the titles, or all pages when none were given, get no title.
        return mTitles == null || position >= mTitles.length ? null : mTitles[position];
    }
}
