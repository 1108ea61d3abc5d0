package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

/**
 * Contract of the screen that sends the user's personal or company certification with its photos.
 */
public interface SendCertificationContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The sending's state: under way, or ended with success or not; the message to show.
         */
        void updateSendState(boolean isSending, boolean isSuccess, String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        SendCertificationBean checkUpdateData(SendCertificationBean sendCertificationBean);

        /**
         * Sends the kind and the photos; progress and the result come back through
         * updateSendState.
         */
        void sendCertification(SendCertificationBean sendCertificationBean);
    }
}
