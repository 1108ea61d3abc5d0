package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * Contract of the screen where the signed-in user edits their info.
 */
public interface UserInfoContract {

    /**
     * setChangeUserInfoState gets isSuccess false when a save fails, along with the message to
     * show.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * Shows the user's info in the fields.
         */
        void initUserInfo(UserInfoBean userInfo);

        /**
         * The user's tags to show.
         */
        void updateTags(List<UserTagBean> tags);

        /**
         * The save ended, with success or not; the message to show.
         */
        void setChangeUserInfoState(boolean isSuccess, String message);
    }

    /**
     * Tourist handling comes from IBaseTouristPresenter.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * Loads the signed-in user's info for the fields.
         */
        void getCurrentUserInfo();

        /**
         * Loads the signed-in user's tags.
         */
        void getCurrentUserTags();

        /**
         * Uploads the new avatar (a local path) if any, then saves the info on the server.
         */
        void changUserInfo(UpdateUserInfoTaskParams params);
    }
}
