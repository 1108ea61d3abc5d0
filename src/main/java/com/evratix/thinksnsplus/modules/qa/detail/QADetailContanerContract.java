package com.evratix.thinksnsplus.modules.qa.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * Contract between a question's detail page (the question, its collect state, its answers) and
 * its presenter.
 */
public interface QADetailContanerContract {

    /**
     * The presenter reads the id on each request, so it should stay the same for the page's life.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The id of the question shown.
         */
        int getQAId();

        /**
         * Shows the question as the server has it.
         */
        void updateQuestion(QABean qaBean);
    }

    /**
     * handleCollect acts on the bean's favorited flag, so the bean shown should be passed.
     */
    interface Presenter extends IBasePresenter {

        /**
         * Loads the question from the server.
         */
        void requestQuestion();

        /**
         * Collects the question, or takes it out of my collection when it is collected.
         */
        void handleCollect(QABean qaBean);
    }
}
