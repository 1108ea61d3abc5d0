package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Repository of the notification list screen.
 */
public class NotificationRepository {

    private final UserInfoClient mUserInfoClient;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
        // The client is fetched once, here, and reused for every request.
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * A page of the signed-in user's notifications from the offset; delivered on the main thread.
     */
    public Observable<List<TSPNotificationBean>> getNotificationList(Integer limit, Integer offset) {
        // subscribeOn moves the network call off the caller's thread, so a caller on the main
        // thread does not block; limit and offset are passed through unchanged, even when null.
        return mUserInfoClient.getNotificationList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
