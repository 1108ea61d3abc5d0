package com.evratix.thinksnsplus.modules.settings.bind;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends a code to a phone no user has yet (with its wait before the next one) and binds that
 * phone to the signed-in account.
 */
public class AccountBindPresenter extends AppBasePresenter<AccountBindContract.View> implements AccountBindContract.Presenter {

    static final int VERIFY_CODE_WAIT_SECONDS = 60;

    private Subscription mCountdown;

    public AccountBindPresenter(AccountBindContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVerifyCode(String phone) {
        if (!LoginPresenter.isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        mRootView.showErrorTips("");
        mRootView.setVerifyCodeLoading(true);
        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code), false);
        addSubscribe(mUserInfoRepository.getRegisterVertifyCode(phone).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVerifyCodeLoading(false);
                startCountdown();
            }

            @Override
            protected void onFailure(String message, int code) {
                verifyCodeFailed(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                verifyCodeFailed(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    private void verifyCodeFailed(String message) {
        mRootView.setVerifyCodeLoading(false);
        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code), true);
        mRootView.showErrorTips(message);
    }

    private void startCountdown() {
        if (mCountdown != null) {
            mCountdown.unsubscribe();
        }
        mCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(VERIFY_CODE_WAIT_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = VERIFY_CODE_WAIT_SECONDS - tick - 1;
                    if (left > 0) {
                        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code_wait, left), false);
                    } else {
                        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code), true);
                    }
                });
        mRootView.setVerifyCodeBtText(mContext.getString(R.string.send_vertify_code_wait, VERIFY_CODE_WAIT_SECONDS), false);
        addSubscribe(mCountdown);
    }

    @Override
    public void bindPhone(String phone, String code) {
        if (!LoginPresenter.isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        mRootView.showErrorTips("");
        mRootView.setSending(true);
        addSubscribe(mUserInfoRepository.bindPhone(phone, code).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setSending(false);
                mRootView.bindSuccess(phone);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setSending(false);
                mRootView.showErrorTips(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.setSending(false);
                mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
