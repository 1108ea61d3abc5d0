package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A list of dynamics: which dynamics the view asks for, and what the presenter does with them.
 */
public interface DynamicContract {

    /**
     * The view holds the list the presenter's positions refer to. Positions count rows, not the
     * header.
     */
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

        /**
         * The chosen job type id as text; null for any.
         */
        String getJobTypeId();

        /**
         * The search text; null for none.
         */
        String getKeyWord();

        /**
         * The screen the list sits in ("from_goods_detial", "from_info_detial", "from_qa_detial"),
         * which selects the dynamics loaded: those of the goods, article or question sourceId; ""
         * for the lists by feed type.
         */
        String getDynamicFrom();

        /**
         * The id of the goods, article or question the list belongs to; 0 for none.
         */
        long getSourceId();

        /**
         * A dynamic the server no longer holds, its row already gone.
         */
        void onItemDeleted(DynamicDetailBean dynamicBean, int position);

        /**
         * A row shown again with the state the server gave it (an answer adopted).
         */
        void onItemShown(DynamicDetailBean dynamicBean, int position);

        /**
         * A dynamic just sent, put into the list at the position.
         */
        void showNewDynamic(int position, boolean isForward);
    }

    /**
     * Like and list actions are checked against tourist use, because the presenter is also an
     * IBaseTouristPresenter.
     */
    interface Presenter extends ITSListPresenter<DynamicDetailBean>, IBaseTouristPresenter {

        /**
         * Likes the dynamic at the list position, or takes its like back.
         */
        void handleLike(boolean isLiked, Long feedId, int dataPosition);

        /**
         * The position in the view's list of the dynamic with this feed mark, -1 when absent.
         */
        int getCurrenPosiotnInDataList(Long feedMark);

        /**
         * Deletes the dynamic on the server (its row is already gone).
         */
        void deleteDynamic(DynamicDetailBean dynamicBean, int position);

        /**
         * Adopts the answer at the position as the best answer of its question.
         */
        void adoptAnswer(DynamicDetailBean dynamicBean, int position);
    }
}
