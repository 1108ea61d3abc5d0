package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.LayoutInflater;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * Contract between a Q&A topic's detail page and its presenter.
 */
public interface QATopicDetailContanerContract {

    /**
     * What the presenter may ask of the topic page and tell it.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The topic shown; null before one was loaded.
         */
        QATopicListBean getCurrenQATopic();

        /**
         * Shows the topic; the page's lists are set up when asked to.
         */
        void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isNeedInitViewPager);

        /**
         * The server no longer has the topic.
         */
        void qaTopicHasBeDeleted();

        LayoutInflater getLocalLayoutInflater();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the topic (by its id or title) from the server.
         */
        void getCurrentTopic(String idOrTile, boolean isNeedInitViewPager);

        /**
         * The topic as stored on the device, or null.
         */
        QATopicListBean getCurrentTopicFromLocal(String requstIdorTitle);

        /**
         * Same flag as the view's updateCurrentTopic: true only when the page's lists still have
         * to be set up.
         */
        void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isNeedInitViewPager);

        /**
         * The caller passes the topic it shows.
         */
        void share(QATopicListBean mCurrentTopic);
    }
}
