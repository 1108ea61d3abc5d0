/*
 * Pairs a list view that supplies the search keyword with a list presenter that loads the
 * signed-in user's friends whose names match it.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Searching the signed-in user's friends by name.
 */
public interface SearchFriendsContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * The searched name.
         */
        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
