/*
 * Shows one circle: a collapsing header with the circle's logo, background, name, creator and
 * follower line, reward total, top-reward grid and scrolling reward log, above a list of the
 * circle's posts. The presenter feeds data in through the View callbacks: updateCurrentCircle for
 * the header, onNetResponseSuccess for posts, updateRewardLogs and updateRewardRank for rewards,
 * and updatePubPermission for the post button. User actions on posts, comments and the circle go
 * to the presenter. Many of them first change the local bean and call refreshData, so the list
 * updates before the server replies. Adapter positions include the wrapper's header rows, so
 * mHeaderAndFooterWrapper.getHeadersCount() is subtracted before indexing mListDatas and added
 * back when the presenter or layoutManager needs an adapter position. Popups live in fields so
 * onDestroyView can dismiss every one of them.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.PayPopWindow;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.commonconfig.utils.AndroidBug5497Workaround;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.image_list.ImageListPopBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.circle.edit.EditCircleActivity;
import com.evratix.thinksnsplus.modules.circle.rank.RewardRankActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForEightImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForFiveImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForFourImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForNineImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForSevenImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForShorVideo;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForSixImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForZeroImage;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.dynamic.tollcomment.DynamicCommentTollActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListForZeroImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForEightImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForFiveImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForFourImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForNineImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForOneImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForSevenImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForShortVideo;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForSixImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForThreeImage;
import com.evratix.thinksnsplus.modules.personal_center.adapter.PersonalCenterDynamicListItemForTwoImage;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.DynamicEmptyItem;
import com.evratix.thinksnsplus.widget.comment.CommentBaseRecycleView;
import com.evratix.thinksnsplus.widget.comment.DynamicListCircleView;
import com.evratix.thinksnsplus.widget.comment.DynamicListCommentView;
import com.evratix.thinksnsplus.widget.coordinatorlayout.CircleDetailBehavior;
import com.evratix.thinksnsplus.widget.popwindow.CirclePayPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.TSShowImageListPop;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the item-level listener interfaces itself, so every list delegate registered in
 * addDynamicItemDelegate reports likes, comments, images, menus, resends and follows back to this
 * fragment. The generic base supplies the presenter and the DynamicDetailBean list.
 */
