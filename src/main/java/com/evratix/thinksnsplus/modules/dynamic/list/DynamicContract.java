package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A list of dynamics: which dynamics the view asks for, and what the presenter does with them.
 */
public interface DynamicContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /**
         * The feed type asked for ("friends", "country", ...).
         */
        String getDynamicType();

        /**
         * The classification asked for; null for any.
         */
        Integer getTopClassifyId();

        /**
         * The chosen cities (comma separated) and job type; null for any.
         */
        String getCityId();

        String getJobTypeId();

        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean>, IBaseTouristPresenter {

        /**
         * Likes the dynamic at the list position, or takes its like back.
         */
        void handleLike(boolean isLiked, Long feedId, int dataPosition);

        /**
         * The position in the view's list of the dynamic with this feed mark, -1 when absent.
         */
        int getCurrenPosiotnInDataList(Long feedMark);
    }
}
