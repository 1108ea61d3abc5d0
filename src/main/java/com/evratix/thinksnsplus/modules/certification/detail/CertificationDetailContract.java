package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;

/**
 * Contract of the screen showing the signed-in user's certification and its state.
 */
public interface CertificationDetailContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the certification; null when the user has sent none.
         */
        void updateCertification(VerifiedBean verified);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Loads the signed-in user and shows their certification, or null when there is none.
         */
        void getCertificationInfo();
    }
}
