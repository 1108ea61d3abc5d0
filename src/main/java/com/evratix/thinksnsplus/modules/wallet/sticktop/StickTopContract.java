package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Pinning a dynamic or a comment to the top, paid with the gold balance for a number of days.
 */
public interface StickTopContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The balance is the gold sum, and 0 when the user has no currency record.
         */
        void updateBalance(long balance);

        /**
         * The server took the payment: the item is pinned.
         */
        void topSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Asks the server for the signed-in user and shows the gold balance.
         */
        void updateUserInfo();

        /**
         * Pins the item (a comment when childId is above 0) for the days, paying the amount.
         */
        void stickTop(String type, long parentId, long childId, long amount, int day);
    }
}
