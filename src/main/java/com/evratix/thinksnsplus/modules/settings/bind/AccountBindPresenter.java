/*
 * Drives the phone binding screen in two steps: getVerifyCode hands the phone and the repository's
 * code request to a VertifyCodeSender built for this presenter and view, and bindPhone checks its
 * input locally before asking the repository to bind. Each bind attempt turns the view's sending
 * state on before the request and off again in each of the three callbacks, so that state lasts
 * exactly one request.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;


/**
 * Sends a code to a phone no user has yet (with its wait before the next one) and binds that
 * phone to the signed-in account.
 */
public class AccountBindPresenter extends AppBasePresenter<AccountBindContract.View> implements AccountBindContract.Presenter {

    private final VertifyCodeSender mCodeSender;

    public AccountBindPresenter(AccountBindContract.View rootView) {
        super(rootView);
        mCodeSender = new VertifyCodeSender(this, rootView);
    }

    @Override
    public void getVerifyCode(String phone) {
        // Only the phone and the request are passed here; when the request is sent and how its
        // result is shown is up to the sender.
        mCodeSender.send(phone, mUserInfoRepository.getRegisterVertifyCode(phone));
    }

    @Override
    public void bindPhone(String phone, String code) {
        // The checks run in order and stop at the first failure, so with phone "123" and no code
        // only the phone hint appears.
        if (!LoginPresenter.isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        // Clears any earlier tip before the request starts.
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
