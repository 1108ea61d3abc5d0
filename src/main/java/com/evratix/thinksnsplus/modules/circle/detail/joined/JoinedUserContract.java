/*
 * Pairs a user list view that also reports which circle to load with a presenter that adds nothing
 * to the base list presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The users who joined a circle.
 */
public interface JoinedUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {

        Long getCircleId();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
