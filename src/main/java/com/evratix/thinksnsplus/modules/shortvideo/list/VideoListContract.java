/*
 * Contract of the short video list. The view gives the presenter the filters and cursor for each
 * page and takes follow, popup, advert and reward updates. The presenter adds like, download,
 * share, follow and reward actions to list loading.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;

import java.util.List;

/**
 * The short video list: which videos the view asks for and what the presenter does with them.
 */
public interface VideoListContract {

    /**
     * Also a list view, so it takes pages, errors and refreshes through ITSListView.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /**
         * updateList posts this dynamic to the other lists.
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * The presenter passes this cursor to the repository in place of its own maxId argument.
         */
        Long getMaxId();

        /**
         * Sent along with getMaxId and onlyVideo on each page request.
         */
        String getDynamicType();

        /**
         * The list filter the view asks for (videos only).
         */
        Integer onlyVideo();

        long getActivityId();

        long getInfoId();

        long getQATopicId();

        long getSourceId();

        Integer getTopClassifyId();

        Integer getClassifyId();

        ClassifyBean getTopClassify();

        String getArea();

        String getCityId();

        String getJobTypeId();

        String getProvince();

        String getProvinceId();

        String getRecommendedAt();

        String getKeyWord();

        void showBottomView(boolean isShow);

        void showNewDynamic(int newDynamicCount, boolean isLoadIng);

        void refreshDataWithNoAnimation();

        void updateUserFollowState(UserInfoBean followedUser);

        void initAdoptQAPopWindwow(DynamicDetailBean mShareDynamic);

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        void initAdvert(List<RealAdvertListBean> advertListBeans);

        void initPutCategoryPopWindwow(DynamicDetailBean feedDetail);

        void setRewardData(String giftName, int giftPrice, int giftCount, String giftUrl);
    }

    /**
     * Also a list presenter, so it answers the page, cache and store steps of the list base.
     */
    interface Presenter extends ITSListPresenter<DynamicDetailBean>, IBaseTouristPresenter {

        /**
         * Sends a like (or takes it back) for the dynamic at the list position.
         */
        void handleLike(boolean isLiked, Long feedId, int dataPosition);

        /**
         * Returns quietly when the dynamic has no video file.
         */
        void downloadVideoFile(DynamicDetailBean dynamic);

        /**
         * Needs a view that is a Fragment attached to an activity; null items do nothing.
         */
        void shareDynamic(DynamicDetailBean dynamic, Bitmap thumb, List<ShareBean> items);

        void handleUserFollowState(UserInfoBean userInfo);

        void handleCatFollowState(Long circleId, boolean isFollowed);

        void rewardDynamic(Long feedId, Long giftId, String giftUrl, String giftName, int giftPrice, int count);

        void rewardCircle(Long circleId, Long giftId, String giftUrl, String giftName, int giftPrice, int count);

        /**
         * Tells the other lists that a shown dynamic changed.
         */
        void updateList();
    }
}
