package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;

/**
 * My score (gold): the balance, and the screens the score config opens.
 */
public interface MineIntegrationContract {

    interface View extends IBaseView<Presenter> {
        void updateBalance(long balance);

        /**
         * The score config is at hand: status 0 bills, 1 recharge, 2 withdraw, 3 tip, 4 rules.
         */
        void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean data, int status);

        void showLeftTopLoading();

        void hideLeftTopLoading();

        void handleLoading(boolean isSuccess);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Asks the server for the signed-in user and shows the balance.
         */
        void updateUserInfo();

        /**
         * Hands the score config to the view for the given status. When it is not at hand it is
         * asked for again, and the tap shows the network error when isWithMission.
         */
        void checkIntegrationConfig(int status, boolean isWithMission);

        /**
         * Whether the score tip has not been shown yet; true only once.
         */
        boolean checkIsNeedTipPop();
    }
}
