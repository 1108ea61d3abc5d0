/*
 * Builds the recharge form from the system config: up to three preset amounts read in fen, a field
 * for an amount typed in yuan, and a popup for picking the payment service. Checking a preset
 * clears the typed amount. The top button needs a chosen service and then hands amountFen and the
 * service to the presenter, which rejects amounts of 0 or less. mOptionsFen keeps the presets in
 * button order, so index i of the list holds the amount of button i.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recharging the wallet: one of the first three configured amounts (fen) or one typed in yuan,
 * paid with a configured service.
 */
public class RechargeFragment extends TSFragment<RechargeContract.Presenter> implements RechargeContract.View {

    /**
     * The only service the popup offers, and its item has text only when the configured recharge
     * types contain it.
     */
    private static final String PAY_TYPE_ALIPAY = "alipay";

    LinearLayout mLlRechargeChooseMoneyItem;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    TextView mTvChooseTip;
    EditText mEtInput;
    CombinationButton mBtRechargeStyle;
    TextView mBtTop;
    TextView mCustomMoney;

    /**
     * Filled once in initView. Its size is the number of visible preset buttons and never goes
     * above three.
     */
    private final List<Long> mOptionsFen = new ArrayList<>();
    /**
     * Null until a service is picked in the popup, and the top button refuses to pay while it is
     * null.
     */
    private String mPayType;
    private ActionPopupWindow mStylePopup;

    public static RechargeFragment newInstance(Bundle bundle) {
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.recharge);
    }

    @Override
    protected void initView(View rootView) {
        SystemConfigBean config = mPresenter.getSystemConfigBean();
        // If any level of the config is missing, there are no presets, and all three buttons end
        // up hidden.
        String optionsStr = config == null || config.getCurrency() == null || config.getCurrency().getSettings() == null
                ? null : config.getCurrency().getSettings().getRechargeoptions();
        RadioButton[] buttons = {mRbOne, mRbTwo, mRbThree};
        // For example, "100,abc,500,1000,2000" gives presets of 100, 500 and 1000 fen: "abc" is
        // skipped by the catch, and 2000 is dropped because all three buttons are already filled.
        for (String option : TextUtils.isEmpty(optionsStr) ? new ArrayList<String>() : Arrays.asList(optionsStr.split(","))) {
            try {
                long fen = Long.parseLong(option.trim());
                if (mOptionsFen.size() < buttons.length) {
                    buttons[mOptionsFen.size()].setText(getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(fen)));
                    mOptionsFen.add(fen);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // Hides the buttons that got no preset, so a hidden button is never checked and amountFen
        // never reads past the list.
        for (int i = mOptionsFen.size(); i < buttons.length; i++) {
            buttons[i].setVisibility(View.GONE);
        }
        mTvChooseTip.setText(R.string.recharge_choose_amount);
        mCustomMoney.setText(R.string.recharge_custom_amount);
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A checkedId of -1 means the group was cleared. Any other value means a preset was
            // checked, so the typed amount is emptied to avoid showing two amounts.
            if (checkedId != -1) {
                mEtInput.setText("");
            }
        });
        mBtRechargeStyle.setLeftText(getString(R.string.recharge_style));
        // With no configured types, the list is empty, and the popup's service item gets an empty
        // label.
        List<String> types = config == null || config.getWallet() == null || config.getWallet().getRecharge() == null
                || config.getWallet().getRecharge().getTypes() == null ? new ArrayList<>() : Arrays.asList(config.getWallet().getRecharge().getTypes());
        mBtRechargeStyle.setOnClickListener(v -> {
            // A new popup is built on each tap and kept in mStylePopup, so its click listeners and
            // onDestroyView can hide it.
            mStylePopup = ActionPopupWindow.builder()
                    .item2Str(types.contains(PAY_TYPE_ALIPAY) ? getString(R.string.choose_pay_style_formart, getString(R.string.alipay)) : "")
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(mActivity)
                    .item2ClickListener(() -> {
                        mPayType = PAY_TYPE_ALIPAY;
                        mBtRechargeStyle.setRightText(getString(R.string.alipay));
                        mStylePopup.hide();
                    })
                    .bottomClickListener(() -> mStylePopup.hide())
                    .build();
            mStylePopup.show();
        });
        mBtTop.setOnClickListener(v -> {
            if (mPayType == null) {
                showSnackErrorMessage(getString(R.string.recharge_choose_style));
                return;
            }
            // The amount is not checked here. A zero amount reaches the presenter, which shows the
            // choose-amount error instead.
            mPresenter.recharge(amountFen(), mPayType);
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * The chosen amount, else the typed one (yuan) in fen; 0 when there is none.
     */
    private long amountFen() {
        // Uses the same order as initView, so index i of mOptionsFen belongs to button i.
        RadioButton[] buttons = {mRbOne, mRbTwo, mRbThree};
        for (int i = 0; i < mOptionsFen.size(); i++) {
            if (buttons[i].isChecked()) {
                return mOptionsFen.get(i);
            }
        }
        try {
            // Used when no preset is checked. For example, typing "12.5" is read as 12.5 yuan and
            // converted to fen by PayConfig, and the cast cuts off any fraction left over. Empty
            // or non-numeric text gives 0.
            return (long) PayConfig.realCurrencyYuan2Fen(Double.parseDouble(mEtInput.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the popup before the view is destroyed, so it is not left showing over a view that
        // is gone.
        dismissPop(mStylePopup);
        super.onDestroyView();
    }
}
