/*
 * Sends a user's certification request and keeps the cached login and user records in step with
 * the result. sendCertification puts the view into a sending state and picks one of two request
 * chains from the current verification status. It runs that chain on an IO thread and handles the
 * outcome on the main thread. A success is posted on the event bus, written to the cached user and
 * reported to the view; a failure or exception ends the sending state with a message.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.os.Bundle;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class SendCertificationPresenter extends AppBasePresenter<SendCertificationContract.View>
        implements SendCertificationContract.Presenter {
    @Inject
    public UpLoadRepository mUpLoadRepository;
    @Inject
    public UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao;

    @Inject
    public SendCertificationPresenter(SendCertificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public SendCertificationBean checkUpdateData(SendCertificationBean sendCertificationBean) {

        return sendCertificationBean;
    }

    @Override
    public void sendCertification(final SendCertificationBean sendCertificationBean) {
        // A bean with no picture list is dropped without any view update, so the view keeps
        // whatever state it had.
        if (sendCertificationBean.getPicList() == null) {
            return;
        }
        mRootView.updateSendState(true, false,
                mApplication.getString(R.string.send_certification_ing));
        checkUpdateData(sendCertificationBean);
        // True only when the logged-in user has a verification record with status 1 or 0; a
        // missing user or record gives false. When true, the stored certification info is deleted
        // first, and the upload starts only after the deletion emits.
        boolean isNeedRemoveBeforeCache = (AppApplication.getCurrentLoginAuth().getUser() != null && AppApplication.getCurrentLoginAuth().getUser().getVerified() != null
                && (AppApplication.getCurrentLoginAuth().getUser().getVerified().getStatus() == 1 || AppApplication.getCurrentLoginAuth().getUser().getVerified().getStatus() == 0));
        Observable<VerifiedBean> currentObservable = (isNeedRemoveBeforeCache ? getUserInfoRepository().deleteUserCertificationInfo()
                .flatMap(o -> sendCertificationRequest(sendCertificationBean, o)) : mUpLoadRepository.sendCertification(sendCertificationBean));
        // The request runs on the IO scheduler while every callback runs on the main thread, which
        // the view updates below need; the subscription is handed to the base presenter through
        // addSubscrebe.
        addSubscrebe(currentObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<VerifiedBean>() {
                    @Override
                    public void onSuccess(VerifiedBean data) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("event_send_certification_success", data);
                        // Posted under the tag "event_send_certification_success", so subscribers
                        // must register for that exact tag to get the new record.
                        EventBus.getDefault().post(bundle, "event_send_certification_success");
                        UserInfoBean userInfoBean = getUserInfoBeanGreenDao().getSingleDataFromCache(AppApplication.getCurrentLoginAuth().getUser_id());
                        if (userInfoBean != null) {
                            userInfoBean.setVerified(data);
                        }
                        // If the login user already has a verification record, only its status is
                        // changed, to -1; otherwise the returned record is attached. When the user
                        // is null neither branch runs.
                        if (AppApplication.getCurrentLoginAuth().getUser() != null && AppApplication.getCurrentLoginAuth().getUser().getVerified() != null) {
                            AppApplication.getCurrentLoginAuth().getUser().getVerified().setStatus(-1);
                        } else if (AppApplication.getCurrentLoginAuth().getUser() != null) {
                            AppApplication.getCurrentLoginAuth().getUser().setVerified(data);
                        }
                        getUserInfoBeanGreenDao().updateSingleData(userInfoBean);
                        mRootView.updateSendState(false, true, mApplication.getString(R.string.add_black_list_success));

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Server failures show the server's own message, while onException shows the
                        // generic network message.
                        mRootView.updateSendState(false, false, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.updateSendState(false, false,
                                mApplication.getString(R.string.err_net_not_work));

                    }
                }));
    }

    /**
     * Ignores the value the deletion emits; it only places the upload after that step in the
     * chain.
     */
    private Observable<VerifiedBean> sendCertificationRequest(SendCertificationBean sendCertificationBean, Object o) {
        return mUpLoadRepository.sendCertification(sendCertificationBean);
    }
}
