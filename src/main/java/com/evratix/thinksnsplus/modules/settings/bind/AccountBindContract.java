package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.login.VertifyCodeSender;

/**
 * Contract of the account binding screen: a phone, with the code sent to it, bound to the
 * signed-in account.
 */
public interface AccountBindContract {

    /**
     * As a VertifyCodeSender.View, this screen can also receive the code sender's updates.
     */
    interface View extends IBaseView<Presenter>, VertifyCodeSender.View {


        void setSending(boolean sending);

        /**
         * The phone is bound.
         */
        void bindSuccess(String phone);


    }

    interface Presenter extends IBaseTouristPresenter {

        void getVerifyCode(String phone);

        /**
         * code is the one sent to this phone by getVerifyCode.
         */
        void bindPhone(String phone, String code);
    }
}
