package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.WorkType;

import java.util.List;

/**
 * Contract of the screen where a new user completes their info after registering.
 */
public interface CompleteUserInfoContract {

    interface View extends IBaseView<Presenter> {

        void updateTags(List<UserTagBean> datas);

        void receiveWorkTypes(List<WorkType> workTypes);

        /**
         * The info is saved: on to the home screen.
         */
        void loginSuccess();

        /**
         * Undoes setLogining when the save fails or the network errors.
         */
        void abortLogining();

        /**
         * Called when the save starts; the button stays busy until success or abort.
         */
        void setLogining();

        void showErrorTips(String msg);

        void checkNameSuccess(ThridInfoBean bean, String name);

        AuthBean getCurrentUserAuthBean();

        void registerSuccess(AuthBean authBean);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getWorkTypes();

        /**
         * True when the name may not be used (the tip is shown).
         */
        boolean checkUsername(String name);

        /**
         * Uploads the avatar (a local path) if any, then saves the info on the server.
         */
        void changUserInfo(UpdateUserInfoTaskParams params);

        void getCurrentUserTags();
    }
}
