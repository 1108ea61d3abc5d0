/*
 * Wraps the CommonClient taken from ServiceManager at construction. publishJobHunt passes the
 * request bean through unchanged, and onMain moves the subscription onto the io scheduler.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.beans.jobhunt.JobHuntRequestBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Job hunts: publishing one, delivered on the main thread.
 */
public class JobHuntRepository {

    private final CommonClient mCommonClient;

    public JobHuntRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * subscribeOn sets where the request starts and observeOn where results arrive, so callers may
     * update views in onNext.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> publishJobHunt(JobHuntRequestBean data) {
        return onMain(mCommonClient.publishJobHunt(data));
    }
}
