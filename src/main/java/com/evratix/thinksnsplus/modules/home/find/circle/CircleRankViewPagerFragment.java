/*
 * Shows a ranking pager of four CircleRankListFragment pages (24 hours, week, month, city) under a
 * hand-built title bar with four text tabs. initView wires it all: it pads the title bar below the
 * status bar, configures the inherited TabSelectView and ViewPager, binds the pages, then links
 * tab clicks to setCurrentItem and page changes back to the highlight methods. The index order 0
 * to 3 is shared by initFragments, initTitles, the onPageSelected switch and the select methods,
 * so they must change together. List pages report load results through onDataLoadedListener, which
 * closes the loading view and shows or hides a tap-to-retry stub.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 圈子热门
 */
public class CircleRankViewPagerFragment extends TSViewPagerFragment<IBasePresenter> implements CircleRankListFragment.onDataLoadedListener {
    /**
     * Type keys handed to CircleRankListFragment.newInstance, one per page; their order in
     * initFragments fixes which page index shows which ranking.
     */
    public static final String TYPE_24_HOURS = "24hours";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_CITY = "city";
    /**
     * Hand-built tab labels from the body layout; their colours are switched by the highlight
     * methods, apart from the TabSelectView.
     */
    private TextView tab24;
    private TextView tabWeek;
    private TextView tabMonth;
    private TextView tabCity;
    private FrameLayout toolbarContainer;
    private TextView titleView;
    private ImageView backView;
    /**
     * Root of the inflated error stub; it stays null until the first load failure, and the
     * callbacks below use that null to tell whether the stub exists yet.
     */
    private View stubViewInflate;

    public static CircleRankViewPagerFragment newInstance() {
        CircleRankViewPagerFragment fragment = new CircleRankViewPagerFragment();
        return fragment;
    }

    /**
     * The built-in toolbar is turned off; the body layout supplies its own title, back button and
     * container, which initView sets up.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.mengbang);
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.circle_rank_bg;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_viewpager;
    }

    @Override
    public void initData() {

    }

    /**
     * With four pages, a limit of 3 keeps every page alive: from page 0, pages 1 to 3 are within
     * reach, and from page 3, pages 0 to 2 are, so switching tabs never tears down a list
     * fragment.
     */
    @Override
    public int getOffsetPage() {
        return 3;
    }

    @Override
    public List<Fragment> initFragments() {
        // Builds the list only once; later calls return the same instances, so the pages are not
        // recreated.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(CircleRankListFragment.newInstance(TYPE_24_HOURS));
            mFragmentList.add(CircleRankListFragment.newInstance(TYPE_WEEK));
            mFragmentList.add(CircleRankListFragment.newInstance(TYPE_MONTH));
            mFragmentList.add(CircleRankListFragment.newInstance(TYPE_CITY));
        }
        return mFragmentList;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public int getTabNormalTextSize() {
        // Normal and chosen tab text both use this one dimension, so selecting a tab changes its
        // colour but not its size.
        return R.dimen.size_icon_assist;
    }

    @Override
    public int getTabChoosedTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    public List<String> initTitles() {
        // Titles follow the page order of initFragments, index for index.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_24));
        titles.add(getString(R.string.rank_week));
        titles.add(getString(R.string.rank_month));
        titles.add(getString(R.string.rank_city));
        return titles;
    }

    /**
     * Builds the whole screen by hand from the body layout. The inherited tab bar and pager fields
     * are assigned here before they are configured. Every click stream keeps only the first tap in
     * each second and is tied to the fragment lifecycle.
     */
    @Override
    public void initView(View rootView) {
        tab24 = ((TextView) rootView.findViewById(R.id.tv_24));
        tabWeek = ((TextView) rootView.findViewById(R.id.tv_week));
        tabMonth = ((TextView) rootView.findViewById(R.id.tv_month));
        tabCity = ((TextView) rootView.findViewById(R.id.tv_city));
        titleView = ((TextView) rootView.findViewById(R.id.tv_circle_rank_title));
        backView = ((ImageView) rootView.findViewById(R.id.iv_circle_rank_toolbar_back));
        toolbarContainer = ((FrameLayout) rootView.findViewById(R.id.ll_toolar_container));
        // Top padding equal to the status bar height pushes the custom title bar below the status
        // bar, since the built-in toolbar is off.
        toolbarContainer.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);

        titleView.setText(getString(R.string.mengbang));

