package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A screen of pages with a tab bar on top: the titles come from initTitles and the pages from
 * initFragments, in the same order.
 */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {

    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected TSViewPagerAdapter tsViewPagerAdapter;
    /**
     * The titles initTitles returned (named so that a subclass's own mTitles property does not
     * clash with it).
     */
    protected List<String> mTabTitles;
    protected List<Fragment> mFragmentList;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager;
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
        initViewPager(rootView);
    }

    @Override
    protected void initData() {
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        // Offsets of the tab indicator, in px, both 0 by default.
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        // Takes the integer resource id, not a height in px.
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setTabSpacingStart(tabSpacing());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        // The tab bar's left and right click handlers.
        mTsvToolbar.setLeftClickListener(this, this::setLeftClick);
        mTsvToolbar.setRightClickListener(this, this::setRightClick);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        // The pages are bound before the pager gets the adapter, so the pager sees them at once.
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // With the default of 1 and the pager on page 0, pages 0 and 1 are kept and the rest are
        // destroyed when out of range.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        // The titles come after the adapter because initTabView takes the pager. They must match
        // the pages in count and order.
        mTabTitles = initTitles();
        mTsvToolbar.initTabView(mVpFragment, mTabTitles);
    }

    protected abstract List<String> initTitles();

    protected abstract List<Fragment> initFragments();

    /**
     * Pages kept alive on each side of the page shown.
     */
    protected int getOffsetPage() {
        return 1;
    }

    protected int getXOffset() {
        return 0;
    }

    protected int getYOffset() {
        return 0;
    }

    /**
     * The text size resource of the chosen tab.
     */
    protected int getTabChoosedTextSize() {
        return R.dimen.size_sub_title;
    }

    /**
     * The integer resource of the indicator line's height.
     */
    protected int setDefaultTabLineHeight() {
        return R.integer.line_height;
    }

    /**
     * Space at the start of each tab, in px.
     */
    protected int tabSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.spacing_normal);
    }

    /**
     * Whether the tabs share the bar's width instead of scrolling.
     */
    protected boolean isAdjustMode() {
        return true;
    }

    protected int setIndicatorMode() {
        return 0;
    }

    /**
     * The text size resource of a tab not chosen.
     */
    protected int getTabNormalTextSize() {
        return R.dimen.size_sub_title;
    }
}
