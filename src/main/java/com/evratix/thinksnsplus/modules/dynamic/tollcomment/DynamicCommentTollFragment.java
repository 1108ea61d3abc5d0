/*
 * Shows the dynamic's current comment price and passes the typed new price to the presenter. The
 * dynamic comes from the arguments. The presenter reads it back through getDynamic and updates its
 * amount, and this screen redraws from that amount after a success.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * Shows what a comment on the dynamic costs now and takes the new price.
 */
public class DynamicCommentTollFragment extends TSFragment<DynamicCommentTollContract.Presenter>
        implements DynamicCommentTollContract.View {

    /**
     * The same key names the activity's bundle extra and the dynamic stored inside it.
     */
    public static final String TOLL_DYNAMIC_COMMENT = "toll_dynamic_comment";

    private DynamicDetailBean mDynamic;
    private TextView mTvCurrentToll;
    private EditText mEtTollAmount;

    public static DynamicCommentTollFragment newInstance(Bundle args) {
        DynamicCommentTollFragment fragment = new DynamicCommentTollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when there are no arguments; the price then shows as free.
        mDynamic = getArguments() == null ? null : getArguments().getParcelable(TOLL_DYNAMIC_COMMENT);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment_toll;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.comment_toll);
    }

    @Override
    protected void initView(View rootView) {
        mTvCurrentToll = rootView.findViewById(R.id.tv_current_toll);
        mEtTollAmount = rootView.findViewById(R.id.et_toll_amount);
        showCurrentToll();
        // The raw text is passed untouched; trimming and all checks happen in the presenter.
        rootView.findViewById(R.id.bt_sure).setOnClickListener(v ->
                mPresenter.setDynamicCommentToll(mEtTollAmount.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    private void showCurrentToll() {
        long amount = mDynamic == null ? 0 : mDynamic.getAmount();
        // Any amount above 0 shows as a price, and 0 or less shows as free; for example, 5 gives
        // the current-price text with 5.
        mTvCurrentToll.setText(amount > 0 ? getString(R.string.comment_toll_current, amount)
                : getString(R.string.comment_toll_free));
    }

    @Override
    public DynamicDetailBean getDynamic() {
        return mDynamic;
    }

    @Override
    public void setCommentTollSuccess(long amount) {
        // Clears the input and redraws from the dynamic, whose amount the presenter has already
        // set to the new price.
        mEtTollAmount.setText("");
        showCurrentToll();
    }
}
