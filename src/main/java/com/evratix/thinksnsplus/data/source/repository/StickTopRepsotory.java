package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stick-top (pinning) repository, injected into the stick-top presenter: pinning paid with gold.
 */
public class StickTopRepsotory {

    private final WalletClient mWalletClient;

    @Inject
    public StickTopRepsotory(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * Pins the dynamic of parentId, or its comment of childId when that is above 0, for the days,
     * paying the amount of gold; delivered on the main thread. Only dynamics ("dynamic") are
     * pinned here.
     */
    public Observable<Object> stickTop(String type, long parentId, long childId, long amount, int day) {
        // childId picks the endpoint. At 0 or below the dynamic itself is pinned; above 0 its
        // comment is pinned. For example, (12, 0) pins dynamic 12, and (12, 5) pins comment 5 of
        // dynamic 12.
        return (childId > 0 ? mWalletClient.stickTopComment(parentId, childId, amount, day)
                : mWalletClient.stickTopDynamic(parentId, amount, day))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
