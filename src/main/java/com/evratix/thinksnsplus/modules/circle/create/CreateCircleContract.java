package com.evratix.thinksnsplus.modules.circle.create;

import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

/**
 * @Describe 创建圈子
 */
public interface CreateCircleContract {

    /**
     * Implemented by CreateCircleFragment.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * The id the server gave the new circle.
         */
        void setCircleId(Long circleId);

        /**
         * The list may be null. The fragment then shows an empty grid.
         */
        void getCategorySuccess(List<CircleCategoryBean> data);

        void showSnackMessage(String message, Prompt prompt);
    }

    /**
     * getGoldName, which the fragment uses as the fee unit, comes from the base presenter
     * interface.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * image and bg are local paths of the head and cover pictures; they are uploaded first.
         */
        void createCircle(String name, String desc, String image, String bg, String permission,
                          boolean isPrivate, boolean needFeeToJoin, boolean needReview, int fee, int category);

        /**
         * The result arrives in View.getCategorySuccess.
         */
        void getCircleCategory();

        void updateLocalCircle(CircleListBean circleListBean);
    }
}
