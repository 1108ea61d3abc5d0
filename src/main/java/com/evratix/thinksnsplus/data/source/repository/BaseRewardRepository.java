package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rankings and rewards. Built with the user repository beside the clients, as its Dagger factory
 * supplies it.
 */
public class BaseRewardRepository {

    private final CircleClient mCircleClient;
    /**
     * Protected so that subclasses can use the user repository; it is not used in this class.
     */
    protected final UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        // The circle client is taken once, at construction.
        mCircleClient = serviceManager.getCircleClient();
        mUserInfoRepository = userInfoRepository;
    }

    /**
     * The circle ranking of one kind ("24hours", "city", ...); {@code city} narrows the "city"
     * kind, and a null {@code limit} leaves the length to the server.
     */
    public Observable<CircleRankContainerBean> getCircleRank(String type, String city, Integer limit) {
        // Nothing is requested until the result is subscribed to; the work runs on io and results
        // arrive on the main thread.
        return mCircleClient.getCircleRank(type, city, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
