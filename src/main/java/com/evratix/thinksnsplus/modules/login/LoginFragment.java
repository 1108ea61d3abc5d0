/*
 * Drives the log-in form in two modes, toggled by a link: account and password, or phone and
 * verification code. Clicks go to the presenter, which answers through this view. setLogining and
 * abortLogining lock and free the form. loginSuccess and the look-around link both go to the home
 * screen and close this activity. The code callbacks drive the send button, and the third-party
 * links only show a notice in the error line.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * The log-in form: the account (phone or name) and password, or the phone and a verification code;
 * "look around" goes on as a tourist, and the third-party platforms are not available here.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    EditText mEtLoginPhone;
    EditText mEtLoginPassword;
    LoadingButton mBtLoginLogin;
    TextView mTvErrorTip;
    TextView mTvLookAround;
    TextView mTvLoginByWechat;
    ImageView mIvClear;
    AppCompatAutoCompleteTextView mEtCompleteInput;
    TextView mTvLoginByQq;
    TextView mTvLoginByWeibo;
    TextView mTvVerifyLogin;
    View mFlPlaceholder;
    RelativeLayout mRlLoginByVertify;
    EditText mEtLoginVertifyCode;
    TextView mBtLoginSendVertifyCode;
    TextView mTvLoginWelcome;
    ImageView mIvVertifyLoading;
    ImageView mIvExit;
    RelativeLayout mRlTouristorContainer;
    LinearLayout mLlPsdContainer;

    /**
     * Whether the form logs in by a verification code (else by the password).
     */
    private boolean mIsVertifyLogin;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The toolbar only offers 注册 (the form has its own close button).
     */
    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register);
    }

    @Override
    protected void setRightClick() {
        startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The app name is passed as the welcome text's format argument.
        mTvLoginWelcome.setText(getString(R.string.login_welcome, getString(R.string.app_name)));
        // Starts in password mode, which also hides the error line.
        setVertifyLogin(false);
    }

    @Override
    protected void initListener() {
        // The clear icon shows only while the account field has text.
        RxTextView.textChanges(mEtCompleteInput).subscribe(text ->
                mIvClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE));
        mIvClear.setOnClickListener(v -> mEtCompleteInput.setText(""));
        mIvExit.setOnClickListener(v -> mActivity.finish());
        mTvVerifyLogin.setOnClickListener(v -> setVertifyLogin(!mIsVertifyLogin));
        // Sends the code to the number in the phone field, not the account field, and leaves the
        // checking to the presenter.
        mBtLoginSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(mEtLoginPhone.getText().toString()));
        // The mode at click time picks the call. Code mode reads the phone and code fields, and
        // password mode reads the account and password fields.
        mBtLoginLogin.setOnClickListener(v -> {
            if (mIsVertifyLogin) {
                mPresenter.loginByVertifyCode(mEtLoginPhone.getText().toString(), mEtLoginVertifyCode.getText().toString());
            } else {
                mPresenter.login(mEtCompleteInput.getText().toString(), mEtLoginPassword.getText().toString());
            }
        });
        mTvLoginByWechat.setOnClickListener(v -> showThirdPlatformUnavailable(R.string.login_by_wechat));
        mTvLoginByQq.setOnClickListener(v -> showThirdPlatformUnavailable(R.string.login_by_qq));
        mTvLoginByWeibo.setOnClickListener(v -> showThirdPlatformUnavailable(R.string.login_by_weibo));
    }

    @Override
    protected void initData() {
    }

    /**
     * The look-around click (bound by the view binding): on to the home screen as a tourist.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_look_around) {
            goHome();
        }
    }

    /**
     * Shows only one of the password group and the code group, and sets the link's text to name
     * the other mode. showErrorTips("") hides any old error, because an empty message makes the
     * tip invisible.
     */
    private void setVertifyLogin(boolean vertifyLogin) {
        mIsVertifyLogin = vertifyLogin;
        mLlPsdContainer.setVisibility(vertifyLogin ? View.GONE : View.VISIBLE);
        mRlLoginByVertify.setVisibility(vertifyLogin ? View.VISIBLE : View.GONE);
        mTvVerifyLogin.setText(vertifyLogin ? R.string.login_by_password : R.string.login_by_vertify_code);
        showErrorTips("");
    }

    private void showThirdPlatformUnavailable(int platformName) {
        // The platform's name fills the format argument of the unavailable message.
        showErrorTips(getString(R.string.third_platform_unavailable, getString(platformName)));
    }

    private void goHome() {
        // Hides the keyboard before starting the home screen. Finishing this activity keeps back
        // from returning to the form.
        DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String message) {
        VertifyCodeSender.showErrorTip(mTvErrorTip, message);
    }

    @Override
    public void setLogining() {
        DeviceUtils.hideSoftKeyboard(getContext(), mRootView.findFocus());
        // Shows the placeholder while the request runs, and disables the button so that a second
        // tap cannot start a second log-in.
        mFlPlaceholder.setVisibility(View.VISIBLE);
        mBtLoginLogin.handleAnimation(true);
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void abortLogining() {
        // Reverses setLogining: hides the placeholder, stops the spin and enables the button
        // again.
        mFlPlaceholder.setVisibility(View.GONE);
        mBtLoginLogin.handleAnimation(false);
        mBtLoginLogin.setEnabled(true);
    }

    @Override
    public void loginSuccess() {
        goHome();
    }

    @Override
    public void setVertifyCodeLoading(boolean loading) {
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVertifyCodeBtText(String text, boolean enabled) {
        // The button is disabled while a code is sent or the wait counts down. The sender enables
        // it again at the countdown's end or on failure.
        mBtLoginSendVertifyCode.setText(text);
        mBtLoginSendVertifyCode.setEnabled(enabled);
    }
}
