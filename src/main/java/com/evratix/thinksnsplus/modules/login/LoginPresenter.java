package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Checks the log-in form, signs in through the user repository (which stores the auth), and sends
 * verification codes with their wait before the next one.
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Seconds to wait before another verification code may be sent.
     */
    static final int VERTIFY_CODE_WAIT_SECONDS = 60;

    private Subscription mCountdown;

    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    /**
     * A phone number: 11 digits, starting with 1.
     */
    public static boolean isPhone(String phone) {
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
        if (!isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        mRootView.showErrorTips("");
        mRootView.setVertifyCodeLoading(true);
        mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code), false);
        addSubscribe(mUserInfoRepository.getVertifyCode(phone).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVertifyCodeLoading(false);
                startCountdown();
            }

            @Override
            protected void onFailure(String message, int code) {
                vertifyCodeFailed(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                vertifyCodeFailed(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    private void vertifyCodeFailed(String message) {
        mRootView.setVertifyCodeLoading(false);
        mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code), true);
        mRootView.showErrorTips(message);
    }

    /**
     * The send button counts the wait down, then may be pressed again.
     */
    private void startCountdown() {
        if (mCountdown != null) {
            mCountdown.unsubscribe();
        }
        mCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(VERTIFY_CODE_WAIT_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = VERTIFY_CODE_WAIT_SECONDS - tick - 1;
                    if (left > 0) {
                        mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code_wait, left), false);
                    } else {
                        mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code), true);
                    }
                });
        mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code_wait, VERTIFY_CODE_WAIT_SECONDS), false);
        addSubscribe(mCountdown);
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
