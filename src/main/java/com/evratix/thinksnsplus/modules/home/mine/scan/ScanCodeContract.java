package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Scanning a code: a user's code (see MyCodePresenter) holds their user id, which is read back.
 */
public interface ScanCodeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The user whose code was scanned.
         */
        void goUserHome(UserInfoBean user);
    }

    /**
     * Text that is empty or not all digits never reaches the server and is reported as not a
     * user's code.
     */
    interface Presenter extends IBasePresenter {
        /**
         * Loads the user whose id the scanned text holds; other text is no user's code.
         */
        void getUserInfoByCode(String code);
    }
}
