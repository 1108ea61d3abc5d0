/*
 * Collects a pin-to-top order. The starters put the item's type and ids into the intent, the
 * activity passes them on as arguments, and the fragment reads them back when the button is
 * tapped. The checked day button sets mDay, and each edit of the per-day amount recomputes the
 * total, which is shown and used to enable the button. The balance from the presenter is only
 * displayed; the fragment does not compare the total with it.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * Pins a dynamic or one of its comments to the top: the days (1, 5 or 10), the gold a day, the
 * total it makes, and the balance it is paid from.
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {

    /**
     * Intent extra keys, read back from the fragment's arguments when the button is tapped.
     */
    public static final String TYPE = "type";
    public static final String PARENT_ID = "parent_id";
    public static final String CHILD_ID = "child_id";
    /**
     * The days of the three radio buttons, in button order.
     */
    private static final int[] DAYS = {1, 5, 10};

    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    EditText mEtTopInput;
    EditText mEtTopTotal;
    TextView mBtTop;
    TextView mTvDynamicTopDec;
    RadioGroup mRbDaysGroup;
    TextView mCustomMoney;
    TextView mTotalMoney;
    TextView mTvEtFocusableTip;
    View mLine;
    LinearLayout mLlTopMoney;
    LinearLayout mLlTopTotalMoney;

    /**
     * 0 while no day button is checked, in which case total() gives 0 and the button stays
     * disabled.
     */
    private int mDay;

    /**
     * Pins the dynamic (type "dynamic") of the id.
     */
    public static void startStickTop(Context context, String type, Long parentId) {
        // No child id is put in the intent, so the tap reads CHILD_ID as 0 and the request pins
        // the dynamic itself.
        Intent intent = new Intent(context, StickTopActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(PARENT_ID, parentId);
        context.startActivity(intent);
    }

    /**
     * Pins a comment of the dynamic; self tells whether the dynamic is the user's own (either
     * way the pinning is paid the same).
     */
    public static void startStickTopComment(Fragment fragment, String type, Long parentId, Long childId, boolean self) {
        // Uses the fragment's context, and the pair of ids names the dynamic and its comment.
        Intent intent = new Intent(fragment.getContext(), StickTopActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(PARENT_ID, parentId);
        intent.putExtra(CHILD_ID, childId);
        fragment.startActivity(intent);
    }

    public static StickTopFragment newInstance(Bundle bundle) {
        StickTopFragment fragment = new StickTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_stick_top;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.stick_top);
    }

    @Override
    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    @Override
    protected void setLeftClick() {
        mActivity.finish();
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        String goldName = SystemRepository.getGoldName(mActivity);
        mCustomMoney.setText(getString(R.string.stick_top_day_amount_format, goldName));
        mTotalMoney.setText(getString(R.string.stick_top_total_format, goldName));
        mRbOne.setText(getString(R.string.stick_top_days_format, DAYS[0]));
        mRbTwo.setText(getString(R.string.stick_top_days_format, DAYS[1]));
        mRbThree.setText(getString(R.string.stick_top_days_format, DAYS[2]));
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked id to its number of days; a cleared group (-1) or any other id
            // gives 0.
            mDay = checkedId == R.id.rb_one ? DAYS[0] : checkedId == R.id.rb_two ? DAYS[1] : checkedId == R.id.rb_three ? DAYS[2] : 0;
            updateTotal();
        });
        mEtTopInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });
        mBtTop.setOnClickListener(v -> {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            // A missing key reads as a null type or an id of 0. The amount sent is the total, not
            // the per-day amount.
            mPresenter.stickTop(args.getString(TYPE), args.getLong(PARENT_ID), args.getLong(CHILD_ID),
                    total(), mDay);
        });
        // Runs once so the tip and the disabled button match the empty form before any input.
        updateTotal();
    }

    @Override
    protected void initData() {
        mPresenter.updateUserInfo();
    }

    private long total() {
        String input = mEtTopInput.getText().toString().trim();
        try {
            // For example, 30 a day with 5 days gives 150. Non-numeric text, or text beyond long
            // range, gives 0.
            return TextUtils.isEmpty(input) ? 0 : Long.parseLong(input) * mDay;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The total is the day's amount times the days; paying needs both.
     */
    private void updateTotal() {
        long total = total();
        // A total of zero empties the total field instead of showing 0.
        mEtTopTotal.setText(total > 0 ? String.valueOf(total) : "");
        // The tip shows while no day is picked.
        mTvEtFocusableTip.setVisibility(mDay == 0 ? View.VISIBLE : View.GONE);
        // A total above 0 needs both a positive amount and a chosen day.
        mBtTop.setEnabled(total > 0);
    }

    @Override
    public void updateBalance(long balance) {
        // Display only; the server decides whether the balance covers the total.
        mTvDynamicTopDec.setText(getString(R.string.stick_top_balance_format, balance,
                SystemRepository.getGoldName(mActivity)));
    }

    @Override
    public void topSuccess() {
        // Clearing the text fires the watcher, which empties the total and disables the button,
        // while the chosen day stays checked.
        mEtTopInput.setText("");
    }
}
