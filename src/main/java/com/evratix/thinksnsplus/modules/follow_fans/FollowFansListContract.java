package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The follow and fans lists. The tabbed pages that hold such lists take its presenter as their
 * own presenter type.
 */
public interface FollowFansListContract {

    /**
     * Empty: the list's calls go straight to FollowFansListPresenter.
     */
    interface Presenter extends IBasePresenter {
    }

    /**
     * A list of users: whose (follow, fans), or of what (invited users, an activity's users).
     */
    interface View extends ITSListView<UserInfoBean, FollowFansListPresenter> {

        /**
         * One of the page constants of FollowFansListFragment.
         */
        int getPageType();

        /**
         * The user whose follows or fans are listed; 0 for the signed-in user.
         */
        long getUserId();

        /**
         * The activity whose users are listed.
         */
        int getSourceId();
    }
}
