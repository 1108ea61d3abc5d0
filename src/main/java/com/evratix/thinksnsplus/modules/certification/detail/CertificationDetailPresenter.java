/*
 * Loads the signed-in user's certification and shows it. The current user's info comes from the
 * user repository. When that info holds a certification, its status is saved to the local
 * certification table before the view is updated. When there is none, the view gets null.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * Loads the signed-in user's certification from the server; its state is kept in the local
 * certification table.
 */
public class CertificationDetailPresenter extends AppBasePresenter<CertificationDetailContract.View> implements CertificationDetailContract.Presenter {

    @Inject
    public UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao;
    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public CertificationDetailPresenter(CertificationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCertificationInfo() {
        addSubscribe(mUserInfoRepository.getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean user) {
                VerifiedBean verified = user.getVerified();
                if (verified != null) {
                    // Saved with the user's id in both id fields, together with the
                    // certification's status.
                    mUserCertificationInfoGreenDao.saveSingleData(new UserCertificationInfo(user.getUser_id(), user.getUser_id(), verified.getStatus()));
                }
                mRootView.updateCertification(verified);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Errors other than a server failure go to the base presenter's handleError.
                handleError(throwable);
            }
        }));
    }
}
