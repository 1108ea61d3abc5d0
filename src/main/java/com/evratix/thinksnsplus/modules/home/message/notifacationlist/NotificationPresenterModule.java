/*
 * Gives NotificationPresenter's injection the view passed to this module's constructor, so one
 * module carries one view.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationPresenterModule {

    private final NotificationContract.View mView;

    public NotificationPresenterModule(NotificationContract.View view) {
        mView = view;
    }

    @Provides
    NotificationContract.View provideNotificationContractView() {
        return mView;
    }
}
