/*
 * Ties the notification list's view and presenter together over the shared paged-list interfaces,
 * both typed to TSPNotificationBean.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;

/**
 * 通知: the signed-in user's notifications, paged.
 */
public interface NotificationContract {

    interface View extends ITSListView<TSPNotificationBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<TSPNotificationBean> {
    }
}
