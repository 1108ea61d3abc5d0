/*
 * Collects registration input and forwards it to the presenter on click: the send-code button
 * passes the phone, and the register button passes the user name, phone, code and password. The
 * presenter calls back to show error tips, the code button's text and loading state, and the
 * register button's busy state. On success the invite-code screen opens with the new AuthBean and
 * this screen closes. The look-around link opens the home screen instead.
 */
package com.evratix.thinksnsplus.modules.register;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;

/**
 * Registration by phone: the user name, the phone and the code sent to it, the password; then the
 * new user may give an invite code and completes their info. "Look around" goes on as a tourist.
 */
public class RegisterFragment extends TSFragment<RegisterContract.Presenter> implements RegisterContract.View {

    DeleteEditText mEtRegistUsername;
    DeleteEditText mEtRegistPhone;
    DeleteEditText mEtRegisterEmail;
    TextView mBtRegistSendVertifyCode;
    ImageView mIvVertifyLoading;
    DeleteEditText mEtRegistVertifyCode;
    PasswordEditText mEtRegistPassword;
    LoadingButton mBtRegistRegist;
    TextView mTvErrorTip;
    TextView mAppRule;
    TextView mTvLookAround;
    LinearLayout mLlRegisterByPhone;
    LinearLayout mLlRegisterByEmail;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.register);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initListener() {
        // The text is read at click time and passed untrimmed.
        mBtRegistSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(mEtRegistPhone.getText().toString()));
        mBtRegistRegist.setOnClickListener(v -> mPresenter.register(mEtRegistUsername.getText().toString(),
                mEtRegistPhone.getText().toString(), mEtRegistVertifyCode.getText().toString(),
                mEtRegistPassword.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    /**
     * The look-around click (bound by the view binding): on to the home screen as a tourist.
     */
    public void onClick(View view) {
        // Only the look-around id is handled; any other view routed here does nothing.
        if (view.getId() == R.id.tv_look_around) {
            startActivity(new Intent(mActivity, HomeActivity.class));
            mActivity.finish();
        }
    }

    @Override
    public void showErrorTips(String message) {
        VertifyCodeSender.showErrorTip(mTvErrorTip, message);
    }

    @Override
    public void setRegisting(boolean registing) {
        if (registing) {
            // The keyboard is hidden only when a request starts, not when it ends.
            DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        }
        // The animation and the enabled state change together, so the button cannot be tapped
        // again while a request runs.
        mBtRegistRegist.handleAnimation(registing);
        mBtRegistRegist.setEnabled(!registing);
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        FillInviteCodeActivity.Companion.start(mActivity, authBean, null);
        // Finishing after the start keeps the back button from returning to the registration form.
        mActivity.finish();
    }

    @Override
    public void setVertifyCodeLoading(boolean loading) {
        // GONE rather than INVISIBLE frees the loading icon's space while no code is being sent.
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVertifyCodeBtText(String text, boolean enabled) {
        // The label and the clickable state arrive together from the presenter, so they change in
        // one step.
        mBtRegistSendVertifyCode.setText(text);
        mBtRegistSendVertifyCode.setEnabled(enabled);
    }
}
