package com.evratix.thinksnsplus.modules.qa.create;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * Contract between the ask-a-question page and its presenter.
 */
public interface CreateQAContract {

    /**
     * The presenter reads the fields through these getters. They give the text as typed,
     * untrimmed.
     */
    interface View extends IBaseView<Presenter> {

        String getQATitle();

        String getQAContent();

        /**
         * The reward offered, as typed; empty for none.
         */
        String getQAOffer();

        /**
         * The server took the question.
         */
        void createSuccess(QABean qaBean);
    }

    /**
     * Nothing is sent unless every check passes.
     */
    interface Presenter extends IBasePresenter {

        /**
         * Checks the fields and sends the question.
         */
        void createQA();
    }
}
