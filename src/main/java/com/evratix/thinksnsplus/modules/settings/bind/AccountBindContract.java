package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract of the account binding screen: a phone, with the code sent to it, bound to the
 * signed-in account.
 */
public interface AccountBindContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the error under the form; an empty message hides it.
         */
        void showErrorTips(String message);

        void setSending(boolean sending);

        /**
         * The phone is bound.
         */
        void bindSuccess(String phone);

        void setVerifyCodeLoading(boolean loading);

        void setVerifyCodeBtText(String text, boolean enabled);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getVerifyCode(String phone);

        void bindPhone(String phone, String code);
    }
}
