/*
 * Checks each log-in form before any request is made. The password form needs a non-blank account
 * and a non-empty password, and the code form needs an 11-digit phone and a non-empty code. Both
 * paths end in signIn, which clears the error and locks the form. On failure it unlocks the form
 * and shows the server's message or a network error. Code sending and the wait after it go to a
 * VertifyCodeSender.
 */
package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import rx.Observable;

/**
 * Checks the log-in form, signs in through the user repository (which stores the auth), and sends
 * verification codes with their wait before the next one.
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Built with this presenter and view, so its requests are added through this presenter's
     * addSubscribe.
     */
    private final VertifyCodeSender mCodeSender;

    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
        mCodeSender = new VertifyCodeSender(this, rootView);
    }

    /**
     * A phone number: 11 digits, starting with 1.
     */
    public static boolean isPhone(String phone) {
        // matches() needs the whole string: "12345678901" passes, while a 10-digit string or one
        // with spaces or a leading + fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The log-in screen lets a tourist act: it is where one signs in.
     */
    @Override
    public boolean isTouristEnabled() {
        return true;
    }

    @Override
    public void login(String account, String password) {
        // Refuses whitespace-only accounts and sends the trimmed account. The password is not
        // trimmed, so "  " passes the check.
        if (TextUtils.isEmpty(account == null ? null : account.trim())) {
            mRootView.showErrorTips(mContext.getString(R.string.login_account_hint));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showErrorTips(mContext.getString(R.string.login_password_hint));
            return;
        }
        signIn(mUserInfoRepository.login(account.trim(), password));
    }

    @Override
    public void loginByVertifyCode(String phone, String code) {
        if (!isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        signIn(mUserInfoRepository.loginByVertifyCode(phone, code));
    }

    @Override
    public void getVertifyCode(String phone) {
        // The sender checks the phone itself and subscribes to the request only if the phone
        // passes.
        mCodeSender.send(phone, mUserInfoRepository.getVertifyCode(phone));
    }

    private void signIn(Observable<AuthBean> login) {
        mRootView.showErrorTips("");
        mRootView.setLogining();
        addSubscribe(login.subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                mRootView.loginSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.abortLogining();
                // A failure shows the server's message, while an exception shows a fixed network
                // error instead.
                mRootView.showErrorTips(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.abortLogining();
                mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
