/*
 * Shows the user's gold balance and routes most taps through the presenter before opening another
 * screen. The buttons and the top-right text call checkIntegrationConfig with a status. The
 * presenter answers through integrationConfigCallBack, which picks the screen and packs the score
 * config into its extras. The balance is asked for on every resume and arrives through
 * updateBalance.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

/**
 * My score: the balance, recharge, withdraw, the score shop, the rules and (top right) the detail
 * list. The screens the score config opens get it under "data" ("config" for the detail list).
 */
public class MineIntegrationFragment extends TSFragment<MineIntegrationContract.Presenter>
        implements MineIntegrationContract.View {

    TextView mTvUnit;
    TextView mTvMineMoney;
    CombinationButton mBtReCharge;
    CombinationButton mBtWithdraw;
    CombinationButton mBtIntegrationShop;
    TextView mTvReChargeAndWithdrawRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;

    public static MineIntegrationFragment newInstance(Bundle bundle) {
        MineIntegrationFragment fragment = new MineIntegrationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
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
        // The presenter must already be set when this runs, because the gold name comes from it;
        // the name fills every label, so they all follow the configured wording.
        String goldName = mPresenter.getGoldName();
        mTvToolbarCenter.setText(getString(R.string.my_integration_name, goldName));
        mTvToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvToolbarRight.setText(getString(R.string.integration_detail_format, goldName));
        // The config is not read here: the presenter fetches or reuses it and calls back, so the
        // screen opens only once the config is at hand.
        mTvToolbarRight.setOnClickListener(v -> mPresenter.checkIntegrationConfig(0, true));
        mTvUnit.setText(getString(R.string.current_integraiton_format, goldName));
        mBtReCharge.setLeftText(getString(R.string.integration_recharge_format, goldName));
        mBtWithdraw.setLeftText(getString(R.string.integration_withdrawals_format, goldName));
        mBtIntegrationShop.setLeftText(getString(R.string.integration_shop_format, goldName));
        mTvReChargeAndWithdrawRule.setText(getString(R.string.integration_rule_format, goldName));
        mBtReCharge.setOnClickListener(v -> mPresenter.checkIntegrationConfig(1, true));
        mBtWithdraw.setOnClickListener(v -> mPresenter.checkIntegrationConfig(2, true));
        // The score shop is the one entry that opens directly, without waiting on the config.
        mBtIntegrationShop.setOnClickListener(v -> startActivity(new Intent(mActivity, GoodsScoreHomeActivity.class)));
        mTvReChargeAndWithdrawRule.setOnClickListener(v -> mPresenter.checkIntegrationConfig(4, true));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in initData keeps the balance current after returning from
        // recharge or withdrawal.
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateBalance(long balance) {
        mTvMineMoney.setText(String.valueOf(balance));
    }

    @Override
    public void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean data, int status) {
        // For example, status 2 puts the config under "data" and starts
        // IntegrationWithdrawalsActivity, while status 3 reaches default and nothing opens.
        Bundle bundle = new Bundle();
        Class<?> target;
        switch (status) {
            case 0:
                bundle.putSerializable("config", data);
                target = IntegrationDetailActivity.class;
                break;
            case 1:
                bundle.putSerializable("data", data);
                target = IntegrationRechargeActivity.class;
                break;
            case 2:
                bundle.putSerializable("data", data);
                target = IntegrationWithdrawalsActivity.class;
                break;
            case 4:
                // The rules screen is started with null, so the config passed in goes unused for
                // this status.
                CoinsObtainRuleActivity.start(mActivity, null);
                return;
            default:
                return;
        }
        // Reached only for statuses 0 to 2, once both target and bundle are set.
        startActivity(new Intent(mActivity, target).putExtras(bundle));
    }

    /**
     * The loading methods here are empty, so the presenter's loading calls change nothing on this
     * screen.
     */
    @Override
    public void showLeftTopLoading() {
    }

    @Override
    public void hideLeftTopLoading() {
    }

    @Override
    public void handleLoading(boolean isSuccess) {
    }
}
