package com.evratix.thinksnsplus.modules.circle.edit;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * Editing a circle's name and description.
 */
public interface EditCircleContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The server holds the circle's new name and description.
         */
        void updateCircleSuccess(CircleListBean circle);
    }

    interface Presenter extends IBasePresenter {

        /**
         * The name and description arrive trimmed; an empty one is refused before any request is
         * made.
         */
        void updateCircle(CircleListBean circle, String name, String desc);
    }
}
