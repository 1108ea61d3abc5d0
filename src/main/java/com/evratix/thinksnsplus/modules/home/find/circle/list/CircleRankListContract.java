/*
 * Contract between the circle ranking fragment and its presenter. The presenter pushes the ranking
 * and the user's own circles into the view, and reads the page type and the optional load listener
 * back from it.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;

import java.util.List;

public interface CircleRankListContract {
    interface Presenter extends ITSListPresenter<CircleRankListBean>, IBaseTouristPresenter {

    }

    interface View extends ITSListView<CircleRankListBean, Presenter> {



        void updateMyCatList(List<CircleRankListBean> circleRankListBeans);

        CircleRankListFragment.onDataLoadedListener getOnloadListener();

        String getPageType();
    }

}
