package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;

import java.util.List;

/**
 * Contract between the coin-rule screen and its presenter. Check-in results reach the view through
 * updateCheckInInfo or checkinSuccess, and balance changes through updateUserBalance.
 */
public interface CoinsObtainRuleContract {
    interface View extends IBaseView<Persenter> {
        void updateDate(List<CydatraTaskBean> datas, boolean indexUnread);

        /**
         * update current login user balance
         *
         * @param coin new user balance
         */
        void updateUserBalance(long coin);

        /**
         * show bottom view
         */
        void showBottomView();

        /**
         * update check in info
         */
        void updateCheckInInfo(CheckInBean checkInInfo);

        void checkinSuccess(CheckInBean checkInInfo);
    }

    interface Persenter extends IBaseTouristPresenter {
        /**
         * refresh data
         */
        void refreshData();

        /**
         * get current login user info
         */
        UserInfoBean getCurrenUserInfo();

        void getCheckInInfo();

        void checkin();
    }
}
