package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.beans.common.JobPost;
import com.evratix.thinksnsplus.data.beans.common.JobType;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The lists the whole app shares that the publish screens pick from: job posts and job types, delivered on the main thread.
 */
public class CommonRepository {

    private final CommonClient mCommonClient;

    public CommonRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread; nothing starts until
     * subscribe.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<JobPost>> getJobPosts() {
        return onMain(mCommonClient.getJobPosts());
    }

    public Observable<List<JobType>> getJobTypes() {
        return onMain(mCommonClient.getJobTypes());
    }
}
