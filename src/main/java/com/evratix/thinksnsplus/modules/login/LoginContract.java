package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract of the log-in screen: by the account (phone or name) and password, or by the phone and
 * a verification code sent to it.
 */
public interface LoginContract {

    /**
     * Extends VertifyCodeSender.View so the shared code sender can drive this screen's error tip
     * and send button.
     */
    interface View extends IBaseView<Presenter>, VertifyCodeSender.View {


        /**
         * A log-in request is under way: the button spins and the form takes no input.
         */
        void setLogining();

        /**
         * The log-in request failed: the form takes input again.
         */
        void abortLogining();

        /**
         * The user is signed in (the auth is stored).
         */
        void loginSuccess();


    }

    /**
     * Input is checked by the presenter; the view passes the raw field text, even when it is
     * empty.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * Logs in with the account (phone or user name) and the password.
         */
        void login(String account, String password);

        /**
         * Sends a verification code to the phone.
         */
        void getVertifyCode(String phone);

        /**
         * Logs in with the phone and the verification code sent to it.
         */
        void loginByVertifyCode(String phone, String code);
    }
}
