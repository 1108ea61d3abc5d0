package com.evratix.thinksnsplus.modules.users.container.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A list of user cards: all users, or the users in my city.
 */
public interface UsersCardrContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        /**
         * TYPE_ALL or TYPE_CITY; the presenter picks which request to send from this.
         */
        int getCardType();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
