package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;

import java.util.List;

/**
 * Contract between the information container (one tab a category) and its presenter.
 */
public interface InfoMainContract {

    /**
     * setInfoType may be called again, and the tabs are rebuilt each time.
     */
    interface InfoContainerView extends IBaseView<InfoContainerPresenter> {

        /**
         * Shows the categories as tabs.
         */
        void setInfoType(List<InfoCategoriesBean> categories);
    }

    /**
     * getInfoType answers through InfoContainerView.setInfoType or through an error message.
     */
    interface InfoContainerPresenter extends IBasePresenter {

        /**
         * Loads the categories from the server.
         */
        void getInfoType();
    }
}
