package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Withdrawing gold: the balance, and the amount taken out.
 */
public interface IntegrationWithdrawalsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The gold sum the server holds, in whole units; 0 when the user has no currency record.
         */
        void updateBalance(long balance);

        /**
         * The server took the amount out.
         */
        void withdrawSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Asks the server for the signed-in user and shows the balance.
         */
        void updateUserInfo();

        /**
         * Withdraws the amount of gold.
         */
        void integrationWithdrawals(long amount);
    }
}
