package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人中心: a user's dynamics (of one category or all), their info, followed or
 * unfollowed from here
 */
public interface PersonalCenterContract {

    /**
     * The list holds dynamics; the user's info arrives separately through onUserInfoLoaded.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /** The follow button was tapped for this user. */
        void onUserFollowClick(android.view.View v, UserInfoBean userInfoBean);

        /** The toolbar's "more" was tapped. */
        void showTopBarMorePopWindow();

        /**
         * Receives the user as the server returned it.
         */
        void onUserInfoLoaded(UserInfoBean userInfoBean);

        /**
         * The user could not be loaded.
         */
        void onLoadError();

        /** The user whose dynamics are listed. */
        Long getUserId();

        /** The category of the listed dynamics; null for all. */
        Integer getTopClassifyId();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {

        /**
         * Takes a primitive, so callers must already hold a non-null id.
         */
        void requestUserInfo(long userId);

        void handleUserFollow(UserInfoBean userInfoBean);

        /** Likes the dynamic, or takes the like back. */
        void handleLike(DynamicDetailBean dynamic);
    }
}
