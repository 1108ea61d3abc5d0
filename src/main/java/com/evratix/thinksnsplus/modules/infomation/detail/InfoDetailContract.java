package com.evratix.thinksnsplus.modules.infomation.detail;

import android.view.LayoutInflater;
import android.webkit.WebView;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * Contract between an article's detail page (the article, its like and collect state, its share)
 * and its presenter.
 */
public interface InfoDetailContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the article as the server has it.
         */
        void updateInfo(InfoBean infoBean);

        /**
         * The article no longer exists.
         */
        void infoHasBeDeleted();

        void onResponseError(Throwable throwable);

        /**
         * The page turns the button off before it calls handleCollect. The button stays off until
         * this is called with true.
         */
        void setCollectClickEnable(boolean enable);

        /**
         * The page turns the button off before it calls handleLike. The button stays off until
         * this is called with true.
         */
        void setLikeClickEnable(boolean enable);

        /**
         * The article shown, null before it is loaded.
         */
        InfoBean getInfo();

        LayoutInflater getLocalLayoutInflater();

        /**
         * The height of the article's body in dp.
         */
        int getWebViewHegiht();

        /**
         * The view the article's body is shown in.
         */
        WebView getInfoWebView();
    }

    /**
     * handleLike and handleCollect get the article as it is shown. Its current liked or favorited
     * state decides which way the request goes.
     */
    interface Presenter extends IBasePresenter {

        /**
         * Loads the article from the server.
         */
        void updateCurrentInfo(long infoId);

        /**
         * Collects the article, or takes it out of my collection when it is collected.
         */
        void handleCollect(InfoBean infoBean);

        /**
         * Likes the article, or takes the like back.
         */
        void handleLike(InfoBean infoBean);

        /**
         * The page calls this only with a loaded article, never with null.
         */
        void share(InfoBean infoBean);
    }
}