public class CircleDetailFragment extends TSListFragmentForDownload<CircleDetailContract.Presenter, DynamicDetailBean>
        implements CircleDetailContract.View, CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean>, DynamicListCommentView.OnCommentClickListener, DynamicListCircleView.OnCircleFollowClickLisenter, DynamicListCommentView.OnMoreCommentClickListener,
        DynamicListBaseItem.OnReSendClickListener, DynamicListBaseItem.OnMenuItemClickLisitener, DynamicListBaseItem.OnImageClickListener, OnUserInfoClickListener, DynamicListCircleView.OnTopicClickListener,
        MultiItemTypeAdapter.OnItemClickListener, TextViewUtils.OnSpanTextClickListener, PhotoSelectorImpl.IPhotoBackListener, CommentFragment.OnCommentCountUpdateListener
        , DynamicListBaseItem.OnReadAllTextClickListener, DynamicListBaseItem.OnItemUserFolloClickListener {

    /**
     * Argument keys. TOPIC_TO carries the circle id read by getCircleId, TOPIC_FROM the circle the
     * user came from (checked in onTopicClick), and TOPIC_IS_CREATE says whether the circle was
     * just created, which triggers the share tip. TOPIC_DYNAMIC is the value this page reports as
     * its dynamic type.
     */
    public static final String TOPIC_TO = "topic_to";
    public static final String TOPIC_DYNAMIC = "topic_dynamic";
    public static final String TOPIC_FROM = "topic_from";
    public static final String TOPIC_IS_CREATE = "topic_is_create";

    /**
     * ButterKnife fills these views from R.layout.fragment_circle. They stay null until binding
     * has happened, so code that touches them must run from initView onwards.
     */
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.iv_share)
    public ImageView mIvShare;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.al_appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_circle_head)
    public ImageView mIvCircleHead;
    @BindView(R.id.tv_circle_name)
    public TextView mTvCircleName;
    @BindView(R.id.tv_top_circle_name)
    public TextView mTvTopCircleName;
    @BindView(R.id.tv_circle_fans)
    public TextView mTvCircleFans;
    @BindView(R.id.tv_circle_dec)
    public TextView mTvCircleDec;
    @BindView(R.id.tv_circle_dec_nobg)
    public TextView mTvCircleDecNoBg;
    @BindView(R.id.iv_background_cover_bottom_hint)
    public View mIvTopicBgShadowBottom;
    @BindView(R.id.iv_circle_bg)
    public ImageView mIvCircleBg;
    @BindView(R.id.rl_toolbar)
    public View mRlToolbar;
    @BindView(R.id.ll_circle_detail_new_join_container)
    public LinearLayout mLlCircleDetailNewJoinContainer;
    @BindView(R.id.ll_feed_count_container)
    public LinearLayout mFeedCountContainer;
    @BindView(R.id.tv_follow)
    public TextView mTvFollow;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_no_reward_dec)
    public TextView mTvNoRewardDec;
    @BindView(R.id.tv_no_reward_handle)
    public TextView mTvNoRewardHandle;
    @BindView(R.id.ll_circle_reward_user)
    public LinearLayout mLlCircleRewardUser;
    @BindView(R.id.tv_reward_rank)
    public TextView mTvRewardRank;
    @BindView(R.id.iv_more_rank)
    public ImageView mIvMoreRank;
    @BindView(R.id.iv_refresh)
    public ImageView mIvRefresh;
    @BindView(R.id.btn_send_post)
    public ImageView mBtnSendPost;// 发帖入口
    @BindView(R.id.rv_join_user)
    public RecyclerView mRvJoinUser;
    @BindView(R.id.ll_topic_no_reward)
    public LinearLayout mLlTopicNoReward;
    @BindView(R.id.line_reward_log)
    public View mLineRewardLog;// 打赏日志
    @BindView(R.id.line_desc)
    public View mLineDesc;
    @BindView(R.id.tv_reward)
    public TextView mTvReward;// 打赏按钮
    @BindView(R.id.limitScroll)
    public LimitScrollerView mLimitScrollerView;
    @BindView(R.id.ll_limitScroll)
    public LinearLayout mLimitScrollerViewContainer;

    /**
     * Six rank badges, in rank order. UserListAdapter indexes this array by list position and
     * checks position < 6 first. rewardSuccess asks for six rank entries, and the rank grid has
     * six columns, so each shown rank gets a badge.
     */
    private int[] rankIcons = new int[]{R.mipmap.ico_circle_ranklist_1, R.mipmap.ico_circle_ranklist_2,
            R.mipmap.ico_circle_ranklist_3, R.mipmap.ico_circle_ranklist_4, R.mipmap.ico_circle_ranklist_5,
            R.mipmap.ico_circle_ranklist_6};// 帖子打赏排名

    /**
     * Read from TOPIC_IS_CREATE in initView. While it is true and sharePopupWindow is still null,
     * onNetResponseSuccess shows the share tip, so the tip appears only once.
     */
    private boolean isCreateTopic = false;
    private CirclePayPopWindwow circlePayPopWindow;
    private RewardPopWindwow rewardPopup;
    /**
     * Taken from the app bar's layout params in initCircleBehavior, which runs from initData.
     * onEmptyViewClick and onNetResponseSuccess call it without a null check, so initData must
     * have run before either of them.
     */
    private CircleDetailBehavior circleDetailBehavior;
    private PutCategoryPopWindwow categoryPopup;
    private MyRewardLogScrollAdapter rewardLogAdapter;
    private UserListAdapter rewardUserAdapter;

    /**
     * A single comment sheet is reused for every post. lastDynamicId holds the id of the post it
     * last showed, so onMoreCommentClick reloads the sheet only when a different post is opened.
     */
    private DynamicCommentFragment commentFragment;
    /**
     * Set by topicHasBeDeleted. The header behavior callbacks check it and then skip refreshing
     * and toolbar tinting.
     */
    private boolean isTopicDeleted;// 该话题是否已经删除
    private long lastDynamicId;
    /**
     * The circle being shown. It is replaced by updateCurrentCircle, by the
     * event_update_circle_info subscriber and by the edit result in onActivityResult. Several
     * click handlers use it without a null check, so they assume the circle has loaded.
     */
    private CircleListBean circleListBean;

    /**
     * Index into mListDatas of the post whose comment was last tapped. onSendClick sends the typed
     * comment to this post, so it must be set before the input bar is shown.
     */
    private int currentDynamicPosition;
    /**
     * The 200 ms delay that reopens the comment input after the @-user picker returns.
     * onDestroyView unsubscribes it so it cannot fire after the views are gone.
     */
    private Subscription timerSubscription;
    private PopupWindow sharePopupWindow;

    private PayPopWindow payPopWindow;

    /**
     * 底部弹框
     */
    private ActionPopupWindow commentMenuPopup; // 评论item操作菜单
    /**
     * Each bottom menu is kept in a field so its click lambdas can hide it and onDestroyView can
     * dismiss it.
     */
    private ActionPopupWindow circleMenuPopup; // 圈子更多操作菜单
    private ActionPopupWindow dynamicMenuPopup; // 动态更多操作菜单
    private ActionPopupWindow resendDynamicPopup;
    private ActionPopupWindow resendCommentPopup; // 评论重新发送
    private ActionPopupWindow sendTypePopup;//发布时选择图片还是视频

    /**
     * URLs of the logo and background last given to Glide. updateCurrentCircle loads an image only
     * when its URL differs from the cached one, so repeated updates do not reload the header.
     * Because the caches start empty, an empty URL on the first update loads nothing.
     */
    private String logoUrlCache = "";
    private String bgUrlCache = "";

    /**
     * Author of the comment being answered. onCommentContentClick sets it and onSendClick passes
     * it to sendCommentV2.
     */
    private long replyUserId;
    private PhotoSelectorImpl photoSelector;

    /**
     * The arguments should carry TOPIC_TO, and optionally TOPIC_FROM and TOPIC_IS_CREATE.
     */
    public static CircleDetailFragment newInstance(Bundle args) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only when a circle is loaded and its visible field is exactly "hidden"; with no circle
     * it returns false.
     */
    private boolean isCircleHidden() {

        return circleListBean != null && "hidden".equals(circleListBean.getVisible());
    }

    /**
     * Event from the join-request screen with the keys "circleId" and "logCount"; both are unboxed
     * to int, so both must be present. Only the circle shown here is affected. With requests
     * pending (logCount > 0) the list is reloaded; with none, the new-joiner banner is hidden at
     * once.
     */
    @Subscriber(tag = "event_update_apply_count")
    private void clearApplyCount(HashMap<String, Integer> logData) {
        if (logData == null) {
            return;
        }
        int circleId = logData.get("circleId");
        int logCount = logData.get("logCount");
        if (circleListBean != null && circleId == circleListBean.getId().longValue()) {
            circleListBean.setLogs_count(logCount);
            if (logCount > 0) {
                requestNetData(DEFAULT_PAGE_MAX_ID, false);
            } else {
                mLlCircleDetailNewJoinContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Keeps this page in line when another screen changes the circle. For "specialUser" the post
     * button waits for the presenter's getPubPermission reply (see updatePubPermission); otherwise
     * the local permission check decides. A hidden circle the user has just followed is reloaded,
     * since its posts can now be fetched.
     */
    @Subscriber(tag = "event_update_circle_info")
    private void updateSendPermission(CircleListBean circleListBean) {
        this.circleListBean = circleListBean;
        if (circleListBean.getPublish_permission().equals("specialUser")) {
            mPresenter.getPubPermission(this.circleListBean.getId());
        } else {
            updateSendPostVisibility(TSUerPerMissonUtil.getInstance().canCirclePublishPermission(this.circleListBean));
        }
        updateCircleFollowState(this.circleListBean, AppApplication.getMyUserId() == this.circleListBean.getCreator_user_id());
        if ("hidden".equals(this.circleListBean.getVisible()) && this.circleListBean.getHas_followed()) {
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Registers one delegate per image count (zero to nine) plus short video, then the empty-row
     * delegate. The delegate set depends on the system setting
     * systemSetOnlyCircleCanPublishDynamic: when it is on, the personal-center item layouts are
     * used. Each delegate is wired through addDynamicItemDelegate so its callbacks reach this
     * fragment.
     */
    @Override
    public MultiItemTypeAdapter getAdapter() {
        MultiItemTypeAdapter adapter;
        adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        if (TSUerPerMissonUtil.getInstance().systemSetOnlyCircleCanPublishDynamic()) {
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListForZeroImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForOneImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForTwoImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForThreeImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForFourImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForFiveImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForSixImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForSevenImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForEightImage(getContext()));
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForNineImage(getContext()));
            // The overrides tag video items opened from here with this page's origin string and
            // dynamic type.
            addDynamicItemDelegate(adapter, new PersonalCenterDynamicListItemForShortVideo(getContext(), this) {
                @Override
                public String getFromPage() {
                    return "from_cirlce_detial";
                }

                @Override
                public String getDynamicType() {
                    return TOPIC_DYNAMIC;
                }
            });
        } else {
            addDynamicItemDelegate(adapter, new DynamicListItemForZeroImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForOneImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForTwoImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForThreeImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForFourImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForFiveImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForSixImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForSevenImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForEightImage(getContext()));
            addDynamicItemDelegate(adapter, new DynamicListItemForNineImage(getContext()));
            // The three zero ids are passed as they stand; only the dynamic type is overridden for
            // this branch.
            addDynamicItemDelegate(adapter, new DynamicListItemForShorVideo(getContext(), 0L, 0L, 0L, this) {
                @Override
                public String getDynamicType() {
                    return TOPIC_DYNAMIC;
                }
            });
        }
        // Row for the blank bean that onNetResponseSuccess adds when a refresh returns no posts.
        adapter.addItemViewDelegate(new DynamicEmptyItem());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Tap on a comment's failed-send state. The post is found by feed_mark rather than by the
     * adapter position, and its id is what reSendComment needs; the menu is built first and then
     * shown.
     */
    @Override
    public void onCommentStateClick(DynamicCommentBean dynamicCommentBean, int position) {
        showResendCommentMenu(dynamicCommentBean, mListDatas.get(mPresenter.getCurrenPosiotnInDataList(dynamicCommentBean.getFeed_mark())).getId());
        resendCommentPopup.show();
    }

    /**
     * Returns null without arguments. With arguments but no TOPIC_FROM key, Bundle.getLong gives
     * 0.
     */
    public Long getTopicFromId() {
        return getArguments() != null
                ? getArguments().getLong(TOPIC_FROM)
                : null;
    }

    /**
     * Every post delegate reports user, image, comment, menu, resend, span-text and follow events
     * here. Circle info is switched off because every post on this page belongs to the same
     * circle.
     */
    public void addDynamicItemDelegate(MultiItemTypeAdapter adapter, DynamicListBaseItem dynamicItem) {
        dynamicItem.setOnUserInfoClickListener(this);
        dynamicItem.setOnImageClickListener(this);
        dynamicItem.setOnCommentClickListener(this);
        dynamicItem.setOnMoreCommentClickListener(this);
        dynamicItem.setOnMenuItemClickLisitener(this);
        dynamicItem.setOnReSendClickListener(this);
        dynamicItem.setOnSpanTextClickListener(this);
        dynamicItem.setShowCircleInfo(false);
        dynamicItem.setOnItemUserFollowClickListener(this);
        adapter.addItemViewDelegate(dynamicItem);
    }

    /**
     * 返回键 以及 评论框收缩
     *
     * @return
     */
    @Override
    public boolean backPressed() {
        // Closes the comment sheet if it is showing and counts that as handling the back press,
        // even when the base class did nothing.
        boolean isShowCommentList = commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible();
        if (isShowCommentList) {
            commentFragment.closeComment();
        }
        return super.backPressed() || isShowCommentList;
    }

    /**
     * Hides the keyboard only when the input bar was visible; the shadow is always hidden.
     */
    @Override
    public void closeInputView() {
        if (mIlvComment.getVisibility() == View.VISIBLE) {
            mIlvComment.setVisibility(View.GONE);
            DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        }
        mVShadow.setVisibility(View.GONE);
    }

    /**
     * With no circle loaded yet, returns a bean holding only the id; otherwise the id plus the
     * current name.
     */
    @Override
    public CircleListBean doNotShowThisTopic() {
        return getCurrentCircle() == null ? new CircleListBean(getCircleId()) : new CircleListBean(getCircleId(),
                                                                                                   getCurrentCircle().getName(), null);
    }

    /**
     * Redraws the follow button and follower text from the bean. The creator flag decides whether
     * the button is hidden.
     */
    @Override
    public void exitCircleSuccess() {
        updateCircleFollowState(circleListBean, AppApplication.getMyUserId() == circleListBean.getCreator_user_id());
    }

    /**
     * The argument id wins over the loaded bean whenever arguments exist. Bundle.getLong returns 0
     * if TOPIC_TO is missing, so the bean's id is used only when there are no arguments at all.
     */
    @Override
    public Long getCircleId() {
        Long topicId = null;
        if (getArguments() != null) {
            topicId = getArguments().getLong(TOPIC_TO);
        } else if (circleListBean != null) {
            topicId = circleListBean.getId();
        }
        return topicId;
    }


    @Override
    public CircleListBean getCurrentCircle() {
        return circleListBean;
    }

    /**
     * The id of the last post is the cursor for the next page. On an empty list, data.get(-1)
     * throws, the exception is caught, and the default first-page id is returned.
     */
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        try {
            return data.get(data.size() - 1).getId();
        } catch (Exception e) {
            e.printStackTrace();
            return DEFAULT_PAGE_MAX_ID;
        }
    }

    /**
     * Called after images are picked. A non-empty selection opens the post editor for this circle
     * with the images preloaded, with belong and type both set to 0 (the long-press path sends
     * type 1). An empty or null selection does nothing.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList != null && !photoList.isEmpty()) {
            SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
            sendDynamicDataBean.setDynamicBelong(0);
            sendDynamicDataBean.setDynamicPrePhotos(photoList);
            sendDynamicDataBean.setDynamicType(0);
            SendDynamicActivity.start(getContext(), sendDynamicDataBean, circleListBean);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    public View getRightViewOfMusicWindow() {
        return mIvMore;
    }

    /**
     * 关注圈子操作成功
     */
    @Override
    public void handleCircleFollowStateSuccess() {
        updateCircleFollowState(circleListBean, AppApplication.getMyUserId() == circleListBean.getCreator_user_id());
    }

    /**
     * The photo selector must exist before pickImagesForDynamic or the photo event subscriber can
     * use it. initCircleBehavior wires the header after the base has set up the views.
     */
    @Override
    public void initData() {
        super.initData();
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
        initCircleBehavior();
        setLoadViewHolderImag(R.mipmap.img_default_internet); // 设置内容区域图片
    }

    /**
     * Tourists are stopped first. The popup preselects the post's current categories against all
     * feed types read from the local cache, and confirmation hands added and removed category ids
     * to pushFeedToCategories.
     */
    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean detailBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        categoryPopup = PutCategoryPopWindwow.builder()
                .with(mActivity)
                .isFocus(true)
                .isOutsideTouch(true)
                .bindChooseFeedTypes(detailBean.getCategories())
                .bindFeedTypes(AppApplication.getAppComponent().getDaoProvider().getFeedTypeDao().getMultiDataFromCache())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener((addSorts, deleteSorts) -> {
                    pushFeedToCategories(detailBean, addSorts, deleteSorts);
                })
                .build();
        categoryPopup.show();
    }

    /**
     * Views are ready after super.initView, so the toolbar is sized and the reward-log scroller
     * gets its adapter here. The assist workaround is applied only above API 19.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            isCreateTopic = getArguments().getBoolean(TOPIC_IS_CREATE);
        }
        adjustToolbarHeight();
        rewardLogAdapter = new MyRewardLogScrollAdapter();
        mLimitScrollerView.setDataAdapter(rewardLogAdapter);
        if (Build.VERSION.SDK_INT > 19) {
            AndroidBug5497Workaround.assist(mActivity);
        }
    }

    @Override
    public float getItemDecorationSpacing() {
        return 13.0f;
    }

    /**
     * The photo selector sees every result first. Request 1994 with RESULT_OK and extras replaces
     * the circle with the edited "topic" bean; 1994 with any other outcome only refreshes the
     * list. Request 3000 returns from the @-user picker, appends the chosen name, then reopens the
     * input.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1994 && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getExtras() == null) {
                return;
            } else {
                circleListBean = data.getExtras().getParcelable("topic");
                updateCurrentCircle(circleListBean);
            }
        } else if (requestCode == 3000) {
            if (data != null && data.getExtras() != null) {
                UserInfoBean userInfoBean = data.getExtras().getParcelable("at_user");
                if (userInfoBean != null) {
                    mIlvComment.appendAt(userInfoBean.getName());
                }
            }

            // The input is shown again after a 200 ms delay on the main thread, not at once. The
            // subscription is kept so onDestroyView can cancel it.
            timerSubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        hideBottomViewDelayed(aLong);
                    }, Throwable::printStackTrace);
        } else if (requestCode == 1994) {
            refreshData();
        }
    }

    @Override
    public void onAtTrigger() {
        AtUserActivity.start(this);
    }

    /**
     * Always reports the press as handled. The activity is finished only when
     * hideRewardSuccessView returns true.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        if (hideRewardSuccessView()) {
            mActivity.finish();
        }
        return true;
    }

    /**
     * Updates the bean first so the row redraws at once. The follower count is never taken below
     * zero; for example, unfollowing at 0 stays at 0, while following at 4 becomes 5. The boolean
     * passed to cancelOrFollowCircle is the state before the click (true means it was followed),
     * and the event keeps other screens and this page's subscriber in step.
     */
    @Override
    public void onCircleFollowClick(CircleListBean circleListBean) {
        if (circleListBean.getHas_followed()) {
            circleListBean.setHas_followed(false);
            if (circleListBean.getFollowers_count() > 0) {
                circleListBean.setFollowers_count(circleListBean.getFollowers_count() - 1);
            }
            mPresenter.cancelOrFollowCircle(circleListBean.getId(), true);
        } else {
            circleListBean.setHas_followed(true);
            circleListBean.setFollowers_count(circleListBean.getFollowers_count() + 1);
            mPresenter.cancelOrFollowCircle(circleListBean.getId(), false);
        }
        refreshData();
        EventBus.getDefault().post(circleListBean, "event_update_circle_info");
    }

    /**
     * Tapping one's own comment opens its action menu. Tapping someone else's opens the input bar
     * to reply: replyUserId is set and the hint names the commenter. currentDynamicPosition is set
     * in both cases so onSendClick targets the right post.
     */
    @Override
    public void onCommentContentClick(DynamicDetailBean dynamicBean, int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        currentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(dynamicBean.getFeed_mark());
        // 自己发布的评论，显示操作菜单
        if (dynamicBean.getComments().get(position).getUser_id() == AppApplication.getMyUserId()) {
            showCommentActionMenu(dynamicBean, currentDynamicPosition, position);
            commentMenuPopup.show();
        } else {
            // 回覆评论
            showBottomView(false);
            replyUserId = dynamicBean.getComments().get(position).getUser_id();
            String defalutHintContent = getString(R.string.default_input_hint);
            String contentMark = dynamicBean.getComments().get(position).getUser_id() != AppApplication.getMyUserId() ?
                    getString(R.string.reply, dynamicBean.getComments().get(position).getCommentUser().getName()) : defalutHintContent;
            mIlvComment.setEtContentHint(contentMark);
        }
    }

    /**
     * Long-pressing another user's comment opens a comment report with the commenter, comment id
     * and text. Long-pressing one's own comment does nothing.
     */
    @Override
    public void onCommentContentLongClick(DynamicDetailBean dynamicBean, int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        currentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(dynamicBean.getFeed_mark());
        if (dynamicBean.getComments().get(position).getUser_id() != AppApplication.getMyUserId()) {
            ReportResourceBean report = new ReportResourceBean(dynamicBean.getComments().get(position).getCommentUser(),
                                                               dynamicBean.getComments().get(position).getComment_id().toString(),
                                                               null, "",
                                                               dynamicBean.getComments().get(position).getComment_content(),
                                                               ReportType.COMMENT);
            ReportActivity.start(mActivity, report);
        }
    }

    @Override
    public void onCommentUserInfoClick(UserInfoBean userInfoBean) {
        onUserInfoClick(userInfoBean);
    }

    /**
     * Dismisses every popup, stops the reward-log scroller, cancels the pending input timer and
     * detaches the sheet callback before super runs, so none of them touch views after they are
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        dismissPop(sharePopupWindow);
        dismissPop(payPopWindow);
        dismissPop(commentMenuPopup);
        dismissPop(circleMenuPopup);
        dismissPop(dynamicMenuPopup);
        dismissPop(resendCommentPopup);
        dismissPop(resendDynamicPopup);
        dismissPop(categoryPopup);
        dismissPop(rewardPopup);
        dismissPop(circlePayPopWindow);
        dismissPop(sendTypePopup);
        mLimitScrollerView.cancel();
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        if (commentFragment != null) {
            commentFragment.setBottomSheetCallback(null);
            commentFragment = null;
        }
        super.onDestroyView();
    }

    /**
     * The drawable of mIvRefresh must be an AnimationDrawable because of the cast. Loads the first
     * page again.
     */
    @Override
    public void onEmptyViewClick() {
        circleDetailBehavior.startRefreshing();
        mIvRefresh.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mIvRefresh.getDrawable()).start();
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);

    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    /**
     * Entries with feed_from -1000 open their web link, with the URL taken from deleted_at and the
     * title from the content, instead of the image viewer. At most the first nine images are
     * shown. Each one uses url or, if that is empty, imgUrl, and is flagged as long, GIF or very
     * large by ImageUtils.
     */
    @Override
    public void onImageClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (dynamicBean.getFeed_from() == -1000) {
            openWebLink(dynamicBean.getDeleted_at(), dynamicBean.getFeed_content());
            return;
        }

        int clickPosition = holder.getAdapterPosition();
        int currentDynamicPositon = clickPosition - mHeaderAndFooterWrapper.getHeadersCount();
        List<DynamicDetailBean.ImagesBean> itemIamges = dynamicBean.getImages();
        List<ImageListPopBean> imageBeens = new ArrayList<>();
        for (int i = 0; i < itemIamges.size(); i++) {
            if (i < 9) {
                DynamicDetailBean.ImagesBean imagesBean = itemIamges.get(i);
                ImageListPopBean imageListPopBean = new ImageListPopBean(TextUtils.isEmpty(imagesBean.getUrl()) ? imagesBean.getImgUrl() : imagesBean.getUrl()
                        , imagesBean.getUri(), imagesBean.getGlideUrl(), ImageUtils.isLongImage(imagesBean.getHeight(), imagesBean.getWidth()) ||
                        ImageUtils.isWithOrHeightOutOfBounds(imagesBean.getWidth(), imagesBean.getHeight())
                        , ImageUtils.imageIsGif(imagesBean.getImgMimeType())
                        , ImageUtils.isBigLargeImage(imagesBean.getWidth(), imagesBean.getHeight())
                );
                imageBeens.add(imageListPopBean);
            }
        }
        // The grid views are named siv_0, siv_1 and so on, so the tapped image is found by
        // building that name from position. While the user swipes, updateImageViewerSource moves
        // the viewer's source view to the matching siv_ index.
        ImageView srcView = holder.getView(UIUtils.getResourceByName("siv_" + position, "id", getContext()));
        TSShowImageListPop.Companion.showLargeImageList(getContext(), imageBeens, srcView, position
                , (srcImageViewStub, i) -> updateImageViewerSource(holder, srcImageViewStub, i));
    }

    /**
     * position is an adapter position and is turned into a list index before the lookup. The order
     * of checks is tourist gate, web-link entries, then the paid gate, and only after that the
     * post opens.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        int clickPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (mPresenter.handleTouristControl()) {
            return;
        }
        DynamicDetailBean dynamicBean = mListDatas.get(clickPosition);
        if (dynamicBean.getFeed_from() == -1000) {
            openWebLink(dynamicBean.getDeleted_at(), dynamicBean.getFeed_content());
            return;
        }
        // A post with a paid node the user has not paid for, written by someone else, opens the
        // pay popup instead of the detail page.
        if (dynamicBean.getPaid_node() != null && !dynamicBean.getPaid_node().isPaid() && dynamicBean.getUser_id().intValue() != AppApplication.getMyUserId()) {
            // 显示钱包支付弹框
            showBuyPayPopup(clickPosition, clickPosition, dynamicBean.getPaid_node().getAmount(), dynamicBean.getPaid_node().getNode(), R.string.buy_pay_words_desc, false);
            return;
        }
        openDynamicDetail(clickPosition, false, (ViewHolder) viewHolder);
    }


    @Override
    public void onLikeClicked(DynamicDetailBean currentDynamic) {
        toggleDynamicLike(mPresenter.getCurrenPosiotnInDataList(currentDynamic.getFeed_mark()));
    }

    /**
     * The menu ids are 0 like, 1 comments, 2 reward, 3 share/more, and anything else opens the
     * item. A like is ignored for tourists, for feed_from -1000 entries, and for posts whose id is
     * null or 0.
     */
    @Override
    public void onMenuItemClick(View view, int position, int id) {
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        switch (id) {
            case 0:
                // 点赞
                boolean isHotDynamic = mListDatas.get(position).getFeed_from() == -1000;
                if (mPresenter.handleTouristControl() || isHotDynamic) {
                    break;
                }
                if (mListDatas.get(position).getId() != null && mListDatas.get(position).getId() != 0) {
                    toggleDynamicLike(position);
                }
                break;
            case 1:
                onMoreCommentClick(null, mListDatas.get(position));
                break;
            case 2:
                // 配置 赞赏信息
                showRewardPopup(mListDatas.get(position));
                break;
            case 3:
                // 分享
                Bitmap shareBitMap = null;
                try {
                    ImageView imageview = (ImageView) layoutManager.findViewByPosition(mHeaderAndFooterWrapper.getHeadersCount() + position).findViewById(R.id.siv_0);
                    if (imageview == null) {
                        imageview = (ImageView) layoutManager.findViewByPosition(mHeaderAndFooterWrapper.getHeadersCount() + position).findViewById(R.id.thumb);
                    }
                    shareBitMap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageview.getDrawable(), R.mipmap.icon);
                } catch (Exception e) {
                }
                // The author gets the owner menu with delete; everyone else gets the share sheet
                // with report or delete, depending on permissions.
                if (AppApplication.getAuthBean() != null && mListDatas.get(position).getUser_id() == AppApplication.getMyUserId()) {
                    showDynamicActionMenu(mListDatas.get(position), position, mListDatas.get(position).isHas_collect(), shareBitMap);
                } else {
                    showShareDynamicDialog(mListDatas.get(position), position, mListDatas.get(position).isHas_collect(), shareBitMap);
                }
                break;
            default:
                // onItemClick subtracts the header count itself, so it is added back here to keep
                // the index the same.
                onItemClick(null, null, position + mHeaderAndFooterWrapper.getHeadersCount());
                break;
        }
    }

    /**
     * Opens the bottom comment sheet for the post. The position comes from feed_mark, and locked
     * paid posts of other users show the pay popup instead. currentPosition is computed here but
     * not used below.
     */
    @Override
    public void onMoreCommentClick(View view, DynamicDetailBean mCurrentDynamic) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        int currentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(mCurrentDynamic.getFeed_mark());
        DynamicDetailBean dynamicDetailBeanV2 = mListDatas.get(currentDynamicPosition);
        // 查看评论，或者全部评论的时候，判断 位置
        if (dynamicDetailBeanV2.getPaid_node() != null && !dynamicDetailBeanV2.getPaid_node().isPaid() && dynamicDetailBeanV2.getUser_id().intValue() != AppApplication.getMyUserId()) {
            // 显示钱包支付弹框
            showBuyPayPopup(currentDynamicPosition, currentDynamicPosition, dynamicDetailBeanV2.getPaid_node().getAmount(), dynamicDetailBeanV2.getPaid_node().getNode(),
                            R.string.buy_pay_words_desc, false);
            return;
        }

        int currentPosition = currentDynamicPosition + mHeaderAndFooterWrapper.getHeadersCount();

        // The sheet fragment is created once with the post as an argument; later calls only swap
        // the post in.
        if (commentFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic", dynamicDetailBeanV2);
            commentFragment = DynamicCommentFragment.newInstance(bundle);
        } else {
            commentFragment.setDynamicDetail(dynamicDetailBeanV2);
        }

        commentFragment.setOnCommentCountUpdateListener(this);
        // Hiding the sheet also hides the fragment. commitAllowingStateLoss lets this run even
        // after the state has been saved. Slide offsets of exactly 0 and 1 are reported as
        // collapsed and expanded.
        commentFragment.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (commentFragment != null) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            FragmentTransaction transaction = fm.beginTransaction();
                            transaction.hide(commentFragment);
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset == 0) {
                    if (commentFragment != null) {
                        commentFragment.onSheetCollapsed();
                    }
                } else if (slideOffset == 1) {
                    if (commentFragment != null) {
                        commentFragment.onSheetExpanded();
                    }
                }
            }
        });
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }

        // The first time, the sheet is added into R.id.comment_content and loads the post from its
        // arguments. Later it is shown again and reloaded only when the post id differs from
        // lastDynamicId, which is updated afterwards.
        if (!commentFragment.isAdded()) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.comment_content, commentFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(commentFragment);
            transaction.commit();
            if (lastDynamicId != dynamicDetailBeanV2.getId()) {
                commentFragment.updateDynamic(dynamicDetailBeanV2);
            }
            commentFragment.showComment();
        }
        lastDynamicId = dynamicDetailBeanV2.getId();

    }

    /**
     * A first-page response with no posts gets one blank bean, so the empty-row delegate shows a
     * placeholder instead of an empty list. The header refresh animation is stopped here because
     * this page does not use pull-to-refresh.
     */
    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        if (!isLoadMore && data.isEmpty()) {
            data.add(new DynamicDetailBean());
        }
        super.onNetResponseSuccess(data, isLoadMore);
        circleDetailBehavior.stopRefreshing();
        ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
        mIvRefresh.setVisibility(View.INVISIBLE);
        closeLoadingView();


        // Only a fresh first page fetches the latest five reward log entries, not each next page.
        // getCurrentCircle must be loaded by this point.
        if (!isLoadMore) {
            // 获取圈子赞赏日志
            mPresenter.getRewardLogList(getCurrentCircle().getId(), 5, null);
        }
        // Posted to mIvShare so the tip is positioned after the anchor has been laid out.
        if (isCreateTopic && sharePopupWindow == null) {
            mIvShare.post(this::showShareCircleTip);
        }
    }

    /**
     * The menu is rebuilt for this position each time and then shown.
     */
    @Override
    public void onReSendClick(int position) {
        showResendDynamicMenu(position);
        resendDynamicPopup.show();
    }

    /**
     * Same conversion from adapter position to list index as onItemClick, but without the tourist
     * and paid checks.
     */
    @Override
    public void onReadAllTextClick(int position, ViewHolder holder) {
        int clickPosition = position - mHeaderAndFooterWrapper.getHeadersCount();
        openDynamicDetail(clickPosition, false, holder);
    }

    /**
     * Shows the error state in the center loading view but hides its refresh button.
     */
    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        showLoadViewLoadError();
        showNetErrorRefresh();
        mCenterLoadingView.findViewById(R.id.tv_error_refresh).setVisibility(View.GONE);
    }


    /**
     * 评论发送
     */
    @Override
    public void onSendClick(View v, String text) {
        // Closes the input before sending. The comment goes to currentDynamicPosition, replying to
        // replyUserId, which onCommentContentClick set.
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mPresenter.sendCommentV2(currentDynamicPosition, replyUserId, text);
        showBottomView(true);
    }

    @Override
    public void onShadowViewClick() {
        closeInputView();
    }

    /**
     * Same bitmap lookup as menu id 3. Here the post always gets the plain share sheet, with a
     * download entry only for video posts.
     */
    @Override
    public void onShareClicked(DynamicDetailBean currentDynamic) {
        int currentDynamicPosition = mPresenter.getCurrenPosiotnInDataList(currentDynamic.getFeed_mark());
        Bitmap shareBitMap = null;
        try {
            ImageView imageview = (ImageView) layoutManager.findViewByPosition(mHeaderAndFooterWrapper.getHeadersCount() + currentDynamicPosition).findViewById(R.id.siv_0);
            if (imageview == null) {
                imageview = (ImageView) layoutManager.findViewByPosition(mHeaderAndFooterWrapper.getHeadersCount() + currentDynamicPosition).findViewById(R.id.thumb);
            }
            shareBitMap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageview.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        shareDynamicWithBitmap(mListDatas.get(currentDynamicPosition), currentDynamicPosition, shareBitMap);
    }

    /**
     * Handles a tap on a post's circle tag. Tapping the circle the user came from closes this page
     * instead of opening it again. Otherwise it returns true only when the tapped circle is not
     * the current one, so tapping the current circle does nothing.
     */
    @Override
    public boolean onTopicClick(CircleListBean circleListBean) {
        // 来源圈子，直接返回
        if (circleListBean.getId().equals(getTopicFromId())) {
            mActivity.finish();
            return false;
        }
        return !circleListBean.getId().equals(this.circleListBean.getId());

    }

    /**
     * The delegate gives a list index, and the presenter receives it converted back to an adapter
     * position.
     */
    @Override
    public void onUserFollowClick(int postion, DynamicDetailBean mShareDynamic) {
        // 处理关注
        int realPostion = postion + mHeaderAndFooterWrapper.getHeadersCount();
        mPresenter.handUserFollow(realPostion);
    }

    /**
     * A user id of -1 is ignored. Tourists are stopped before the profile opens.
     */
    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (userInfoBean.getUser_id() != null && userInfoBean.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * Share, more and post assume circleListBean is loaded; only the post button checks it, and it
     * also needs a creator user.
     */
    @OnClick({
            R.id.iv_back,
            R.id.iv_share,
            R.id.iv_more,
            R.id.btn_send_post
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_post:
                if (circleListBean != null && circleListBean.getCreator_user() != null) {
                    showSendTypeMenu();
                }
                break;
            case R.id.iv_share:
                // Only circles whose status is "passed" can be shared. The header background and
                // logo are turned into bitmaps on a white background, with R.mipmap.icon passed in
                // as well.
                if (!"passed".equals(circleListBean.getStatus())){
                    return;
                }
                mPresenter.shareCircle(
                        circleListBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleBg.getDrawable(),
                                                                                R.mipmap.icon),
                        ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleHead.getDrawable(),
                                                                R.mipmap.icon));
                break;
            case R.id.iv_more:
                showCircleActionMenu(circleListBean);
                break;
            case R.id.iv_back:
                setLeftClick();
                break;
            default:
        }
    }

    /**
     * Long-pressing the post button opens the editor straight away with dynamic type 1, skipping
     * the image/video menu. Returning false lets the event keep propagating.
     */
    @OnLongClick({R.id.btn_send_post})
    public boolean onViewLongClicked(View view) {
        if (view.getId() == R.id.btn_send_post) {
            if (circleListBean != null && circleListBean.getCreator_user() != null) {
                long creatorId = circleListBean.getCreator_user_id();
                long myUserId = AppApplication.getMyUserId();
            }
            SendDynamicDataBean sendDynamicData = new SendDynamicDataBean();
            sendDynamicData.setDynamicBelong(0);
            sendDynamicData.setDynamicType(1);
            SendDynamicActivity.start(getContext(), sendDynamicData, circleListBean);
        }
        return false;
    }

    @Override
    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }

    /**
     * Adds gold × count to the circle's running total; for example, 10 gold × 3 raises 200 to 230.
     * Then it fetches five logs and six ranks again so the header matches the server.
     */
    @Override
    public void rewardSuccess(String rewardUserName, int goldNumber, int rewardCount, String giftIcon) {
        super.rewardSuccess(rewardUserName, goldNumber, rewardCount, giftIcon);
        if (getCurrentCircle() == null) {
            return;
        }
        getCurrentCircle().setReward_amount_count(getCurrentCircle().getReward_amount_count() + (goldNumber * rewardCount));
        updateRewardRankText(getCurrentCircle().getReward_amount_count());
        mPresenter.getRewardLogList(getCurrentCircle().getId(), 5, null);
        mPresenter.getRewardRankList(getCurrentCircle().getId(), 6, null);
    }

    /**
     * 选择图片回调
     *
     * @param data
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        // The photo event goes to every subscriber, so the shared static page name set in
        // pickImagesForDynamic decides which page handles it. It is passed to the selector as
        // request 1000 with result -1, which is RESULT_OK.
        String fragmentName = CircleDetailFragment.class.getSimpleName();
        if (photoSelector != null && fragmentName.equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            photoSelector.onActivityResult(1000, -1, data);
        }
    }

    /**
     * Retrying from the loading view requests the first page using 0 as the max id.
     */
    @Override
    public void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        mPresenter.requestNetData(0L, false);
    }

    /**
     * 文字付费点击，弹出支付框
     *
     * @param resurceId 点击的 view 位置
     * @param paidNode  付费节点id
     * @param amout     需支付金额
     * @param view      Tvspantext
     */
    @Override
    public void setSpanText(int resurceId, int paidNode, long amout, TextView view, boolean payRead) {
        // The callback gives an adapter position, and subtracting the header count makes it a list
        // index for the pay popup.
        int currenPosiotnInDataList = resurceId - mHeaderAndFooterWrapper.getHeadersCount(); // 流式布局后面的文本点击，回调的是 view 的位置
        showBuyPayPopup(currenPosiotnInDataList, currenPosiotnInDataList, amout, paidNode, R.string.buy_pay_words_desc, false);
    }

    @Override
    public void setToolBarLeftImage(int resImg, int color) {
        // These overloads tint the toolbar icons; the header behavior's alphaChange calls them
        // while the header collapses.
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color));
    }

    @Override
    public void setToolBarRightImage(int resImg, int color) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color));

    }

    @Override
    public void setToolBarRightLeftImage(int resImg, int color) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg, color));
    }

    /**
     * Does nothing until both views exist. true hides the input and keyboard; false shows them,
     * focuses the text field and shows the send button.
     */
    @Override
    public void showBottomView(boolean isCancle) {
        // shadow 和 底部输入框 默认是隐藏的
        if (mVShadow == null || mIlvComment == null) {
            return;
        }
        if (isCancle) {
            mVShadow.setVisibility(View.GONE);
            mIlvComment.setVisibility(View.GONE);
            mIlvComment.clearFocus();
            mIlvComment.setSendButtonVisiable(false);
            DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        } else {
            mVShadow.setVisibility(View.VISIBLE);
            mIlvComment.setVisibility(View.VISIBLE);
            mIlvComment.getFocus(); // 评论获取焦点
            mIlvComment.setSendButtonVisiable(true);
            DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        }

    }

    /**
     * Pull-to-refresh is off; refresh comes from the header behavior's doRefresh instead.
     */
    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean mCurrentDynamic) {
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> deleteDynamicFromTip(mCurrentDynamic), true);
    }

    /**
     * -1 refreshes and jumps to the top. Any other position refreshes and scrolls that item to the
     * top edge, but only with a LinearLayoutManager.
     */
    @Override
    public void showNewDynamic(int position, boolean isSelf) {
        // 手动发布的比较特殊，需要滚动到指定位置
        if (position == -1) {
            refreshData();
            mRvList.scrollToPosition(0);
        } else {
            refreshData();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Shows the deleted placeholder and a plain back icon, hides share and more, and sets the flag
     * that mutes header refresh and tinting.
     */
    @Override
    public void topicHasBeDeleted() {
        isTopicDeleted = true;
        setLoadViewHolderImag(R.mipmap.img_default_delete);
        mIvBack.setImageResource(R.mipmap.topbar_back);
        mIvMore.setVisibility(View.INVISIBLE);
        mIvShare.setVisibility(View.INVISIBLE);
    }

    /**
     * 更新圈子内容条数
     *
     * @param feedsCount 内容数
     */
    @Override
    public void updateCount(int feedsCount, int count) {
        // The count row shows only when there is at least one post. A hidden circle uses the
        // "limited" wording for the same number. The count argument is not used.
        mFeedCountContainer.setVisibility(feedsCount > 0 ? View.VISIBLE : View.GONE);
        if (isCircleHidden()) {
            mTvCount.setText(getString(R.string.circle_content_count_limit, feedsCount));
        } else {
            mTvCount.setText(getString(R.string.circle_content_count, feedsCount));
        }

    }

    /**
     * Main header update from a circle bean; a null bean leaves the header unchanged but clears
     * the field. The creator flag picks the no-reward texts and hides the follow button. The post
     * button follows the same permission rule as updateSendPermission.
     */
    @Override
    public void updateCurrentCircle(CircleListBean circleListBean) {
        this.circleListBean = circleListBean;
        if (this.circleListBean == null) {
            return;
        }
        boolean isCreater = AppApplication.getMyUserId() == this.circleListBean.getCreator_user_id();
        mTvNoRewardDec.setText(isCreater ? R.string.circle_no_reward_dec_for_me : R.string.circle_no_reward_dec_for_other);
        mTvNoRewardHandle.setText(isCreater ? R.string.circle_no_reward_handle_for_me : R.string.circle_no_reward_handle_for_other);

        if (circleListBean.getPublish_permission().equals("specialUser")){
            mPresenter.getPubPermission(this.circleListBean.getId());
        }else{
            updateSendPostVisibility(TSUerPerMissonUtil.getInstance().canCirclePublishPermission( this.circleListBean));
        }

        updateRewardRankText(this.circleListBean.getReward_amount_count());

        // 关注状态
        updateCircleFollowState(circleListBean, isCreater);
        // The direct URL wins; if it is empty, the nested logo or background bean's URL is used,
        // or "" when there is none.
        String logoUrl = TextUtils.isEmpty(circleListBean.getLogoUrl()) ? (circleListBean.getLogo() != null ? circleListBean.getLogo().getUrl() : "") : circleListBean.getLogoUrl();
        String bgUrl = TextUtils.isEmpty(circleListBean.getBgUrl()) ? (circleListBean.getBg() != null ? circleListBean.getBg().getUrl() : "") : circleListBean.getBgUrl();
        // The caches are compared before they are overwritten, so each image reloads only when its
        // URL has changed.
        boolean loadLogo = !logoUrlCache.equals(logoUrl);
        boolean loadBg = !bgUrlCache.equals(bgUrl);
        logoUrlCache = logoUrl;
        bgUrlCache = bgUrl;
        mTvCircleDec.setText(getString(R.string.default_intro_format, circleListBean.getDesc()));
        mTvCircleDecNoBg.setText(circleListBean.getDesc());
        mTvCircleDecNoBg.setVisibility(View.GONE);
        mIvTopicBgShadowBottom.setVisibility(View.VISIBLE);
        mTvCircleDec.setVisibility(TextUtils.isEmpty(circleListBean.getDesc()) ? View.GONE : View.VISIBLE);
        // Both sides are first set to half the screen width, then the width is doubled; on a 1080
        // px screen that gives 1080 × 540, a 2:1 background. The bottom shadow gets the same
        // params so it covers the image.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvCircleBg.getLayoutParams();
        layoutParams.width = layoutParams.height = DeviceUtils.getScreenWidth(mActivity) / 2;
        layoutParams.width = layoutParams.height * 2;
        mIvCircleBg.setLayoutParams(layoutParams);
        mIvTopicBgShadowBottom.setLayoutParams(layoutParams);
        mTvCircleName.setTextColor(SkinUtils.getColor(R.color.white));
        mTvCircleFans.setTextColor(SkinUtils.getColor(R.color.white));
        mTvCircleName.setTextAppearance(mActivity, R.style.TextShadowStyle);
        mTvCircleFans.setTextAppearance(mActivity, R.style.TextShadowStyle);
        if (loadLogo) {
            Glide.with(mActivity)
                    .load(logoUrlCache)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_error_image)
                    .into(mIvCircleHead);

        }
        if (loadBg) {
            Glide.with(mActivity)
                    .load(bgUrlCache)
                    .placeholder(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image)
                    .centerCrop()
                    .into(mIvCircleBg);
        }
        mTvCircleName.setText(circleListBean.getName());
        mTvTopCircleName.setText(circleListBean.getName());

        // Tapping the follower line opens the joined-users list, with repeat taps within one
        // second ignored.
        RxView.clicks(mTvCircleFans)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openCircleJoinedUsersAlt(aVoid));
        // 内容数量
        updateCount(circleListBean.getFeeds_count(), circleListBean.getFollowers_count());

        updateNewJoinerView(circleListBean);

    }

    /**
     * Reply to getPubPermission for "specialUser" circles. The circle must also be "passed" before
     * the button shows.
     */
    @Override
    public void updatePubPermission(boolean can_pub) {
        updateSendPostVisibility(can_pub);
    }

    /**
     * 更新圈子打赏日志
     *
     * @param rewardLogBeans 打赏日志
     */
    @Override
    public void updateRewardLogs(List<RewardLogBean> rewardLogBeans) {
        // An empty or null log hides the scroller, its container and the divider. Otherwise the
        // new logs are handed to the adapter, which restarts scrolling.
        if (rewardLogBeans == null || rewardLogBeans.isEmpty()) {
            mLimitScrollerView.setVisibility(View.GONE);
            mLimitScrollerViewContainer.setVisibility(View.GONE);
            mLineRewardLog.setVisibility(View.GONE);
        } else {
            mLimitScrollerView.setVisibility(View.VISIBLE);
            mLimitScrollerViewContainer.setVisibility(View.VISIBLE);
            rewardLogAdapter.setRewardLogs(rewardLogBeans);
            mLineRewardLog.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateRewardRank(List<RewardLogBean> rewardRanks) {
        // null is treated as "no rewards": the prompt and divider both show. On the first
        // non-empty list the adapter and a six-column grid are created. An empty first list shows
        // the prompt without the divider and creates no adapter.
        if (rewardRanks == null) {
            mLineDesc.setVisibility(View.VISIBLE);
            mLlTopicNoReward.setVisibility(View.VISIBLE);
            return;
        }
        if (rewardUserAdapter == null) {
            if (rewardRanks.isEmpty()) {
                mLineDesc.setVisibility(View.GONE);
                mLlTopicNoReward.setVisibility(View.VISIBLE);

            } else {
                mLlTopicNoReward.setVisibility(View.GONE);
                mLineDesc.setVisibility(View.VISIBLE);
                mLlCircleRewardUser.setVisibility(View.VISIBLE);
                rewardUserAdapter = new UserListAdapter(mActivity, R.layout.item_circle_joined_user, rewardRanks);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 6);
                mRvJoinUser.setAdapter(rewardUserAdapter);
                mRvJoinUser.setLayoutManager(gridLayoutManager);
            }
        } else {
            mLineDesc.setVisibility(View.VISIBLE);
            mLlTopicNoReward.setVisibility(View.GONE);
            // An identical list is skipped to avoid redrawing. Otherwise the adapter's data is
            // replaced and the whole grid is redrawn.
            if (rewardUserAdapter.getDatas().equals(rewardRanks)) {
                return;
            }
            rewardUserAdapter.dataChange(rewardRanks);
            rewardUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void setToolBarLeftImage(int resImg) {
        mIvBack.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    public void setToolBarRightImage(int resImg) {
        mIvMore.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    public void setToolBarRightLeftImage(int resImg) {
        mIvShare.setImageDrawable(UIUtils.getCompoundDrawables(getContext(), resImg));
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public int setToolBarBackgroud() {
        return android.R.color.transparent;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * The filter getters from here down give null or 0 for this page; only getDynamicType returns
     * a value.
     */
    @Override
    public ClassifyBean getTopClassify() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public Integer onlyVideo() {
        return null;
    }

    @Override
    public Integer getClassifyId() {
        return null;
    }

    @Override
    public long getActivityId() {
        return 0;
    }

    @Override
    public long getInfoId() {
        return 0;
    }

    @Override
    public Integer getTopClassifyId() {
        return null;
    }

    @Override
    public String getProvince() {
        return null;
    }

    @Override
    public String getProvinceId() {
        return null;
    }

    @Override
    public String getArea() {
        return null;
    }


    @Override
    public String getJobTypeId() {
        return null;
    }


    @Override
    public String getCityId() {
        return null;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public long getSourceId() {
        return 0;
    }

    @Override
    public long getQATopicId() {
        return 0;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public String getDynamicType() {
        return TOPIC_DYNAMIC;
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean mShareDynamic) {

    }

    @Override
    public void initAdvert(List<RealAdvertListBean> advert) {

    }

    @Override
    public void onCommentCountUpdate(int count) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


    /**
     * 初始化头部折叠行为及点击事件
     */
    private void initCircleBehavior() {
        circleDetailBehavior = (CircleDetailBehavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        circleDetailBehavior.setOnRefreshChangeListener(new CircleDetailBehavior.onRefreshChangeListener() {
            @Override
            public void alphaChange(float alpha, int wholeHeadTitleColor, int wholeHeadBgColor, int wholeHeadIconColor) {
                if (isTopicDeleted) {
                    return;
                }

                // The toolbar colour and title colour follow the collapse fraction the behavior
                // reports.
                mRlToolbar.setBackgroundColor(wholeHeadBgColor);
                mTvTopCircleName.setTextColor(wholeHeadTitleColor);
                // A circle with neither a logo URL nor a logo bean keeps its current icons; only
                // circles with a logo get the tinted white icons.
                if (getCurrentCircle() != null && TextUtils.isEmpty(getCurrentCircle().getLogoUrl()) && getCurrentCircle().getLogo() == null) {
                    return;
                }
                setToolBarLeftImage(R.mipmap.ico_title_back_white, wholeHeadIconColor);
                setToolBarRightImage(R.mipmap.topbar_more_white, wholeHeadIconColor);
                setToolBarRightLeftImage(R.mipmap.music_ico_share, wholeHeadIconColor);
            }

            @Override
            public void doRefresh() {
                if (isTopicDeleted) {
                    return;
                }
                mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }

            @Override
            public void onRefreshShow() {
                if (isTopicDeleted) {
                    return;
                }
                mIvRefresh.setVisibility(View.VISIBLE);
                ((AnimationDrawable) mIvRefresh.getDrawable()).start();
            }

            @Override
            public void stopRefresh() {
                ((AnimationDrawable) mIvRefresh.getDrawable()).stop();
                mIvRefresh.setVisibility(View.GONE);
            }
        });

        // 打开帖子赞赏排行
        mIvMoreRank.setOnClickListener(this::openRewardRank);
        RxView.clicks(mIvCircleHead)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showCircleLogo(aVoid));
        // The no-reward action runs only when a circle is loaded. The creator shares the circle;
        // other users open the reward popup.
        RxView.clicks(mTvNoRewardHandle)
                .throttleFirst(1, TimeUnit.SECONDS).filter(aVoid -> isCircleLoaded(aVoid)).subscribe(aVoid -> onShareCircleClick(aVoid));
        RxView.clicks(mTvReward)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onRewardClick(aVoid));

    }

    /**
     * The toolbar sits under a transparent status bar, so it grows by the status bar height, for
     * example 48 dp plus 24 dp, and is pushed down by the same top padding.
     */
    private void adjustToolbarHeight() {
        mRlToolbar.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.toolbar_height)
                + DeviceUtils.getStatuBarHeight(mActivity);
        mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity),
                mRlToolbar.getPaddingBottom(), mRlToolbar.getPaddingBottom());
    }

    /**
     * Needs both permission and a "passed" status; a circle still under review never shows the
     * post button.
     */
    private void updateSendPostVisibility(boolean canPub) {
        boolean isPassed = "passed".equals(circleListBean.getStatus());
        mBtnSendPost.setVisibility(canPub && isPassed ? View.VISIBLE : View.GONE);
    }

    /**
     * The new-joiner banner is shown only to the creator while join requests are pending
     * (logs_count > 0). It shows the first applicant's avatar and the pending count, and tapping
     * it opens the joined-users list.
     */
    private void updateNewJoinerView(CircleListBean circleListBean) {
        boolean isCreator = circleListBean.getCreator_user_id() != null
                && AppApplication.getMyUserId() == circleListBean.getCreator_user_id();
        boolean hasNewJoiner = circleListBean.getLogs_count() > 0;
        boolean showNewJoiner = isCreator && hasNewJoiner;
        mLlCircleDetailNewJoinContainer.setVisibility(showNewJoiner ? View.VISIBLE : View.GONE);
        if (showNewJoiner) {
            UserAvatarView avatarView = (UserAvatarView) mRootView.findViewById(R.id.iv_circle_new_join_avatar);
            ImageUtils.loadUserHead(circleListBean.getFirst_log(), avatarView, false);
            avatarView.setVerifyVisible(View.GONE);
            ((TextView) mRootView.findViewById(R.id.tv_circle_new_join_tip))
                    .setText(getString(R.string.circle_new_joiner_format, circleListBean.getLogs_count()));
            RxView.clicks(mRootView.findViewById(R.id.tv_circle_new_join_tip))
                    .throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openCircleJoinedUsers(aVoid));
        }
    }

    /**
     * The follower line shows the creator's name, or the deleted-user text when there is no
     * creator, and the follower count formatted by ConvertUtils.
     */
    private void updateCircleFollowState(CircleListBean circleListBean, boolean isMine) {
        // 关注数量
        String userName = circleListBean.getCreator_user() == null ? getString(R.string.default_delete_user_name) : circleListBean.getCreator_user().getName();
        mTvCircleFans.setText(getString(
                R.string.circle_fans,
                userName,
                ConvertUtils.numberConvert(circleListBean.getFollowers_count())));
        // 是否已经关注
        if (circleListBean.isHas_followed()) {
            // Label order: joined; else a paid circle shows its price and the gold name at text
            // size 10; else an audit circle shows "in review" while waiting or "apply" otherwise;
            // else the plain join label.
            mTvFollow.setText(R.string.joined_circle);
            mTvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.colorW4));
        } else {
            if (circleListBean.getExpense() > 0) {

                mTvFollow.setText(getString(R.string.circle_join_pay_format, circleListBean.getExpense(), SystemRepository.getGoldName(getContext().getApplicationContext())));
                mTvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                mTvFollow.setTextSize(10);
            } else {
                // 新建的圈子如果是申请加圈需要显示审核中
                if ("need-audit".equals(circleListBean.getJoin_mode())) {
                    if ("waiting".equals(circleListBean.getApply_for_status())) {
                        mTvFollow.setText(R.string.bill_doing);
                        mTvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    } else {
                        mTvFollow.setText(R.string.add_apply_join);
                        mTvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                    }

                } else {
                    mTvFollow.setText(R.string.add_circle_join); // 加入圈子
                    mTvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
                }

            }
        }
        // 如果圈子是需要审核的
        boolean isWaiting = "need-audit".equals(circleListBean.getJoin_mode()) && "waiting".equals(circleListBean.getApply_for_status());
        // 不是自己创建的圈子,而且也不是等待审核，才可能执行关注点击
        if (isMine) {
            // The creator never sees the follow button. For others, taps go to onFollowCircleClick
            // with the waiting flag worked out at this call.
            mTvFollow.setVisibility(View.GONE);
        } else {
            RxView.clicks(mTvFollow)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onFollowCircleClick(circleListBean, isWaiting, aVoid));
        }
    }

    private void openWebLink(String web_url, String title) {
        CustomWEBActivity.start(getActivity(), web_url, title);
    }

    /**
     * Returns the drawable of view id in the row at position as a bitmap, or null when the row is
     * not laid out or the view is missing.
     */
    private Bitmap getItemImageBitmap(int position, int id) {
        Bitmap bitmap = null;
        try {
            ImageView imageview = (ImageView) layoutManager.findViewByPosition(position + mHeaderAndFooterWrapper.getHeadersCount()).findViewById(id);
            bitmap = ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), imageview.getDrawable(), R.mipmap.icon);
        } catch (Exception e) {
        }
        return bitmap;
    }

    private void showDynamicActionMenu(DynamicDetailBean currentDynamic, int dynamicPsition, boolean isCollected, Bitmap shareBitMap) {

        // A post with a max id goes straight to the share sheet with a download entry (video only)
        // and delete. The action menu is built only when the max id is null or 0, and then the
        // share and collect labels take the empty string.
        boolean no_maxid = currentDynamic.getMaxId() == null || currentDynamic.getMaxId() == 0;
        if (!no_maxid) {
            List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
            if (currentDynamic.getVideo() != null) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
            }
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            mPresenter.shareDynamic(currentDynamic, shareBitMap, shareBeans);
        } else {
            dynamicMenuPopup = ActionPopupWindow.builder()
                    .item1Str(getString(no_maxid ? R.string.empty : R.string.dynamic_list_share_dynamic))
                    .item2Str(getString(no_maxid ? R.string.empty : (isCollected ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic)))
                    .item5Str(getString(R.string.dynamic_list_delete_dynamic))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(() -> shareDynamicOnly(currentDynamic, shareBitMap))
                    .item2ClickListener(() -> collectDynamic(currentDynamic))
                    .item3ClickListener(() -> goToTollComment(currentDynamic))
                    .item4ClickListener(() -> stickTopDynamic(currentDynamic))
                    .item5ClickListener(() -> confirmDeleteDynamic(currentDynamic, dynamicPsition))
                    .bottomClickListener(this::dismissMenuAndShowBottom)
                    .build();
            dynamicMenuPopup.show();
        }
    }

    /**
     * Collecting goes through the presenter; the menu is hidden and the input bar is closed.
     */
    private void collectDynamic(DynamicDetailBean currentDynamic) {
        mPresenter.handleCollect(currentDynamic);
        dynamicMenuPopup.hide();
        showBottomView(true);
    }

    /**
     * Opens the pin screen for this post by id, type "dynamic".
     */
    private void stickTopDynamic(DynamicDetailBean currentDynamic) {
        StickTopFragment.startStickTop(getContext(), "dynamic", currentDynamic.getId());
        dynamicMenuPopup.hide();
    }

    private void shareDynamicOnly(DynamicDetailBean currentDynamic, Bitmap shareBitMap) {
        mPresenter.shareDynamic(currentDynamic, shareBitMap);
        dynamicMenuPopup.hide();
    }

    /**
     * The menu is hidden first, then a delete confirmation is shown; the post is deleted only when
     * the user confirms.
     */
    private void confirmDeleteDynamic(DynamicDetailBean currentDynamic, int dynamicPsition) {
        dynamicMenuPopup.hide();
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> deleteDynamicAt(currentDynamic, dynamicPsition), true);
    }

    /**
     * The post travels in a Bundle stored as an extra under the same key it uses inside the
     * bundle.
     */
    private void goToTollComment(DynamicDetailBean currentDynamic) {
        Intent intent = new Intent(getActivity(), DynamicCommentTollActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("toll_dynamic_comment", currentDynamic);
        intent.putExtra("toll_dynamic_comment", bundle);
        startActivity(intent);
        dynamicMenuPopup.hide();
    }

    private void dismissMenuAndShowBottom() {
        dynamicMenuPopup.hide();
        showBottomView(true);
    }

    /**
     * Deletion goes through the presenter, which receives the post's list index.
     */
    private void deleteDynamicAt(DynamicDetailBean currentDynamic, int dynamicPosition) {
        mPresenter.deleteDynamic(currentDynamic, dynamicPosition);
        showBottomView(true);
    }

    /**
     * A null draft counts as no video. A draft counts only while its video file still exists on
     * disk.
     */
    private boolean hasLocalVideo(SendDynamicDataBean videoDraft) {
        boolean hasLocalVideo = false;
        if (videoDraft != null) {
            hasLocalVideo = FileUtils.isFileExists(videoDraft.getVideoInfo().getPath());
        }
        return hasLocalVideo;
    }

    /**
     * The send-type menu is built once and reused on later taps.
     */
    private void showSendTypeMenu() {
        if (sendTypePopup != null) {
            sendTypePopup.show();
            return;
        }
        sendTypePopup = ActionPopupWindow.builder()
                .with(mActivity)
                 .item1Str(getString(R.string.send_image_dynamic))
                 .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    pickImagesForDynamic();
                })
                .item2ClickListener(() -> {
                    pickVideoForDynamic();
                })
                .bottomClickListener(() -> {
                    hideSendTypeMenu();
                })
                .build();
        sendTypePopup.show();
    }

    /**
     * Sets the shared static page name before opening the selector, so only this page handles the
     * returned photo event. The selection is capped at 9.
     */
    private void pickImagesForDynamic() {
        sendTypePopup.hide();
        String fragmentName = CircleDetailFragment.class.getSimpleName();
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = fragmentName;
        photoSelector.getPhotoListFromSelector(9, null);
    }

    /**
     * Camera, microphone and both storage permissions are requested together, and the combined
     * result is handled in onCameraPermissionResult.
     */
    private void pickVideoForDynamic() {
        sendTypePopup.hide();
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onCameraPermissionResult(granted));
    }

    /**
     * With permission and at least 100 units of free space from DeviceUtils, a saved
     * "video_dynamic" draft whose file still exists is reopened in the editor. Otherwise the video
     * picker opens for this circle. Denial or too little space shows a message.
     */
    private void onCameraPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                SendDynamicDataBean videoDraft = (SendDynamicDataBean) SharePreferenceUtils.getObject(mActivity,
                                                                                                     "video_dynamic");
                if (hasLocalVideo(videoDraft)) {
                    // 发布了一半停了的视频动态
                    SendDynamicActivity.start(getContext(), videoDraft, circleListBean);
                } else {
                    VideoSelectActivity.start(mActivity, false, circleListBean);
                }
            } else {
                showSnackErrorMessage(getString(R.string.storage_no_free));
            }
        } else {
            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion));
        }
    }

    private void hideSendTypeMenu() {
        sendTypePopup.hide();
    }

    /**
     * Built for one comment and post id; onCommentStateClick shows it right after building it.
     */
    private void showResendCommentMenu(final DynamicCommentBean commentBean, long dynamicId) {

        // 重发评论
        resendCommentPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.dynamic_list_resend_comment))
                .item1Color(ContextCompat.getColor(getContext(), R.color.themeColor))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 透明度
                .with(getActivity())
                .item1ClickListener(() -> {
                    resendComment(commentBean, dynamicId);
                })
                .bottomClickListener(this::hideResendCommentMenu)
                .build();
    }


    private void resendComment(DynamicCommentBean commentBean, long dynamicId) {
        resendCommentPopup.hide();
        mPresenter.reSendComment(commentBean, dynamicId);
        showBottomView(true);
    }

    private void hideResendCommentMenu() {
        resendCommentPopup.hide();
        showBottomView(true);
    }

    /**
     * Pins the comment through the pin screen; self says whether the current user wrote the post,
     * which picks the pin flow.
     */
    private void stickTopComment(DynamicDetailBean currentDynamic, int commentPosition, boolean self) {
        commentMenuPopup.hide();
        StickTopFragment.startStickTopComment(this, "dynamic",
                             currentDynamic.getId(),
                             currentDynamic.getComments().get(commentPosition).getComment_id(), self);
        showBottomView(true);
    }

    private void showCommentActionMenu(DynamicDetailBean currentDynamic, int dynamicPosition,
                                       int commentPosition) {
        // isSelf compares the user with the post's author, not the comment's author. The pin entry
        // appears only when the post state is 2, the comment is not pinned and it has a server id;
        // otherwise item 1 has no label.
        boolean isSelf = AppApplication.getMyUserId() == currentDynamic.getUser_id();
        commentMenuPopup = ActionPopupWindow.builder()
                .item1Str(currentDynamic.getState() == 2 && !currentDynamic
                        .getComments().get(commentPosition).getPinned() && currentDynamic.getComments()
                                  .get(commentPosition).getComment_id() != null ?
                                  (isSelf ? getString(R.string.dynamic_list_stick_top_comment) : getString(R.string.dynamic_list_top_comment))
                                  : null)
                .item2Str(getString(R.string.dynamic_list_delete_comment))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 透明度
                .with(getActivity())
                .item1ClickListener(() -> stickTopComment(currentDynamic, commentPosition, isSelf))
                .item2ClickListener(() -> {
                    confirmDeleteComment(currentDynamic, dynamicPosition, commentPosition);
                })
                .bottomClickListener(this::hideCommentMenu)
                .build();
    }

    /**
     * Hides the menu, then asks for confirmation before deleting.
     */
    private void confirmDeleteComment(DynamicDetailBean currentDynamic, int dynamicPositon, int commentPosition) {
        commentMenuPopup.hide();
        showDeleteTipPopupWindow(getString(R.string.delete_comment), () -> {
            deleteCommentAction(currentDynamic, dynamicPositon, commentPosition);
        }, true);
    }

    private void deleteCommentAction(DynamicDetailBean currentDynamic, int dynamicPositon, int commentPosition) {
        // A comment with no server id is sent with id 0, together with its positions, so the
        // presenter can still handle it.
        mPresenter.deleteCommentV2(currentDynamic, dynamicPositon, currentDynamic.getComments().get(commentPosition).getComment_id() != null ? currentDynamic.getComments()
                .get(commentPosition).getComment_id() : 0, commentPosition);
        showBottomView(true);
    }

    private void hideCommentMenu() {
        commentMenuPopup.hide();
        showBottomView(true);
    }

    /**
     * 重新发送动态
     *
     * @param position
     */
    private void showResendDynamicMenu(int position) {
        // Resend is drawn in black and delete in the grey disabled colour; the menu is rebuilt for
        // each position.
        resendDynamicPopup = ActionPopupWindow.builder()
                .item1Str(getString(R.string.resend))
                .item2Str(getString(R.string.dynamic_list_delete_dynamic))
                .item1Color(ContextCompat.getColor(getContext(), R.color.black))
                .item2Color(ContextCompat.getColor(getContext(), R.color.normal_for_disable_button_b3_text))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)// 透明度
                .with(getActivity())
                .item1ClickListener(() -> {
                    resendDynamic(position);
                })
                .item2ClickListener(() -> {
                    confirmDeleteResend(position);
                })
                .bottomClickListener(this::hideResendMenu)
                .build();
    }

    private void openCircleJoinedUsers(Void aVoid) {
        // Both joined-user openers pass the id from getCircleId and the loaded bean's follower
        // count.
        JoinedUserActivity.start(mActivity, getCircleId(), circleListBean.getFollowers_count(), circleListBean);
    }

    private void openCircleJoinedUsersAlt(Void aVoid) {
        JoinedUserActivity.start(mActivity, getCircleId(), circleListBean.getFollowers_count(), circleListBean);
    }

    /**
     * The state is set to 1 and the list redrawn before the presenter resends, so the row changes
     * state at once.
     */
    private void resendDynamic(int position) {
        resendDynamicPopup.hide();
        mListDatas.get(position).setState(1);
        refreshData();
        mPresenter.reSendDynamic(position);
    }

    /**
     * Hides the menu and asks for confirmation; the confirmed path in deleteDynamicFromTip sends
     * position 0.
     */
    private void confirmDeleteResend(int position) {
        resendDynamicPopup.hide();
        showDeleteTipPopupWindow(mListDatas.get(position));
    }

    private void hideResendMenu() {
        resendDynamicPopup.hide();
    }

    /**
     * Same logo URL choice as the header; the tapped logo view is the source for the viewer
     * animation.
     */
    private void showCircleLogo(Void aVoid) {
        String logoUrl = TextUtils.isEmpty(getCurrentCircle().getLogoUrl()) ? (
                getCurrentCircle().getLogo() != null ? getCurrentCircle().getLogo().getUrl() : "") : getCurrentCircle().getLogoUrl();
        TSShowImageListPop.Companion.showOneImage(mActivity, logoUrl, mIvCircleHead);
    }

    private void openRewardRank(View view) {

        // Opens the reward ranking for this circle with type "feed".
        RewardRankActivity.start(mActivity, circleListBean.getId(), "feed");
    }

    /**
     * Does nothing for members or pending applicants. Paid circles show the pay popup first; free
     * circles call the presenter with the current follow state.
     */
    private void onFollowCircleClick(CircleListBean circleListBean, boolean isWating, Void aVoid) {
        if (!circleListBean.getHas_followed() && !isWating) {
            // 付费圈子先弹出支付框
            if (circleListBean.getExpense() > 0) {
                showCirclePayPopup(circleListBean);
            } else {
                mPresenter.handleCircleFollowState(circleListBean.getId(), circleListBean.getHas_followed());
            }
        }
    }

    /**
     * The creator shares the circle, which must be "passed". Everyone else gets the circle reward
     * popup with no post.
     */
    private void onShareCircleClick(Void aVoid) {
        if (getCurrentCircle().getCreator_user_id() == AppApplication.getMyUserId()) {
            if (!"passed".equals(circleListBean.getStatus())){
                return;
            }
            mPresenter.shareCircle(
                    circleListBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleBg.getDrawable(),
                                                                            R.mipmap.icon),
                    ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, mIvCircleHead.getDrawable(),
                                                            R.mipmap.icon));

        } else {
            showRewardPopup(null);
        }
    }

    /**
     * The presenter receives list position 0 for this delete, whichever post it is.
     */
    private void deleteDynamicFromTip(DynamicDetailBean currentDynamic) {
        mPresenter.deleteDynamic(currentDynamic, 0);
        showBottomView(true);
    }

    /**
     * The popup shows the expense as text; confirming calls onPayFollowConfirmed.
     */
    private void showCirclePayPopup(final CircleListBean circleListBean) {
        circlePayPopWindow = CirclePayPopWindwow.builder()
                .with(mActivity)
                .tip(getString(R.string.circle_pay_pop_tip,mPresenter.getGoldName()))
                .total(circleListBean.getExpense() + "")
                .animationStyle(R.style.style_actionPopupAnimation)
                .buttonClick(view -> {
                    onPayFollowConfirmed(circleListBean,view);
                }).build();
        circlePayPopWindow.show();
    }

    private void onRewardClick(Void aVoid) {
        showRewardPopup(null);
    }

    /**
     * Checks run in order: rewarding one's own post, the site-wide reward switch, then the feed
     * reward switch. Each failure shows a tip and stops. A null post (the circle header) skips the
     * self check.
     */
    private void showRewardPopup(DynamicDetailBean currentDynamic) {
        boolean hasRewardStatus = mPresenter.getSystemConfigBean().getSite().getReward().hasStatus();
        boolean canBeReward = hasRewardStatus && mPresenter.getSystemConfigBean().getFeed().hasReward();

        boolean rewardSelf = currentDynamic != null && currentDynamic.getUser_id() == AppApplication.getMyUserId();

        if (rewardSelf) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }
        if (!hasRewardStatus) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }

        if (!canBeReward) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }
        rewardPopup = RewardPopWindwow.builder()
                .with(mActivity)
                .isFocus(true)
                .isOutsideTouch(true)
                .goldName(mPresenter.getGoldName())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener(gifts -> onRewardGiftSelected(currentDynamic, gifts))
                .build();
        rewardPopup.show();
    }

    /**
     * Only the first selected gift sets the name and price. gifts.size() is sent as the count.
     * A popup opened from the circle's header has no post, so nothing is sent for it.
     */
    private void onRewardGiftSelected(DynamicDetailBean mCurrentDynamic, List<GiftBean> gifts) {
        // 选中的礼物信息，只取第一个
        GiftBean giftBean = gifts.get(0);
        String rewardName = giftBean.getName();
        int rewardAmount = giftBean.getPrice();
        // With no effect icon the URL is empty; otherwise ImageUtils builds a resized URL from the
        // vendor and path.
        String giftUrlVendor = giftBean.getEffect_icon() == null ? "" : ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(), giftBean.getEffect_icon().getUrl(), 0, 0, 100); // 获取礼物大图标
        if (mCurrentDynamic != null) {
            mPresenter.reward(mCurrentDynamic.getId(), giftBean.getId(), giftUrlVendor, rewardName, rewardAmount, gifts.size(), "feed");
        }
        rewardPopup.hide();
    }

    /**
     * The tip is built in code: width -2, which is WRAP_CONTENT, height 800 px. The background
     * drawable is set before showing it so the window draws and dismisses correctly; it opens
     * offset from the share icon.
     */
    private void showShareCircleTip() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_share_circle_tip, null, false);
        contentView.findViewById(R.id.share_pop_tv_i_know).setOnClickListener(this::dismissShareTip);
        sharePopupWindow = new PopupWindow(contentView, -2, 800);
        sharePopupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置好参数之后再show
        sharePopupWindow.setOutsideTouchable(false);
        sharePopupWindow.showAsDropDown(mIvShare, -300, -190);
    }

    private void dismissShareTip(View view) {
        sharePopupWindow.dismiss();
    }

    /**
     * Dismisses the pay popup, then follows using the current (unfollowed) state.
     */
    private void onPayFollowConfirmed(CircleListBean circleListBean, View view) {

        circlePayPopWindow.dismiss();
        mPresenter.handleCircleFollowState(circleListBean.getId(), circleListBean.getHas_followed());
    }

    /**
     * Menu labels, for example a member without delete rights: item 1 "report", item 2 empty, item
     * 3 "exit". The creator of a passed circle gets "edit" and "delete". Holders of delete rights
     * get delete even when not the creator.
     */
    private void showCircleActionMenu(CircleListBean circleListBean) {
        if (circleListBean == null) {
            return;
        }
        boolean isMine = circleListBean.getCreator_user_id() == AppApplication.getMyUserId();
        boolean canDelete = TSUerPerMissonUtil.getInstance().canDeleteCircle() || isMine; // 有圈子删除权限的人可以删除圈子
        circleMenuPopup = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(isMine && "passed".equals(this.circleListBean.getStatus()) ? R.string.edit : canDelete ? R.string.empty : R.string.report))
                .item2Str(getString(canDelete ? R.string.delete : R.string.empty))
                .item3Str(getString(isMine || !circleListBean.getHas_followed() ? R.string.empty : R.string.exit_circle))
                .item1ClickListener(() -> {
                    editOrReportCircle(isMine, circleListBean);
                })
                .item2ClickListener(() -> {
                    confirmDeleteCircle(circleListBean);
                })
                .item3ClickListener(this::exitCircleAction)
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(this::dismissCircleMenu).build();

        circleMenuPopup.show();
    }

    /**
     * The confirmation dialog opens and the menu closes; deleting happens only when the user
     * confirms.
     */
    private void confirmDeleteCircle(CircleListBean circleListBean) {
        showDeleteTipPopupWindow(getString(R.string.administratort_delete_cat), () -> {
            deleteCircleAction(circleListBean);
        }, true);
        circleMenuPopup.dismiss();
    }

    /**
     * Sends the category changes for this post. The outcome shows as a snackbar; the popup is
     * hidden without waiting.
     */
    private void pushFeedToCategories(DynamicDetailBean mCurrentDynamic, List<Integer> addSorts, List<Integer> deleteSorts) {
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, mCurrentDynamic.getId(), addSorts, deleteSorts, new TSUerPerMissonUtil.TaskListener() {
            @Override
            public void onFailure(String message, int code) {
                showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(Object object) {
                showSnackSuccessMessage(getString(R.string.add_black_list_success));
            }
        });
        categoryPopup.hide();
    }

    /**
     * The creator edits the circle. Others report it; the logo goes into the report only when the
     * circle has a logo URL or a logo bean, otherwise it is null.
     */
    private void editOrReportCircle(boolean isMine, CircleListBean circleListBean) {
        if (isMine) {
            EditCircleActivity.start(mActivity, circleListBean);
        } else {
            String logoUrl = TextUtils.isEmpty(circleListBean.getLogoUrl()) ? (
                    circleListBean.getLogo() != null ?
                            circleListBean.getLogo().getUrl() : "") :
                    circleListBean.getLogoUrl();
            logoUrl = (TextUtils.isEmpty(circleListBean.getLogoUrl()) && circleListBean.getLogo() == null) ? null : logoUrl;
            ReportResourceBean report = new ReportResourceBean(circleListBean.getCreator_user(),
                                                               circleListBean.getId().toString(),
                                                               circleListBean.getName(), logoUrl,
                                                               circleListBean.getDesc(), ReportType.CIRCLE);
            ReportActivity.start(mActivity, report);
        }
        circleMenuPopup.dismiss();
    }

    private void exitCircleAction() {
        mPresenter.exitCircle();
        circleMenuPopup.dismiss();
    }

    private void dismissCircleMenu() {
        circleMenuPopup.dismiss();
    }

    /**
     * Asks the permission helper to delete the circle, then closes the page at once.
     */
    private void deleteCircleAction(CircleListBean circleListBean) {
        TSUerPerMissonUtil.getInstance().deleteCircle(mActivity, circleListBean.getId());
        mActivity.finish();
    }

    /**
     * Updates the local bean first, for example unliked with 4 likes becomes liked with 5, and
     * redraws. Then the presenter sends the new state for that post id and position.
     */
    private void toggleDynamicLike(int position) {
        mListDatas.get(position).setHas_digg(!mListDatas.get(position).isHas_digg());
        int toggleCount = mListDatas.get(position).isHas_digg() ? mListDatas.get(position).getFeed_digg_count() + 1 :
                mListDatas.get(position).getFeed_digg_count() - 1;
        mListDatas.get(position).setFeed_digg_count(toggleCount);
        refreshData();
        mPresenter.handleLike(mListDatas.get(position).isHas_digg(), mListDatas.get(position).getId(), position);
    }

    /**
     * The arguments go to the presenter in the order given, with no extra value. The popup hides
     * without waiting for payment.
     */
    private void payNoteForDynamic(int resurceId, int paidNode, int pageSupport, boolean buyAll) {
        mPresenter.payNote(resurceId, paidNode, pageSupport, buyAll, null);
        payPopWindow.hide();
    }

    /**
     * Plain share sheet; the only extra entry is download, for video posts.
     */
    private void shareDynamicWithBitmap(DynamicDetailBean currentDynamic, int dynamicPosition, Bitmap shareBitMap) {
        List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
        if (currentDynamic.getVideo() != null) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
        }
        mPresenter.shareDynamic(currentDynamic, shareBitMap, shareBeans);
    }

    /**
     * Entries with feed_from -1000 get no extra entries (null). Others get download for video,
     * then delete or report depending on rights, then disable-user or blacklist, where a
     * blacklisted user sees the cancel label.
     */
    private void showShareDynamicDialog(DynamicDetailBean currentDynamic, int dynamicPosition, boolean isCollected,
                                        Bitmap shareBitMap) {


        List<UmengSharePolicyImpl.ShareBean> shareBeans = null;
        if (currentDynamic.getFeed_from() != -1000) {
            // 配置 下载 删除 拉黑
            shareBeans = new ArrayList<>();
            if (currentDynamic.getVideo() != null) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
            }
            if (TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            } else {
                shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
            }
            boolean blacked = currentDynamic.getUserInfoBean().getBlacked();
            shareBeans.add(new UmengSharePolicyImpl.ShareBean((R.mipmap.detail_share_blacklist), getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : blacked ? R.string.cancel : R.string.ts_blacklist), TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
        }
        mPresenter.shareDynamic(currentDynamic,shareBitMap,shareBeans);
    }

    /**
     * Every call builds a new popup and replaces the field. The description joins the chosen text
     * with the member text and fills in the amount and gold name. Confirming pays, and the second
     * button only hides the popup.
     */
    private void showBuyPayPopup(final int clickPosition, final int currentDynamicPosition, long integration,
                                 final int paidNotsStr, int desString, final boolean buyAll) {

        payPopWindow = PayPopWindow.builder()
                .with(getActivity())
                .isWrap(true)//popupwindow的高度是否是填充屏幕
                .isFocus(true)//是否获取焦点
                .isOutsideTouch(true)//是否触踫屏幕取消
                .buildLinksColor1(R.color.themeColor)
                .buildLinksColor2(R.color.important_for_content)
                .contentView(R.layout.ppw_for_center)//pop的layout
                .backgroundAlpha(0.8f)//透明度
                .buildDescrStr(String.format(getString(desString) + getString(R.string.buy_pay_member), integration, mPresenter.getGoldName()))
                .buildLinksStr(getString(R.string.buy_pay_member))
                .buildTitleStr(getString(R.string.buy_pay))
                .buildItem1Str(getString(R.string.buy_pay_in))
                .buildItem2Str(getString(R.string.buy_pay_out))
                .buildMoneyStr(String.format(getString(R.string.buy_pay_integration), integration + ""))
                .buildCenterPopWindowItem1ClickListener(() -> payNoteForDynamic(clickPosition, currentDynamicPosition, paidNotsStr, buyAll))
                .buildCenterPopWindowItem2ClickListener(this::hidePayPopup)
                .buildCenterPopWindowLinkClickListener(new PayPopWindow.CenterPopWindowLinkClickListener() {
                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onLongClick() {

                    }
                })
                .build();
        payPopWindow.show();
    }

    private void hidePayPopup() {
        payPopWindow.hide();
    }

    /**
     * Keeps the image viewer's source view on the thumbnail that matches the current swipe index.
     */
    private void updateImageViewerSource(final ViewHolder holder, ImageViewerPopupView srcImageViewStub,
                                         int currentIndex) {
        ImageView srcImageView = holder.getView(UIUtils.getResourceByName("siv_" + currentIndex, "id", getContext()));
        srcImageViewStub.updateSrcView(srcImageView);
    }

    /**
     * Runs after the 200 ms timer and reopens the input bar; the timer value is not used.
     */
    private void hideBottomViewDelayed(Long aLong) {
        showBottomView(false);
    }


    /**
     * Posts with a null or non-positive id are not opened. The view count is reported to the
     * presenter before the detail activity starts.
     */
    private void openDynamicDetail(int allCitiPosition, boolean lookMoreComment, ViewHolder holder) {
        // 打开帖子详情
        if (mListDatas.get(allCitiPosition).getId() != null && mListDatas.get(allCitiPosition).getId() > 0) {
            Intent intent;
            intent = new Intent(getActivity(), DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("dynamic_detail_data", mListDatas.get(allCitiPosition));
            bundle.putInt("dynamic_detail_data_position", allCitiPosition);
            bundle.putBoolean("look_comment_more", lookMoreComment);
            mPresenter.handleViewCount(mListDatas.get(allCitiPosition).getId(), allCitiPosition);
            if (lookMoreComment) {
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }
    }


    /**
     * Filter for the no-reward action: lets the tap through only when a circle is loaded.
     */
    private Boolean isCircleLoaded(Void aVoid) {
        return getCurrentCircle() != null;
    }

    /**
     * 更新赞赏总额文字
     */
    private void updateRewardRankText(long rewardCount) {
        // Wraps the first match of the number in angle brackets so ColorPhrase colours it with the
        // theme colour and the rest grey. For example, 230 becomes "<230>" inside the formatted
        // sentence. This relies on the number's first match in the text being the amount itself.
        String count = rewardCount + "";
        String text = getString(R.string.reward_rank_count, rewardCount + "", mPresenter.getGoldName());
        String toReplaceStr = count;
        String tempStr = "<" + toReplaceStr + ">";
        text = text.replaceFirst(toReplaceStr, tempStr);
        CharSequence charSequence = ColorPhrase.from(text)
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mActivity, R.color.themeColor))
                .outerColor(ContextCompat.getColor(mActivity, R.color.colorW2))
                .format();
        mTvRewardRank.setText(charSequence);
    }

    /**
     * Supplies the rows of the reward-log scroller. Each row shows the rewarder's avatar and name,
     * both linking to their profile, and a message with the gift count and name.
     */
    public class MyRewardLogScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
        private List<RewardLogBean> rewardLogs;

        /**
         * Replacing the logs also restarts the scroller, so the view must already exist.
         */
        public void setRewardLogs(List<RewardLogBean> rewardLogs) {
            this.rewardLogs = rewardLogs;
            mLimitScrollerView.startScroll();
        }

        @Override
        public int getCount() {
            return rewardLogs == null ? 0 : rewardLogs.size();
        }

        /**
         * 获取对应的view
         *
         * @param position
         * @return
         */
        @Override
        public View getView(int position) {
            // Returns null once the activity is gone, so no row is inflated for a destroyed
            // screen.
            if (mActivity == null || mActivity.isDestroyed()) {
                return null;
            }
            View view = LayoutInflater.from(mActivity).inflate(R.layout.limit_scroller_item, null, false);
            UserAvatarView iv_head = (UserAvatarView) view.findViewById(R.id.iv_head);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            final RewardLogBean logBean = rewardLogs.get(position);
            view.setTag(logBean);
            ImageUtils.loadCircleUserHeadPic(logBean.getUserInfoBean(), iv_head);
            RxView.clicks(iv_head)
                    .throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openAvatarProfile(logBean, v));
            RxView.clicks(tv_name)
                    .throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openNameProfile(logBean, v));
            tv_name.setText(logBean.getUserInfoBean().getName());
            // The message is gift count, unit word, then gift name, for example "3" + unit + name.
            // The digits are then coloured by buildNumberLinks.
            String rewardLogText = logBean.getNumbers() + getString(R.string.part) + logBean.getName();
            String text = getString(R.string.reward_log, rewardLogText);
            tv_msg.setText(text);
            ConvertUtils.stringLinkConvert(tv_msg, buildNumberLinks(text), true);
            return view;
        }

        /**
         * One link matches every run of digits and colours it with the theme colour, with no
         * underline and no highlight. Empty text gives no links.
         */
        private List<Link> buildNumberLinks(String goldConunt) {
            List<Link> links = new ArrayList<>();
            if (TextUtils.isEmpty(goldConunt)) {
                return links;
            }
            Pattern pattern;
            pattern = Pattern.compile("\\d+");
            Link link = new Link(pattern)
                    .setHighlightAlpha(.0f)//alpha of highlight bg color
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.themeColor))
                    .setUnderlined(false)
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mActivity, R.color.themeColor));
            links.add(link);
            return links;
        }

        private void openNameProfile(RewardLogBean logBean, Void v) {
            PersonalCenterFragment.startPersonalCenter(mActivity, logBean.getUserInfoBean());
        }

        private void openAvatarProfile(RewardLogBean logBean, Void v) {

            PersonalCenterFragment.startPersonalCenter(mActivity, logBean.getUserInfoBean());
        }

    }


    /**
     * Fills the top-reward grid with avatars that open profiles. The name text is cleared, and the
     * first six cells get a rank badge instead.
     */
    public class UserListAdapter extends CommonAdapter<RewardLogBean> {

        public UserListAdapter(Context context, int layoutId, List<RewardLogBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, final RewardLogBean rewardLogBean, int position) {
            TextView tv_user_name = holder.getTextView(R.id.tv_user_name);
            holder.setText(R.id.tv_user_name, "");
            UserAvatarView iv_user_portrait = (UserAvatarView) holder.getView(R.id.iv_user_portrait);
            ImageUtils.loadCircleUserHeadPic(rewardLogBean.getUserInfoBean(), iv_user_portrait);
            holder.itemView.setOnClickListener(v -> openRewardUserProfile(rewardLogBean, v));
            // The guard keeps the index inside rankIcons; later positions get no badge.
            if (position < 6) {
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(rankIcons[position], 0, 0, 0);
            }

        }

        private void openRewardUserProfile(RewardLogBean rewardLogBean, View v) {
            PersonalCenterFragment.startPersonalCenter(mActivity, rewardLogBean.getUserInfoBean());
        }
    }

    /**
     * Updates only the local publish_permission and assumes a loaded circle. The post button is
     * not recomputed until the next circle update.
     */
    @Subscriber(tag = "circle_permission_update")
    public void qaTopicUpdated(String permisssionType){
        circleListBean.setPublish_permission(permisssionType);
    }

}