        // The inherited tab bar and pager fields are filled from this layout; later steps and the
        // tab click filters rely on mVpFragment being set.
        mTsvToolbar = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setLeftImg(0);
        mVpFragment.setBackgroundResource(R.color.circle_rank_bg);
        mTsvToolbar.setTabTextBackgroundRes(R.drawable.shape_bg_circle_deep_theme);
        mTsvToolbar.setTabNormalColorResource(R.color.white);
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content);
        mTsvToolbar.setTabSpacingStart(getResources().getDimensionPixelSize(R.dimen.spacing_mid_offset));
        mTsvToolbar.setTabSpacingTop(getResources().getDimensionPixelSize(R.dimen.spacing_small));
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.showDivider(false);
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        // Pages go through the child fragment manager, so they live inside this fragment's
        // lifecycle.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());

        setStatusPlaceholderViewBackgroundColor(R.color.white);

        tab24.setTextColor(getColor(R.color.important_for_content));
        tab24.setBackgroundResource(R.drawable.shape_bg_circle_white);

        // The page listener is added after this point and is not called for the starting page, so
        // the 24-hour tab is highlighted here by hand.
        highlight24hTab();    // 首页的时候高亮24小时Tab

        // 页面切换时更新tab选中状态
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions match the page order in initFragments; any other value leaves the
                // highlight unchanged.
                switch (position) {
                    case 0:
                        highlight24hTabOf(CircleRankViewPagerFragment.this);           // 24H
                        break;
                    case 1:
                        highlightWeekTabOf(CircleRankViewPagerFragment.this);           // 本周
                        break;
                    case 2:
                        highlightMonthTabOf(CircleRankViewPagerFragment.this);               // 本月
                        break;
                    case 3:
                        highlightCityTabOf(CircleRankViewPagerFragment.this);               // 同城
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 返回
        RxView.clicks(backView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> closeActivity(aVoid));

        // 24H
        RxView.clicks(tab24)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .filter(aVoid -> check24hTabClickable(aVoid))
                .subscribe(aVoid -> select24hTab(aVoid));

        // 本周
        RxView.clicks(tabWeek)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .filter(aVoid -> checkWeekTabClickable(aVoid))
                .subscribe(aVoid -> selectWeekTab(aVoid));

        // 本月
        RxView.clicks(tabMonth)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .filter(aVoid -> checkMonthTabClickable(aVoid))
                .subscribe(aVoid -> selectMonthTab(aVoid));


        // 同城
        RxView.clicks(tabCity)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .filter(aVoid -> checkCityTabClickable(aVoid))
                .subscribe(aVoid -> selectCityTab(aVoid));
    }

    /**
     * Back button handler; its Void parameter only carries the click event from RxView.
     */
    private void closeActivity(Void aVoid) {
        mActivity.finish();
    }

    /**
     * Filter for 24-hour tab clicks: a click passes only once the pager field is set, so the
     * select step cannot dereference null. The other three check methods apply the same rule.
     */
    private Boolean check24hTabClickable(Void aVoid) {
        return mVpFragment != null;
    }

    /**
     * Moving the pager to page 0 fires onPageSelected when the page changes, and that listener
     * updates the tab colours; the click itself changes no colours.
     */
    private void select24hTab(Void aVoid) {
        mVpFragment.setCurrentItem(0);
    }

    private Boolean checkWeekTabClickable(Void aVoid) {
        return mVpFragment != null;
    }

    private void selectWeekTab(Void aVoid) {
        mVpFragment.setCurrentItem(1);
    }

    private Boolean checkMonthTabClickable(Void aVoid) {
        return mVpFragment != null;
    }

    private void selectMonthTab(Void aVoid) {
        mVpFragment.setCurrentItem(2);
    }

    private Boolean checkCityTabClickable(Void aVoid) {
        return mVpFragment != null;
    }

    private void selectCityTab(Void aVoid) {
        // Page 3 is the city list, last in initFragments.
        mVpFragment.setCurrentItem(3);
    }

    /**
     * Handed to the tab bar in initView as its default line height.
     */
    @Override
    public int setDefaultTabLineHeight() {
        return 0;
    }

    /**
     * 高亮“24小时”Tab
     */
    public static void highlight24hTabOf(CircleRankViewPagerFragment rankViewPagerFragment) {
        // Static wrapper used by the page listener; it calls the instance method on the given
        // fragment.
        rankViewPagerFragment.highlight24hTab();
    }

    /**
     * 高亮“本周”Tab
     */
    public static void highlightWeekTabOf(CircleRankViewPagerFragment rankViewPagerFragment) {
        rankViewPagerFragment.highlightWeekTab();
    }

    /**
     * 高亮“本月”Tab
     */
    public static void highlightMonthTabOf(CircleRankViewPagerFragment rankViewPagerFragment) {
        rankViewPagerFragment.highlightMonthTab();
    }

    /**
     * 高亮“同城”Tab
     */
    public static void highlightCityTabOf(CircleRankViewPagerFragment rankViewPagerFragment) {
        rankViewPagerFragment.highlightCityTab();
    }

    /**
     * 高亮24小时Tab
     */
    private void highlight24hTab() {
        // Each highlight method gives one tab important_for_content text on the white circle and
        // resets the other three to white text on the deep theme circle. Calling one therefore
        // fully replaces the previous highlight.
        tab24.setTextColor(getColor(R.color.important_for_content));
        tab24.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tabWeek.setTextColor(getColor(R.color.white));
        tabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabMonth.setTextColor(getColor(R.color.white));
        tabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabCity.setTextColor(getColor(R.color.white));
        tabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    /**
     * 高亮“本周”Tab
     */
    private void highlightWeekTab() {
        tab24.setTextColor(getColor(R.color.white));
        tab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabWeek.setTextColor(getColor(R.color.important_for_content));
        tabWeek.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tabMonth.setTextColor(getColor(R.color.white));
        tabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabCity.setTextColor(getColor(R.color.white));
        tabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    /**
     * 高亮“本月”Tab
     */
    private void highlightMonthTab() {
        tab24.setTextColor(getColor(R.color.white));
        tab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabWeek.setTextColor(getColor(R.color.white));
        tabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabMonth.setTextColor(getColor(R.color.important_for_content));
        tabMonth.setBackgroundResource(R.drawable.shape_bg_circle_white);

        tabCity.setTextColor(getColor(R.color.white));
        tabCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    /**
     * 高亮“同城”Tab
     */
    private void highlightCityTab() {
        tab24.setTextColor(getColor(R.color.white));
        tab24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabWeek.setTextColor(getColor(R.color.white));
        tabWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabMonth.setTextColor(getColor(R.color.white));
        tabMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);

        tabCity.setTextColor(getColor(R.color.important_for_content));
        tabCity.setBackgroundResource(R.drawable.shape_bg_circle_white);
    }

    /**
     * Enables the centre loading view that the load callbacks below close and reloadRankList opens
     * again.
     */
    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Success from a list page: closes the loading view and hides the retry stub if an earlier
     * failure inflated it. When no failure has happened, the stub is still null and nothing more
     * is done.
     */
    @Override
    public void onDataLoaded() {
        closeLoadingView();
        if (stubViewInflate != null) {
            stubViewInflate.setVisibility(View.GONE);
        }
    }

    /**
     * The error text and code are not used; the loading view is closed and the retry stub shown.
     */
    @Override
    public void onDataLoadedFail(String error, int code) {
        closeLoadingView();
        showStubCircleView();
    }

    /**
     * A thrown exception is handled the same way as a reported failure.
     */
    @Override
    public void onDataLoadedException(Throwable throwable) {
        closeLoadingView();
        showStubCircleView();
    }

    /**
     * Shows the retry stub, inflating it only on the first call, because a ViewStub can be
     * inflated just once and its content then replaces it in the hierarchy.
     */
    private void showStubCircleView() {
        if (stubViewInflate == null) {
            stubViewInflate = ((ViewStub) mRootView.findViewById(R.id.stub_circle_view)).inflate();
            stubViewInflate.setVisibility(View.VISIBLE);
            // The tap-to-retry subscription is made only at inflation, so repeated failures reuse
            // one listener instead of stacking several reloads per tap.
            RxView.clicks(stubViewInflate).throttleFirst(1L, TimeUnit.SECONDS)
                    .compose(this.<Void>bindToLifecycle())
                    .subscribe(aVoid -> reloadRankList(aVoid));
            return;
        }
        // Later failures make the already inflated stub visible again.
        stubViewInflate.setVisibility(View.VISIBLE);
    }

    /**
     * Retry handler: shows the loading view and asks only page 0, the 24-hour list, to request its
     * data again.
     */
    private void reloadRankList(Void aVoid) {
        showLoadingView();
        // The instanceof check guards the cast; a page of another type gets no request.
        if (mFragmentList.get(0) instanceof CircleRankListFragment) {
            ((CircleRankListFragment)mFragmentList.get(0)).requestInitialData();
        }
    }
}
