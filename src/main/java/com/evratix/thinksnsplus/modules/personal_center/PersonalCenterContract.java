package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人中心: a user's info, followed or unfollowed from here
 */
public interface PersonalCenterContract {

    interface View extends IBaseView<Presenter> {

        /** The follow button was tapped for this user. */
        void onUserFollowClick(android.view.View v, UserInfoBean userInfoBean);

        /** The toolbar's "more" was tapped. */
        void showTopBarMorePopWindow();

        void onUserInfoLoaded(UserInfoBean userInfoBean);

        void onLoadError();
    }

    interface Presenter extends IBasePresenter {

        void requestUserInfo(long userId);

        void handleUserFollow(UserInfoBean userInfoBean);
    }
}
