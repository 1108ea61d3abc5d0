package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;
import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * Contract of the registration screen: a user name, the phone with a verification code sent to
 * it, and a password.
 */
public interface RegisterContract {

    /**
     * It is also a VertifyCodeSender.View, which covers the code button, its loading icon and
     * error tips.
     */
    interface View extends IBaseView<Presenter>, VertifyCodeSender.View {


        /**
         * The registration request is under way (or no longer): the button spins meanwhile.
         */
        void setRegisting(boolean registing);

        /**
         * The new user is registered and signed in.
         */
        void registerSuccess(AuthBean authBean);


    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Sends a registration code to the phone.
         */
        void getVertifyCode(String phone);

        /**
         * All four are the field text as typed. Checking is left to the presenter.
         */
        void register(String name, String phone, String code, String password);
    }
}
