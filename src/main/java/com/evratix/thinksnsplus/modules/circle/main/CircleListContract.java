package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

/**
 * The circles page: the signed-in user's circles on top (MineCircleView), the other circles below.
 */
public interface CircleListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {

        /**
         * The presenter calls this on a refresh only, not on load-more. It fills the header with
         * the user's circles.
         */
        void updateMineCircles(List<CircleListBean> mineCircles);
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {

        /**
         * Joins the circle; the list shows its new state.
         */
        void followCircle(CircleListBean circle);
    }
}
