package com.evratix.thinksnsplus.modules.kownledge.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Contract between a knowledge list page (one category, or a search result) and its presenter.
 */
public interface KownledgeListContract {

    /**
     * The presenter reads the category and keyword from this view on every request.
     */
    interface View extends ITSListView<KownledgeBean, Presenter> {

        /**
         * Lists the knowledge matching the keyword, now when the page is shown, else once it is.
         */
        void doSearch(String keyword);

        /**
         * The searched keyword, or null when the page is not a search.
         */
        String getKeyWords();

        /**
         * The id of the page's category; null for the "all" page.
         */
        Long getCategoryId();
    }

    /**
     * Adds nothing to the base list presenter.
     */
    interface Presenter extends ITSListPresenter<KownledgeBean> {
    }
}
