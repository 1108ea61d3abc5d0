package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Recharging gold with money, paid from the wallet balance or with Alipay.
 */
public interface IntegrationRechargeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The recharge went through; the input is cleared.
         */
        void rechargeSuccess();
    }

    /**
     * payType is one of the PAY_TYPE constants on IntegrationRechargePresenter; amounts are whole
     * fen, 100 to a yuan.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * Recharges with the amount in fen, paid by the type ("balance" or "alipay").
         */
        void recharge(long amountFen, String payType);
    }
}
