/*
 * Coin wallet screen showing the balance, recharge and withdraw buttons, a rule link and two bill
 * tabs. Recharge, the rule link and the tip pop all call the presenter's checkIntegrationConfig
 * with a status code. The presenter answers through integrationConfigCallBack, whose status
 * decides which page opens. onResume asks the presenter to refresh user info, and updateBalance
 * writes the result. goldName is read from the presenter in initView and embedded in several
 * texts.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.widget.popwindow.CircleCoinsWithdrawPopWindwow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 我的金币 可兑现
 */
public class MineCoinsFragment extends TSViewPagerFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {


    /**
     * These fields are filled by MineCoinsFragment_ViewBinding and set to null again on unbind.
     */
    @BindView(com.fenrerix.video.R.id.tv_toolbar_center)
    public TextView mTvToolbarCenter;
    @BindView(com.fenrerix.video.R.id.tv_toolbar_left)
    public TextView mTvToolbarLeft;
    @BindView(com.fenrerix.video.R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(R.id.tv_toolbar_right)
    public TextView mTvToolbarRight;
    @BindView(R.id.tv_account_unit)
    public TextView mTvAccountUnit;
    @BindView(R.id.tv_mine_money)
    public TextView mTvMineMoney;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.tv_withdraw)
    public TextView mTvWithdraw;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Kept so onDestroyView can dismiss the latest pop window.
     */
    private CircleCoinsWithdrawPopWindwow withdrawPopWindow;
    /**
     * 金币名称
     */
    private String goldName;

