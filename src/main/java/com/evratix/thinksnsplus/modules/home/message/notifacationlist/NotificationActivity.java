/*
 * Hosts a NotificationFragment and injects its presenter through DaggerNotificationComponent,
 * using the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 通知: hosts the notification list.
 */
public class NotificationActivity extends TSActivity<NotificationPresenter, NotificationFragment> {

    @Override
    protected void componentInject() {
        DaggerNotificationComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setNotificationPresenterModule(new NotificationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected NotificationFragment getFragment() {
        // A new fragment with no arguments; the intent's extras are not passed on.
        return new NotificationFragment();
    }
}
