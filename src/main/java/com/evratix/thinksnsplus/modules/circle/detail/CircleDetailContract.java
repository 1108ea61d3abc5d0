/*
 * Contract between the circle detail fragment and its presenter. The view is a post list that also
 * carries the circle on screen, header update callbacks, post action popups, toolbar icon setters
 * and a set of list-filter getters. The presenter adds join, leave, reward, comment, payment and
 * share actions to the list presenter and tourist check. Integer positions passed to the presenter
 * index the list returned by getListDatas.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;

import java.util.List;

/**
 * A circle's detail: its header (info, reward log and rank, join state) over its posts.
 */
public interface CircleDetailContract {

    interface View extends ITSListView<DynamicDetailBean, Presenter> {

        /**
         * Id the presenter loads both the circle and its posts for.
         */
        Long getCircleId();

        /**
         * May be null before the first load; the presenter then fetches the circle again even when
         * loading more.
         */
        CircleListBean getCurrentCircle();

        /**
         * The circle as it should be kept out of the user's lists.
         */
        CircleListBean doNotShowThisTopic();

        void updateCurrentCircle(CircleListBean circleListBean);

        /**
         * The presenter passes the circle's feeds count first and its followers count second.
         */
        void updateCount(int feedsCount, int count);

        void updatePubPermission(boolean canPub);

        void updateRewardLogs(List<RewardLogBean> rewardLogBeans);

        /**
         * Receives null when the rank request fails.
         */
        void updateRewardRank(List<RewardLogBean> rewardRanks);

        /**
         * Called after the presenter has already edited the current circle bean in place.
         */
        void handleCircleFollowStateSuccess();

        void exitCircleSuccess();

        /**
         * Called when the circle load answers HTTP 404, just before the list error is reported.
         */
        void topicHasBeDeleted();

        void showNewDynamic(int position, boolean isSelf);

        void showBottomView(boolean isCancle);

        void closeInputView();

        void showDeleteTipPopupWindow(DynamicDetailBean dynamic);

        void initPutCategoryPopWindwow(DynamicDetailBean detailBean);

        void initAdoptQAPopWindwow(DynamicDetailBean dynamic);

        void initAdvert(List<RealAdvertListBean> advert);

        void onLikeClicked(DynamicDetailBean dynamic);

        void onShareClicked(DynamicDetailBean dynamic);

        void refreshDataWithNoAnimation();

        android.view.View getRightViewOfMusicWindow();

        void rewardSuccess(String rewardUserName, int goldNumber, int rewardCount, String giftIcon);

        void setToolBarLeftImage(int resImg, int color);

        void setToolBarRightImage(int resImg, int color);

        void setToolBarRightLeftImage(int resImg, int color);

        void setToolBarLeftImage(int resImg);

        void setToolBarRightImage(int resImg);

        void setToolBarRightLeftImage(int resImg);

        /**
         * The live list backing the screen: the presenter edits beans in it, removes entries and
         * then calls refreshData.
         */
        List<DynamicDetailBean> getListDatas();

        /**
         * The list filters a circle's posts do not use; they answer nothing.
         */
        ClassifyBean getTopClassify();

        Integer onlyVideo();

        Integer getClassifyId();

        long getActivityId();

        long getInfoId();

        Integer getTopClassifyId();

        String getProvince();

        String getProvinceId();

        String getArea();

        String getJobTypeId();

        String getCityId();

        String getKeyWord();

        long getSourceId();

        long getQATopicId();

        String getRecommendedAt();

        String getDynamicType();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean>, IBaseTouristPresenter {

        /**
         * Index of the post whose feed mark equals feedMark, or -1 when none matches or feedMark
         * is null.
         */
        int getCurrenPosiotnInDataList(Long feedMark);

        void getPubPermission(Long circleId);

        /**
         * Joins (isFollowed false) or leaves the circle, the view having shown the new state.
         */
        void cancelOrFollowCircle(Long circleId, boolean isFollowed);

        void handleCircleFollowState(Long circleId, boolean isFollowed);

        void exitCircle();

        /**
         * The log pages with an after cursor, while the rank below pages with an offset.
         */
        void getRewardLogList(Long circleId, int limit, Long after);

        void getRewardRankList(Long circleId, int limit, Long offset);

        /**
         * dataPosition indexes getListDatas and must be in range.
         */
        void handleLike(boolean isLiked, Long feedId, int dataPosition);

        void sendCommentV2(int dynamicPosition, long replyToUserId, String text);

        void reSendComment(DynamicCommentBean commentBean, long feedId);

        /**
         * commentPosition is an index into the post's comment list.
         */
        void deleteCommentV2(DynamicDetailBean dynamic, int dynamicPosition, long commentId, int commentPosition);

        void deleteDynamic(DynamicDetailBean dynamic, int dynamicPosition);

        void reSendDynamic(int position);

        void handleCollect(DynamicDetailBean dynamic);

        void handUserFollow(int position);

        void handleViewCount(Long feedId, int position);

        void reward(Long sourceId, Long giftId, String giftIcon, String giftName, int amount, int count, String type);

        /**
         * Only note reaches the repository; the positions locate the post to mark as paid.
         */
        void payNote(int dynamicPosition, int notePosition, int note, boolean buyAll, String password);

        void shareCircle(CircleListBean circle, Bitmap bg, Bitmap logo);

        void shareDynamic(DynamicDetailBean dynamic, Bitmap bitmap);

        /**
         * shareBeans is handed to the share board as its entries; the two-argument form passes
         * null.
         */
        void shareDynamic(DynamicDetailBean dynamic, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans);
    }
}