    /**
     * setUseSatusbar always returns true here. The toolbar becomes transparent and its top margin
     * becomes the status bar height, so it sits below the status bar. The cast assumes the
     * toolbar's parent is a LinearLayout.
     */
    private void adjustToolbarForStatusBar() {
        if (setUseSatusbar()) {
            mToolbar.setBackgroundResource(android.R.color.transparent);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            layoutParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity);
        }
    }

    /**
     * show withdraw type chooser
     */
    private void showWithdrawPopWindow() {
        // A new pop window is built on every withdraw click and replaces the stored reference.
        withdrawPopWindow = CircleCoinsWithdrawPopWindwow.builder()
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .bindUrl("")
                .bindName("demo_user1")
                .backgroundAlpha(0.80f)
                .build();
        withdrawPopWindow.show();
    }

    /**
     * Any exception while building or starting the Intent, such as an oversized bundle, is shown
     * as the data_too_large snack message.
     */
    private void startActivityWithBundle(Bundle bundle, Class<?> target) {
        try {
            Intent intent = new Intent(mActivity, target);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            showSnackErrorMessage(getString(R.string.data_too_large));
        }
    }

    /**
     * 打开奖励规则页面
     */
    private void openRuleActivity() {
        // Opens the rule page with no task list.
        CoinsObtainRuleActivity.start(mActivity, null);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_mine_coins;
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ico_titile_rules;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void setRightClick() {
        super.setRightClick();
        // Status 4 leads to the rule page. MineCoinsPresenter first fetches the task list when the
        // config is loaded.
        mPresenter.checkIntegrationConfig(4, true);
    }

    @Override
    public String setRightTitle() {
        // Depends on goldName, so it must be called after initView has assigned it.
        return getString(R.string.integration_rule_format, goldName);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(setRightImg(), 0, 0, 0);
        mTvToolbarRight.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.spacing_small_3dp));

        mTvToolbarCenter.setTextColor(Color.BLACK);
        // Must come before the three texts below that embed goldName.
        goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.my_integration_name, goldName));
        mTvAccountUnit.setText(getString(R.string.current_integraiton_format, goldName));
        mTvToolbarLeft.setCompoundDrawables(UIUtils.getCompoundDrawables(mActivity, R.mipmap.topbar_back), null, null, null);
        mTvToolbarRight.setOnClickListener(view -> onRightClick(view));
        mTvToolbarRight.setText(setRightTitle());
        mTvToolbarRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        mTvToolbarRight.setTextColor(getColor(R.color.important_for_content));
        mTvToolbarLeft.setOnClickListener(view -> onLeftClick(view));
        // throttleFirst counts taps within one second as a single click. bindToLifecycle ends the
        // stream with the fragment's lifecycle.
        RxView.clicks(mTvRecharge).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onRechargeClick(v));
        RxView.clicks(mTvWithdraw).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(v -> onWithdrawClick(v));
        // Runs last, after the base initView has set up the toolbar.
        adjustToolbarForStatusBar();
    }

    private void onRightClick(View view) {
        setRightClick();
    }

    private void onLeftClick(View view) {
        setLeftClick();
    }

    private void onRechargeClick(Void v) {
        // Status 1 makes the callback open the recharge page.
        mPresenter.checkIntegrationConfig(1, true);
    }

    private void onWithdrawClick(Void v) {
        // Withdraw shows the chooser directly and does not call the presenter.
        showWithdrawPopWindow();

    }

    @Override
    public void initViewPager(View rootView) {
        super.initViewPager(rootView);
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setIndicatorMatchWidth(true);
        mTsvToolbar.setIndicatorMode(0);
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static MineCoinsFragment newInstance() {
        Bundle bundle = new Bundle();
        MineCoinsFragment fragment = new MineCoinsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void updateBalance(long balance) {
        // Shown as the plain number, for example 1500 becomes "1500", with no unit or grouping.
        mTvMineMoney.setText(String.valueOf(balance));
    }

    /**
     * 显示提示弹窗
     */
    private void showTipPop() {
        // Status 3 with isWithMission false. The callback ignores status 3.
        mPresenter.checkIntegrationConfig(3, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only when the presenter asks for a tip and the view exists. post delays the call
        // until the current UI work is done.
        if (mPresenter.checkIsNeedTipPop() && getView() != null) {
            getView().post(() -> showTipPop());
        }

    }

    @Override
    public void onDestroyView() {
        // Dismisses the pop window before the base class tears the view down.
        dismissPop(withdrawPopWindow);
        super.onDestroyView();
    }

    @Override
    public void integrationConfigCallBack(@NotNull SystemConfigBean.IntegrationConfigBean data, int status) {
        Bundle bundle = new Bundle();
        // Status 0 opens the detail page under key "config". Status 1 opens recharge and status 2
        // opens withdraw, both under key "data". Status 3 does nothing and status 4 opens rules.
        // Any other value is only logged.
        switch (status) {
            //我的积分流水
            case 0:
                bundle.putSerializable("config", data);
                startActivityWithBundle(bundle, IntegrationDetailActivity.class);
                break;
            //积分充值
            case 1:
                bundle.putSerializable("data", data);
                startActivityWithBundle(bundle, IntegrationRechargeActivity.class);
                break;
            //积分提现
            case 2:
                bundle.putSerializable("data", data);
                startActivityWithBundle(bundle, IntegrationWithdrawalsActivity.class);
                break;
            case 3:
                break;
            case 4:
                openRuleActivity();
                break;
            default:
                LogUtils.w(" tag : $status not support !");
        }

    }

    @Override
    public void showLeftTopLoading() {
        // The cast assumes the image's drawable is an AnimationDrawable; any other drawable throws
        // ClassCastException.
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
    }

    @Override
    public void hideLeftTopLoading() {
        mIvRefresh.setVisibility(View.GONE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
    }


    @Override
    public void handleLoading(boolean isSuccess) {
        // true shows and starts the spinner; false hides and stops it.
        if (isSuccess) {
            showLeftTopLoading();
        } else {
            hideLeftTopLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the recharge page, so the balance
        // is fetched again.
        mPresenter.updateUserInfo();
    }

    /**
     * 带title的分页
     */
    @Override
    public List<Fragment> initFragments() {
        // Built once and reused, so repeated calls return the same two tabs: type 1 first, type -1
        // second.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(MineCoinsBilllistFragment.newInstance(1));
            mFragmentList.add(MineCoinsBilllistFragment.newInstance(-1));
        }
        return mFragmentList;
    }

    @Override
    public List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        // Reads the gold name from SystemRepository, not the goldName field, so this title does
        // not depend on initView having run.
        titles.add(getString(R.string.erarn_gold_fromat, SystemRepository.getGoldName(getContext().getApplicationContext())));
        titles.addAll(Arrays.asList(mActivity.getResources().getStringArray(R.array.reward_array)));
        return titles;
    }
}
