/*
 * Builds the recharge form and turns its state into one amount in fen and one pay type for the
 * presenter. initView reads the system config for the ratio, the preset amounts and whether Alipay
 * is offered. It wires the choose view and the text field so only one of them holds a value. The
 * button calls recharge with amountFen and mPayType, and rechargeSuccess clears both inputs after
 * the presenter reports success.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recharging gold: an amount chosen among the configured ones (fen) or typed in yuan, paid from
 * the wallet balance or with Alipay when the config offers it.
 */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter>
        implements IntegrationRechargeContract.View {

    TextView mTvMineIntegration;
    TextView mTvRechargeRule;
    TextView mTvToolbarCenter;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    Toolbar mToolbar;
    SingleChooseView mChooseView;
    LinearLayout mLlRechargeChooseMoneyItem;
    LinearLayout mLlWxPay;
    TextView mCkWxPay;
    View vPaySpacing;
    LinearLayout mLlAliPay;
    TextView mCkAliPay;
    LinearLayout mLlWalletPay;
    TextView mCkWalletPay;
    EditText mEtInput;
    Button mBtSure;

    /**
     * The configured amounts in fen, by their position in the choose view.
     */
    private final List<Long> mOptionsFen = new ArrayList<>();
    /**
     * Starts as balance and stays so unless the Alipay row is shown and tapped.
     */
    private String mPayType = IntegrationRechargePresenter.PAY_TYPE_BALANCE;

    public static IntegrationRechargeFragment newInstance(Bundle bundle) {
        IntegrationRechargeFragment fragment = new IntegrationRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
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
        mTvToolbarCenter.setText(getString(R.string.integration_recharge_format, goldName));
        mTvToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mTvRechargeRule.setText(getString(R.string.integration_rule_format, goldName));
        mTvRechargeRule.setOnClickListener(v -> CoinsObtainRuleActivity.start(mActivity, null));
        // Without a config or its currency settings, the ratio text and the preset list stay
        // empty, and only a typed amount can be used.
        SystemConfigBean config = SystemRepository.getSystemConfigBean(mActivity);
        SystemConfigBean.IntegrationConfigBean currency = config == null ? null : config.getCurrency();
        if (currency != null && currency.getSettings() != null) {
            // The ratio is scaled by 100 and cut to a whole number, so a ratio of 2 shows as 200.
            mTvMineIntegration.setText(getString(R.string.recharge_ratio_format,
                    String.valueOf((long) (currency.getSettings().getRechargeratio() * 100)), goldName));
            List<ChooseDataBean> options = new ArrayList<>();
            String optionsStr = currency.getSettings().getRechargeoptions();
            // Entries are split on commas, and one that is not a number is skipped for both lists.
            // So "100,x,500" gives two items and mOptionsFen [100, 500], which keeps any checked
            // position a valid index.
            for (String option : TextUtils.isEmpty(optionsStr) ? new ArrayList<String>() : Arrays.asList(optionsStr.split(","))) {
                try {
                    long fen = Long.parseLong(option.trim());
                    ChooseDataBean item = new ChooseDataBean();
                    item.setText(getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(fen)));
                    options.add(item);
                    mOptionsFen.add(fen);
                } catch (NumberFormatException ignored) {
                }
            }
            mChooseView.setData(options);
        }
        mChooseView.setOnItemChooseChangeListener(position -> {
            if (position >= 0) {
                // Clearing the field runs afterTextChanged with length 0, which leaves the check
                // in place, so the two listeners don't undo each other.
                mEtInput.setText("");
            }
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Typing drops any chosen preset, so amountFen falls through to the typed
                    // text.
                    mChooseView.clearCheck();
                }
            }
        });
        // Each step of the chain is null-checked, so a config lacking any part simply hides the
        // Alipay row.
        boolean alipay = config != null && config.getWallet() != null && config.getWallet().getRecharge() != null
                && config.getWallet().getRecharge().getTypes() != null
                && Arrays.asList(config.getWallet().getRecharge().getTypes()).contains(IntegrationRechargePresenter.PAY_TYPE_ALIPAY);
        // The WeChat row and its spacer are always hidden, leaving balance and possibly Alipay.
        mLlWxPay.setVisibility(View.GONE);
        vPaySpacing.setVisibility(View.GONE);
        mLlAliPay.setVisibility(alipay ? View.VISIBLE : View.GONE);
        mCkAliPay.setText(getString(R.string.choose_pay_style_formart, getString(R.string.alipay)));
        mCkWalletPay.setText(R.string.pay_with_balance);
        mLlWalletPay.setOnClickListener(v -> choosePayType(IntegrationRechargePresenter.PAY_TYPE_BALANCE));
        mLlAliPay.setOnClickListener(v -> choosePayType(IntegrationRechargePresenter.PAY_TYPE_ALIPAY));
        // Runs once so the default type shows as selected before any tap.
        choosePayType(mPayType);
        mBtSure.setOnClickListener(v -> mPresenter.recharge(amountFen(), mPayType));
    }

    @Override
    protected void initData() {
    }

    /**
     * Keeps mPayType and the two check marks in step; for either known type exactly one mark is
     * selected.
     */
    private void choosePayType(String payType) {
        mPayType = payType;
        mCkWalletPay.setSelected(IntegrationRechargePresenter.PAY_TYPE_BALANCE.equals(payType));
        mCkAliPay.setSelected(IntegrationRechargePresenter.PAY_TYPE_ALIPAY.equals(payType));
    }

    /**
     * The chosen amount, else the typed one (yuan) in fen; 0 when there is none.
     */
    private long amountFen() {
        // A checked preset wins over the text, and its position indexes mOptionsFen, which lines
        // up with the items set on the view.
        int position = mChooseView.getCheckedPosition();
        if (position >= 0) {
            return mOptionsFen.get(position);
        }
        try {
            // Empty or non-numeric text throws and yields 0, which the presenter refuses with its
            // choose-amount message.
            return (long) PayConfig.realCurrencyYuan2Fen(Double.parseDouble(mEtInput.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void rechargeSuccess() {
        mEtInput.setText("");
        mChooseView.clearCheck();
    }
}
