/*
 * Shows the gold balance above a two-page pager of bill lists, with the rules page reached from
 * the toolbar's right title. The presenter is injected in onCreate. onResume and each pull-down
 * ask it to update the user info, and updateBalance writes the balance it reports. A pull-down
 * also reloads the visible page when that page implements RefreshListener. The spinner stops
 * through finishRefresh, which is called by that page, by hideLeftTopLoading, or at once for other
 * pages. The right title checks the integration config with status 4, and
 * integrationConfigCallBack opens the rules page only for that status.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.DaggerMineCoinsComponent;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsBilllistFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsPresenterModule;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My gold: the balance, the rules page with the daily check-in, and the bills earned and spent.
 * Pulling the page down reloads the balance and the bills shown.
 */
public class CoinsFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {

    /**
     * Argument key read by setLeftImg.
     */
    private static final String BUNDLE_IS_HOME = "is_home";

    /**
     * This is null until initView runs, which is why finishRefresh checks it.
     */
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvMineMoney;

    /**
     * @param isHome whether the page is a tab of the home screen (no way back) or a screen of its own
     */
    public static CoinsFragment newInstance(boolean isHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_HOME, isHome);
        CoinsFragment fragment = new CoinsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before initView and onResume use mPresenter; the module supplies this
        // fragment as the view.
        DaggerMineCoinsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MineCoinsPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_coins;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_integration_name, SystemRepository.getGoldName(mActivity));
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.integration_rule_format, SystemRepository.getGoldName(mActivity));
    }

    @Override
    protected int setLeftImg() {
        // For example, newInstance(true) gives 0 (no icon), while newInstance(false) or missing
        // arguments give the back arrow.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_IS_HOME) ? 0 : R.mipmap.topbar_back;
    }

    /**
     * Status 4 opens the rules page in integrationConfigCallBack.
     */
    @Override
    protected void setRightClick() {
        mPresenter.checkIntegrationConfig(4, true);
    }

    @Override
    protected void initView(View rootView) {
        mRefreshLayout = rootView.findViewById(R.id.refreshlayout);
        mTvMineMoney = rootView.findViewById(R.id.tv_mine_money);
        ((TextView) rootView.findViewById(R.id.tv_account_unit))
                .setText(getString(R.string.current_integraiton_format, SystemRepository.getGoldName(mActivity)));
        // Only pull-down is used; loading more is switched off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mPresenter.updateUserInfo();
            // Only the page currently shown is reloaded; the other page keeps its data.
            Fragment page = mFragmentList.get(mVpFragment.getCurrentItem());
            if (page instanceof RefreshListener) {
                ((RefreshListener) page).onRefresh();
            } else {
                // A page that cannot refresh would never call finishRefresh, so the spinner is
                // stopped here.
                finishRefresh();
            }
        });
        // The listener is set before the pager is built; it reads mFragmentList only when a pull
        // happens.
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded every time the screen comes back into view.
        mPresenter.updateUserInfo();
    }

    /**
     * The page's reload is done.
     */
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected List<Fragment> initFragments() {
        // The list is built only once, so later calls return the same page instances.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            // Pages built with 1 and then -1; this order must match the titles from initTitles.
            mFragmentList.add(MineCoinsBilllistFragment.newInstance(1));
            mFragmentList.add(MineCoinsBilllistFragment.newInstance(-1));
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        // The earn title comes first, followed by the entries of reward_array in order.
        titles.add(getString(R.string.erarn_gold_fromat, SystemRepository.getGoldName(mActivity)));
        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.reward_array)));
        return titles;
    }

    @Override
    public void updateBalance(long balance) {
        mTvMineMoney.setText(String.valueOf(balance));
    }

    @Override
    public void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean data, int status) {
        // Any other status is ignored here.
        if (status == 4) {
            CoinsObtainRuleActivity.start(mActivity, null);
        }
    }

    @Override
    public void showLeftTopLoading() {
    }

    @Override
    public void hideLeftTopLoading() {
        // Stops the pull-down spinner.
        finishRefresh();
    }

    @Override
    public void handleLoading(boolean isSuccess) {
        // Only a failure stops the spinner here; on success it is left to the other callers of
        // finishRefresh.
        if (!isSuccess) {
            hideLeftTopLoading();
        }
    }

    /**
     * A page of this screen that reloads when the screen is pulled down; it calls
     * {@link #finishRefresh()} when done.
     */
    public interface RefreshListener {
        /**
         * Called when the screen is pulled down while this page is showing.
         */
        void onRefresh();
    }
}
