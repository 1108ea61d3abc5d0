/*
 * Checks the four form fields in a fixed order and stops at the first bad one, showing its tip. It
 * then runs one Rx chain: register, store the returned auth, fetch the signed-in user, pass it
 * through an AuthUserInfoBinder on that auth, and store the result again before the view is told.
 * The registering flag is set before the chain, and each of its three outcomes clears it first.
 * Code requests go to a VertifyCodeSender that shares this presenter and view. The static helpers
 * D0 to C0 apply one user, or the head of a user list, to an auth through UserInfoRepository.
 */
package com.evratix.thinksnsplus.modules.register;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.login.LoginPresenter;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;

import java.util.List;

import app.register.auth.AuthUserInfoBinder;
import rx.Observable;

/**
 * Checks the registration form, sends the phone's code (with its wait before the next one),
 * registers the user and signs them in: the new auth is stored with its user.
 */
public class RegisterPresenter extends AppBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * register refuses shorter passwords before any request: five characters fail, exactly six
     * pass.
     */
    static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Built once in the constructor with this presenter and the view; every code request for a
     * phone is handed to it.
     */
    private final VertifyCodeSender mCodeSender;

    public RegisterPresenter(RegisterContract.View rootView) {
        super(rootView);
        mCodeSender = new VertifyCodeSender(this, rootView);
    }

    /*  ---------- steps of the auth chains: the auth takes its user ---------- */

    public static void D0(AuthBean auth, UserInfoBean user) {
        UserInfoRepository.applyAuthUserInfo(auth, user);
    }

    public static void y0(AuthBean auth, UserInfoBean user) {
        UserInfoRepository.applyAuthUserInfo(auth, user);
    }

    /**
     * The auth takes the first user of the list (the list asked for its user).
     */
    public static void z0(AuthBean auth, List<UserInfoBean> users) {
        // A null or empty list leaves the auth unchanged instead of failing on get(0); with three
        // users, only the first is applied.
        if (users != null && !users.isEmpty()) {
            UserInfoRepository.applyAuthUserInfo(auth, users.get(0));
        }
    }

    /**
     * A0, B0 and C0 all defer to z0, so each of them gets the same empty-list guard.
     */
    public static void A0(AuthBean auth, List<UserInfoBean> users) {
        z0(auth, users);
    }

    public static void B0(AuthBean auth, List<UserInfoBean> users) {
        z0(auth, users);
    }

    public static void C0(AuthBean auth, List<UserInfoBean> users) {
        z0(auth, users);
    }

    /**
     * The registration screen is open to tourists.
     */
    @Override
    public boolean isTouristEnabled() {
        return true;
    }

    @Override
    public void getVertifyCode(String phone) {
        // The repository's register-code observable is only built here and handed to the sender
        // with the phone; this presenter does not subscribe to it itself.
        mCodeSender.send(phone, mUserInfoRepository.getRegisterVertifyCode(phone));
    }

    @Override
    public void register(String name, String phone, String code, String password) {
        // A null or all-blank name fails here. The trimmed name is also what gets registered, so "
        // Bo " is sent as "Bo".
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            mRootView.showErrorTips(mContext.getString(R.string.register_name_hint));
            return;
        }
        // Uses LoginPresenter's phone rule, so registration accepts the same numbers as login.
        if (!LoginPresenter.isPhone(phone)) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_input_hint));
            return;
        }
        // Only length counts: "12345" is refused and "123456" passes. A null password is refused
        // here rather than throwing later.
        if (password == null || password.length() < PASSWORD_MIN_LENGTH) {
            mRootView.showErrorTips(mContext.getString(R.string.password_too_short));
            return;
        }
        // The empty tip clears any message left by an earlier failed check before the request
        // starts.
        mRootView.showErrorTips("");
        mRootView.setRegisting(true);
        // The new auth is stored first so its token signs the fetch of its user in.
        addSubscribe(mUserInfoRepository.register(phone, name.trim(), code, password)
                .flatMap(auth -> {
                    mUserInfoRepository.getAuthRepository().saveAuthBean(auth, false);
                    // The fetched user goes through an AuthUserInfoBinder built on this same auth.
                    // The cast fixes the stream's type to AuthBean for doOnNext and the
                    // subscriber.
                    return (Observable<AuthBean>) mUserInfoRepository.getCurrentLoginUserInfo()
                            .map(new AuthUserInfoBinder(auth));
                })
                .doOnNext(auth -> mUserInfoRepository.getAuthRepository().saveAuthBean(auth))
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // The busy flag is cleared before the view hears the result, here and in
                        // both failure branches.
                        mRootView.setRegisting(false);
                        mRootView.registerSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server refusal shows the server's own message; only an exception falls
                        // back to the generic network text.
                        mRootView.setRegisting(false);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.setRegisting(false);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
