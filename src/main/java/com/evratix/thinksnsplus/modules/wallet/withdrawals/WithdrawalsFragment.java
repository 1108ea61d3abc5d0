/*
 * The withdrawal form: initView shows the balance and wires the style button to a popup and the
 * sure button to the presenter's withdraw call. The popup offers only the withdrawal types the
 * system config lists, and choosing one stores it in mWithdrawType, which the sure button needs.
 * The sure button is disabled when a request goes out and enabled again by each error or notice
 * path the presenter calls back.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.WithDrawalsGoldConstract;

import java.util.Arrays;
import java.util.List;

/**
 * Withdrawing money from the wallet: the amount in yuan, where it goes (the configured types),
 * the account and the real name; the presenter checks the configured minimum.
 */
public class WithdrawalsFragment extends TSFragment<WithDrawalsGoldConstract.Presenter>
        implements WithDrawalsGoldConstract.View {

    EditText mEtWithdrawInput;
    CombinationButton mBtWithdrawStyle;
    EditText mEtWithdrawAccountInput;
    EditText mEtWithdrawRealNameInput;
    TextView mBtSure;
    TextView mTvWithdrawDec;
    TextView mCustomMoney;

    /**
     * Null until a type is chosen in the popup; the sure button refuses to send while it is null.
     */
    private WithdrawType mWithdrawType;
    /**
     * Kept so the popup's listeners and onDestroyView can hide or dismiss it; replaced by a new
     * popup on each press of the style button.
     */
    private ActionPopupWindow mStylePopup;

    public static WithdrawalsFragment newInstance(Bundle bundle) {
        WithdrawalsFragment fragment = new WithdrawalsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_withdraw);
    }

    @Override
    protected void initView(View rootView) {
        UserInfoBean user = AppApplication.getmCurrentLoginAuth() == null ? null : AppApplication.getmCurrentLoginAuth().getUser();
        // The balance is 0 with no signed-in user or no wallet, and goes through fen2yuan before
        // it is shown.
        long balance = user == null || user.getWallet() == null ? 0 : user.getWallet().getBalance();
        mTvWithdrawDec.setText(getString(R.string.money_format_withdraw, String.valueOf(ConvertUtils.fen2yuan(balance))));
        mCustomMoney.setText(R.string.withdraw_amount);
        mBtWithdrawStyle.setLeftText(getString(R.string.withdraw_style));
        mBtWithdrawStyle.setOnClickListener(v -> showStylePopup());
        mBtSure.setOnClickListener(v -> {
            if (mWithdrawType == null) {
                showSnackErrorMessage(getString(R.string.withdraw_choose_style));
                return;
            }
            // Disabled before the request so it can't be sent twice; the amount is sent as
            // getMoney reads it, 0 for empty or unparsable input.
            configSureBtn(false);
            mPresenter.withdraw(getMoney(), mWithdrawType.type, mEtWithdrawAccountInput.getText().toString().trim());
        });
    }

    @Override
    protected void initData() {
    }

    private void showStylePopup() {
        SystemConfigBean.WalletConfigBean wallet = mPresenter.getSystemConfigBean().getWallet();
        // A missing wallet config, cash config or types array all give an empty list, which blanks
        // both type items and puts the disallow text in item 4.
        String[] types = wallet == null || wallet.getCash() == null ? null : wallet.getCash().getTypes();
        List<String> typeList = types == null ? Arrays.asList() : Arrays.asList(types);
        // Example: types ["alipay"] gives an Alipay item 2 and empty strings for items 3 and 4.
        mStylePopup = ActionPopupWindow.builder()
                .item2Str(typeList.contains(WithdrawType.ALIWITHDRAW.type) ? getString(R.string.choose_withdrawals_style_formart, getString(R.string.alipay)) : "")
                .item3Str(typeList.contains(WithdrawType.WXWITHDRAW.type) ? getString(R.string.choose_withdrawals_style_formart, getString(R.string.wxpay)) : "")
                .item4Str(typeList.isEmpty() ? getString(R.string.withdraw_disallow) : "")
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item2ClickListener(() -> chooseStyle(WithdrawType.ALIWITHDRAW, R.string.alipay))
                .item3ClickListener(() -> chooseStyle(WithdrawType.WXWITHDRAW, R.string.wxpay))
                .bottomClickListener(() -> mStylePopup.hide())
                .build();
        mStylePopup.show();
    }

    private void chooseStyle(WithdrawType type, int nameRes) {
        mWithdrawType = type;
        mBtWithdrawStyle.setRightText(getString(nameRes));
        mStylePopup.hide();
    }

    /**
     * The amount typed, in yuan; 0 when there is none.
     */
    @Override
    public double getMoney() {
        String input = mEtWithdrawInput.getText().toString().trim();
        try {
            // "12.5" gives 12.5; an empty field or text like "1..2" gives 0 instead of throwing.
            return TextUtils.isEmpty(input) ? 0 : Double.parseDouble(input);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void minMoneyLimit() {
        initWithdrawalsInstructionsPop(R.string.min_withdraw_money);
    }

    @Override
    public void withdrawResult(WithdrawResultBean withdrawResultBean) {
        // Only the amount is cleared; the account field, chosen type and button state stay as they
        // are.
        mEtWithdrawInput.setText("");
    }

    @Override
    public void configSureBtn(boolean enable) {
        mBtSure.setEnabled(enable);
    }

    @Override
    public void initWithdrawalsInstructionsPop(int resId) {
        configSureBtn(true);
        showSnackErrorMessage(getString(resId));
    }

    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
        // Every error shown through this override re-enables the sure button, which the click
        // handler disabled.
        configSureBtn(true);
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view goes, as it was built with the activity; the
        // field is null when it was never opened.
        dismissPop(mStylePopup);
        super.onDestroyView();
    }
}
