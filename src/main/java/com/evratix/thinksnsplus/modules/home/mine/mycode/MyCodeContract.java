package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 我的二维码: the signed-in user and a QR code of them, to show and to share.
 */
public interface MyCodeContract {

    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfo);

        /**
         * In the shown presenter this is called only after setUserInfo, once the code exists.
         */
        void setMyCode(Bitmap code);
    }

    /**
     * shareMyCode has something to share only after createUserCodePic has succeeded.
     */
    interface Presenter extends IBasePresenter {
        /**
         * Loads the signed-in user and draws their code.
         */
        void createUserCodePic();

        /**
         * Shares the drawn code.
         */
        void shareMyCode(android.app.Activity activity);
    }
}
