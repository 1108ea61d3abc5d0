package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The users the signed-in user invited: how many, the coins they brought, and the first of them.
 */
public interface InvitedUsersContract {

    interface View extends IBaseView<Presenter> {

        /**
         * @param invited null when it could not be loaded
         */
        void showInvitedUsers(InvitedBean invited);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {

        /**
         * Answers through showInvitedUsers, with null when the load fails.
         */
        void getInvitedUsers();
    }
}
