/*
 * Passes the typed phone to the presenter for a code, and on the sure button passes the phone and
 * code for binding. The presenter answers through the sending, code-button, loading and error-tip
 * callbacks. After a bind succeeds a success snack is shown, and the activity closes only when
 * that snack times out, as recorded in mFinishWhenMessageGone.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;
import com.trycatch.mysnackbar.Prompt;

/**
 * Binds a phone to the signed-in account: the phone, the code sent to it, then "sure".
 */
public class AccountBindFragment extends TSFragment<AccountBindContract.Presenter> implements AccountBindContract.View {

    DeleteEditText mEtPhone;
    LinearLayout mLlBindPhone;
    DeleteEditText mEtEmail;
    LinearLayout mLlBindEmail;
    DeleteEditText mEtVerifyCode;
    TextView mTvErrorTip;
    LoadingButton mBtSure;
    TextView mBtSendVerifyCode;
    ImageView mIvVerifyLoading;
    RelativeLayout mRlSendVerifyCodeContainer;

    /**
     * Only bindSuccess sets this; while it is false, a timed-out snack such as an error leaves the
     * screen open.
     */
    private boolean mFinishWhenMessageGone;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.account_bind_phone);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initListener() {
        // The text is passed untrimmed; any check on it is the presenter's.
        mBtSendVerifyCode.setOnClickListener(v -> mPresenter.getVerifyCode(mEtPhone.getText().toString()));
        mBtSure.setOnClickListener(v -> mPresenter.bindPhone(mEtPhone.getText().toString(), mEtVerifyCode.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showErrorTips(String message) {
        VertifyCodeSender.showErrorTip(mTvErrorTip, message);
    }

    @Override
    public void setSending(boolean sending) {
        if (sending) {
            // The keyboard is hidden only when sending starts, not when it ends.
            DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        }
        // The button is disabled while sending, so a second tap cannot start another bind.
        mBtSure.handleAnimation(sending);
        mBtSure.setEnabled(!sending);
    }

    @Override
    public void bindSuccess(String phone) {
        mFinishWhenMessageGone = true;
        showSnackSuccessMessage(getString(R.string.account_bind_success));
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        if (mFinishWhenMessageGone) {
            mActivity.finish();
        }
    }

    @Override
    public void setVertifyCodeLoading(boolean loading) {
        mIvVerifyLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVertifyCodeBtText(String text, boolean enabled) {
        mBtSendVerifyCode.setText(text);
        // Label and clickability are set in one call so they stay in step.
        mBtSendVerifyCode.setEnabled(enabled);
    }
}
