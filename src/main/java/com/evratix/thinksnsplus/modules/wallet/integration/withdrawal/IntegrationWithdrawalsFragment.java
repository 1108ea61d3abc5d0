/*
 * Shows the gold balance and lets the user take an amount out of it. initData asks the presenter
 * for the balance, and updateBalance stores it in mBalance and re-checks the typed amount. Each
 * edit of the input runs the same check, so the button follows both the balance and the amount. A
 * tap sends the typed whole number to the presenter, and its success clears the input, which
 * through the watcher disables the button again.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * Withdrawing gold: the balance, the amount typed (more than nothing and at most the balance),
 * and the button that takes it out.
 */
public class IntegrationWithdrawalsFragment extends TSFragment<IntegrationWithdrawalsContract.Presenter>
        implements IntegrationWithdrawalsContract.View {

    /**
     * Shows the balance together with the gold name, while mTvIntegrationBalanceRecharge shows
     * only the bare number.
     */
    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    EditText mEtInput;
    TextView mBtSure;
    TextView mTvInputTip1;
    TextView mTvInputTip2;
    TextView mTvIntegrationBalanceRecharge;

    /**
     * The balance, once the server told it; -1 before.
     */
    private long mBalance = -1;

    /**
     * The bundle becomes the fragment's arguments, but this fragment reads none of them.
     */
    public static IntegrationWithdrawalsFragment newInstance(Bundle bundle) {
        IntegrationWithdrawalsFragment fragment = new IntegrationWithdrawalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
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
        String goldName = SystemRepository.getGoldName(mActivity);
        mTvToolbarCenter.setText(getString(R.string.integration_withdrawals_format, goldName));
        mTvToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvInputTip1.setText(getString(R.string.integration_withdrawals_input_format, goldName));
        mTvRechargeRule.setText(getString(R.string.integration_rule_format, goldName));
        // Starts disabled and stays so until checkAmount sees both a known balance and a valid
        // amount.
        mBtSure.setEnabled(false);
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkAmount();
            }
        });
        // checkAmount only enables the button once this text parses to an amount above 0 and no
        // more than the balance.
        mBtSure.setOnClickListener(v -> mPresenter.integrationWithdrawals(Long.parseLong(mEtInput.getText().toString())));
    }

    @Override
    protected void initData() {
        // Loads the balance. Until it arrives, mBalance stays -1 and checkAmount keeps the button
        // disabled.
        mPresenter.updateUserInfo();
    }

    /**
     * The button is enabled for an amount above nothing and within the balance; an amount over
     * the balance is told under the input.
     */
    private void checkAmount() {
        String input = mEtInput.getText().toString().trim();
        long amount;
        try {
            // Empty text counts as 0. Text that is not a whole number in long range, such as
            // "1.5", also falls to 0, which disables the button without showing a tip.
            amount = TextUtils.isEmpty(input) ? 0 : Long.parseLong(input);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // This is only true once a balance is known. For example, with a balance of 100, typing
        // 150 sets over and shows the tip, while typing 100 is allowed.
        boolean over = mBalance >= 0 && amount > mBalance;
        mTvInputTip2.setText(over ? getString(R.string.integration_withdrawals_over_balance) : "");
        mBtSure.setEnabled(amount > 0 && !over && mBalance >= 0);
    }

    @Override
    public void updateBalance(long balance) {
        // Stored before checkAmount runs, so the check uses the new balance; after a withdrawal,
        // this is the balance the server holds now.
        mBalance = balance;
        mTvMineIntegration.setText(getString(R.string.integration_withdrawals_balance_format, balance,
                SystemRepository.getGoldName(mActivity)));
        mTvIntegrationBalanceRecharge.setText(String.valueOf(balance));
        checkAmount();
    }

    @Override
    public void withdrawSuccess() {
        // Clearing the text fires the watcher, so checkAmount reads 0 and disables the button
        // until a new amount is typed.
        mEtInput.setText("");
    }
}
