package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Recharging the wallet with money through a payment service.
 */
public interface RechargeContract {

    /**
     * No callbacks: the presenter reports results only through snack messages.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Recharges the amount in fen, paid by the type ("alipay").
         */
        void recharge(long amountFen, String payType);
    }
}
