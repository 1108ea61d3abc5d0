package com.evratix.thinksnsplus.modules.infomation.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * Contract between an information list (one category, or a search) and its presenter.
 */
public interface InfoListContract {

    /**
     * getInfoType is not sent while getKeyWord is non-empty: the presenter then sends the keyword
     * and no category.
     */
    interface View extends ITSListView<InfoBean, Presenter> {

        /**
         * The id of the list's category.
         */
        String getInfoType();

        /**
         * The searched text; null or empty when the list is no search.
         */
        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<InfoBean> {
    }
}
