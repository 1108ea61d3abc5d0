package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * Presenter of the third-platform account completion, with the repositories its component gives
 * it. Third-party sign-in is not rebuilt here, so no third-party account reaches it.
 */
public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {

    /**
     * Field injection fills these after the constructor runs, so they are null inside it.
     */
    @Inject
    public UserInfoRepository mUserInfoRepository;
    @Inject
    public AuthRepository mAuthRepository;
    @Inject
    public UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    /**
     * The screen is open to the not-yet-signed-in user it completes.
     */
    @Override
    public boolean isTouristEnabled() {
        return true;
    }
}
