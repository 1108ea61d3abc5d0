package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Contract of the list of the knowledge the signed-in user bought.
 */
public interface KownledgeBuyedContract {

    /**
     * Adds nothing to the base list view; the page needs only the list callbacks.
     */
    interface View extends ITSListView<KownledgeBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<KownledgeBean> {
    }
}
