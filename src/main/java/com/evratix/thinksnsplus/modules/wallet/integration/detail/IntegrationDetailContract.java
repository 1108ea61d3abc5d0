package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationDetailBean;

/**
 * The list of the user's gold bills.
 */
public interface IntegrationDetailContract {

    interface View extends ITSListView<IntegrationDetailBean, Presenter> {
        /**
         * The kind of bills listed: 1 earned, -1 spent, null all.
         */
        Integer getBillType();
    }

    /**
     * Adds nothing beyond the shared list presenter.
     */
    interface Presenter extends ITSListPresenter<IntegrationDetailBean> {
    }
}
