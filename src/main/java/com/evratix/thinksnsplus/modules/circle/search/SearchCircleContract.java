package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

/**
 * Searching circles by keyword; with no keyword the hot circles show.
 */
public interface SearchCircleContract {

    interface View extends ITSListView<CircleListBean, Presenter> {

        /**
         * requestNetData takes no keyword, so the keyword has to come from here.
         */
        String getSearchKeyWords();

        void setHotCircleList(List<CircleListBean> hotCircles);

        /**
         * Joining costs more gold than the user has: offers the coin page and the recharge page
         * (activities named by class).
         */
        void showGoldNotEnouphPop(String goldName, String coinsActivity, String rechargeActivity);
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {

        void followCircle(CircleListBean circleListBean);
    }
}
