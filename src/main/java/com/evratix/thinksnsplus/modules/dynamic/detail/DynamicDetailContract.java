package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A dynamic's detail: the dynamic with its comments, and liking it.
 */
public interface DynamicDetailContract {

    /**
     * showDynamic may run many times for the same screen: first with the dynamic passed in, then
     * with the server's, and after each like change.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The dynamic (with its comments) to show.
         */
        void showDynamic(DynamicDetailBean dynamic);
    }

    /**
     * The presenter turns tourists away before a like.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * Loads the dynamic and its comments from the server.
         */
        void loadDynamic(Long feedId);

        /**
         * Likes the dynamic, or takes its like back.
         */
        void handleLike(DynamicDetailBean dynamic);
    }
}
