/*
 * Each public method hands its bean or id unchanged to the common client and passes the result
 * through onMain, so the request runs on the io scheduler and its result arrives on the Android
 * main thread. The constructor takes the client once from the ServiceManager, and all four calls
 * share it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Recruitments and resumes: publishing a recruitment, publishing or editing the user's resume and reading a resume, delivered on the main thread.
 */
public class RecruitmentRepository {

    private final CommonClient mCommonClient;

    public RecruitmentRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * subscribeOn moves the subscription, and with it the request, off the caller's thread;
     * observeOn then hands results and errors to the main thread, so subscribers can update views.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> publishRecruitment(RecruitmentRequestBean data) {
        return onMain(mCommonClient.publishRecruitment(data));
    }

    public Observable<Object> publishResume(ResumeRequestBean data) {
        return onMain(mCommonClient.publishResume(data));
    }

    public Observable<ResumeBean> getMineResume() {
        return onMain(mCommonClient.getMineResume());
    }

    public Observable<ResumeBean> getLookResume(long userId) {
        return onMain(mCommonClient.getLookResume(userId));
    }
}
