/*
 * Shows a vertically paged list of video feed items and plays the item that settles on screen,
 * with like, reward, comment, download, share and follow actions on that item. The arguments
 * bundle seeds the list with parcelled items and a start index. The paging layout manager's
 * callbacks release the old player, redraw and hand playback to the ScrollCalculatorHelper built
 * in getAdapter, so getAdapter must run before those callbacks fire. currentPosition is the shared
 * index that every action reads through getCurrentIndex and getCurrentDynamic, so it must follow
 * the selected page. A single CommentFragment is created on first use, then shown, hidden and
 * pointed at whichever item is current.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.layoutmanager.VideoListLayoutManager;
import com.evratix.thinksnsplus.modules.shortvideo.list.preload.RecyclerViewPreloader;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

public class VideoListFragment extends TSListFragmentForDownload<VideoListContract.Presenter, DynamicDetailBean> implements VideoListContract.View,
        VideoListAdapter.OnClickEventListener, CommentFragment.OnCommentCountUpdateListener {
    /**
     * Public origin tags for callers. This class reads its own arguments under other literal keys,
     * such as bundle_page_from and dynamic.
     */
    public static final String FROM_KNOWN_DETAIL = "from_kown_detial";
    public static final String FROM_QA_DETAIL = "from_qa_detial";
    public static final String FROM_INFO_DETAIL = "from_info_detial";
    public static final String FROM_CIRCLE_DETAIL = "from_cirlce_detial";
    public static final String FROM_ACTIVITY_DETAIL = "from_activity_detial";
    public static final String FROM_GOODS_DETAIL = "from_goods_detial";
    public static final String FEED_DATA = "feed_data";
    /**
     * The value stored under this key selects the paging cursor in getMaxId ("hot", "same_city",
     * "topic_dynamic"). The value "dynamicdetail" turns off paging in isLoadingMoreEnable.
     */
    public static final String DYNAMIC_TYPE = "dynamic_type";
    public static final int REQUEST_CODE = 1993;
    /**
     * Starts empty, but initView overwrites it with Bundle.getString, which yields null when the
     * bundle has no bundle_page_from key.
     */
    private String pageFrom = "";
    /**
     * These three ids are copied from the arguments in initView and are 0 when the key is absent.
     * They are reported to the presenter through getQATopicId, getInfoId and getActivityId.
     */
    private long qaTopicId;
    private long infoId;
    private long activityId;

    /**
     * Items handed over by the opener. getAdapter appends them to mListDatas, and a list of one
     * item or none makes isNeedRequestNetDataWhenCacheDataNull ask for network data.
     */
    private List<DynamicDetailBean> initialDynamics;
    private PutCategoryPopWindwow putCategoryPopWindow;
    private RewardPopWindwow rewardPopWindow;
    /**
     * Built in getAdapter with a play band around the screen centre. The layout manager callbacks
     * use it, so it is null until the adapter exists.
     */
    public ScrollCalculatorHelper scrollCalculator;
    private int initialPosition = 0;
    /**
     * Index into mListDatas of the page now selected. It changes only in initView, onPageSelected
     * and setCurrentPosition, and every action on the current item reads it.
     */
    private int currentPosition = 0;
    private CommentFragment commentFragment;
    /**
     * Id of the item the comment sheet was last opened for. handleMenuAction compares it with the
     * current item to decide whether the reused sheet must be reloaded.
     */
    private long currentDynamicId;
    /**
     * Close control that updateEmptyView shows only while the list has no items.
     */
    public TextView toolbarLeftView;

    /**
     * The base handling runs first. Then this either leaves full-screen playback, if
     * GSYVideoManager was in it, or finishes the host activity. Both paths report the press as
     * handled.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        } else {
            mActivity.finish();
        }
        return true;
    }

    /**
     * The bundle is read only in initView, so it should carry the keys read there: dynamic,
     * bundle_position, bundle_page_from and the three bundle_*_id values.
     */
    public static VideoListFragment newInstance(Bundle args) {
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Long getMaxId() {
        return getMaxId(mListDatas);
    }

    /**
     * Indexes the list with currentPosition, so it throws IndexOutOfBoundsException on an empty
     * list. isLoadingMoreEnable catches that exception on purpose.
     */
    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mListDatas.get(getCurrentIndex());
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public void showBottomView(boolean isShow) {

    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    /**
     * The count and loading flag are ignored. This redraws, then passes a null cache result to the
     * base class as a non-load-more response.
     */
    @Override
    public void showNewDynamic(int newDynamicCount, boolean isLoadIng) {
        refreshData();
        onCacheResponseSuccess(null, false);

    }

    @Override
    public void refreshDataWithNoAnimation() {
        onRefresh(mRefreshlayout);
    }

    @Override
    public void refreshNoDataShowTip() {
        // not needed here
    }

    @Override
    public void refreshData() {
        // After every redraw, the close control's visibility is checked again, because the list
        // may now be empty.
        super.refreshData();
        updateEmptyView();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base set-up, so the list exists when the nudge is posted.
        initScrollNudge();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView(View rootView) {
        // Arguments are read before the base builds the view. mRvList is used only after
        // super.initView returns.
        if (getArguments() != null) {
            initialDynamics = getArguments().getParcelableArrayList("dynamic");
            qaTopicId = getArguments().getLong("bundle_qa_topic_id");
            infoId = getArguments().getLong("bundle_info_id");
            activityId = getArguments().getLong("bundle_activity_id");
            pageFrom = getArguments().getString("bundle_page_from");
            initialPosition = getArguments().getInt("bundle_position");
        }
        super.initView(rootView);
        // Index 0 needs no scroll. For any other start, currentPosition is set before scrolling,
        // so an onPageSelected call for that same index returns early and does not release and
        // replay the player.
        if (initialPosition != 0) {
            currentPosition = initialPosition;
            mRvList.scrollToPosition(initialPosition);
        }
        // The close control gets a top margin equal to the status bar height, because showToolbar
        // hides the standard toolbar.
        toolbarLeftView = rootView.findViewById(R.id.tv_video_toolbar_left);
        toolbarLeftView.setOnClickListener(this::closeActivity);
        ((ViewGroup.MarginLayoutParams) toolbarLeftView.getLayoutParams()).setMargins(0, DeviceUtils.getStatuBarHeight(getContext()), 0, 0);
    }

    /**
     * Depends on toolbarLeftView being bound in initView, so a redraw that happens earlier would
     * hit a null view.
     */
    private void updateEmptyView() {
        toolbarLeftView.setVisibility(mListDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Prefetching two items keeps the neighbouring pages laid out. The listener below switches
        // playback between pages.
        VideoListLayoutManager layoutManager = new VideoListLayoutManager(mActivity, OrientationHelper.VERTICAL);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(2);
        layoutManager.setOnViewPagerListener(new VideoListLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Starts playback in the visible page after the first layout. It uses the scroll
                // calculator made in getAdapter.
                scrollCalculator.playVisibleVideo(getRecyclerView(VideoListFragment.this), 0, -1);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated callbacks for the page already selected are ignored, so the running
                // player is not torn down.
                if (currentPosition == position) return;
                // The old play index is read before releaseAllVideos clears it, and is then passed
                // to refreshData(int) so that row is redrawn.
                int previousPosition = GSYVideoManager.instance().getPlayPosition();
                GSYVideoManager.releaseAllVideos();
                refreshData(previousPosition);
                // The index is updated before playback restarts, so any action after the swipe
                // targets the new page.
                currentPosition = position;
                scrollCalculator.playVisibleVideo(getRecyclerViewForPreload(VideoListFragment.this), 0, -1);
            }
        });
        return layoutManager;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Network paging runs only when isLoadingMoreEnable allows it. Otherwise the request is
        // dropped without any callback.
        if (isLoadingMoreEnable()) {
            super.requestNetData(maxId, isLoadMore);
        }
    }

    @Override
    public float getItemDecorationSpacing() {
        return 0;
    }

    /**
     * Paging cursor. For "hot" and "same_city" it is the last item's hot value, or null if that
     * item has none; for "topic_dynamic" it is the id of the last element of data. Either type
     * returns DEFAULT_PAGE_MAX_ID while mListDatas is empty, and every other type defers to the
     * base class. Example: a hot list whose last item has hot 57 requests the next page with maxId
     * 57.
     */
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if ("hot".equals(getDynamicType())|| "same_city".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return mListDatas.get(mListDatas.size() - 1).getHot() == null ? null : mListDatas.get(mListDatas.size() - 1).getHot().longValue();
            } else {
                return DEFAULT_PAGE_MAX_ID;
            }
        } else if ("topic_dynamic".equals(getDynamicType())) {
            if (mListDatas.size() > 0) {
                return data.get(data.size() - 1).getId();
            } else {
                return DEFAULT_PAGE_MAX_ID;
            }
        }else {
            return super.getMaxId(data);
        }

    }

    @Override
    public Integer onlyVideo() {
        // Asks the backend for video-only feed items.
        return DynamicClient.DYNAMIC_TYPE_ONLY_VIDEO;
    }

    @Override
    public boolean sethasFixedSize() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public int setItemCacheSize() {
        return 3;
    }

    /**
     * Appends the passed items, builds the play band and the adapter, and wires preload and menu
     * callbacks. The band is the screen's centre line ±180dp. Example: on a 1920px screen at
     * density 3, 180dp is 540px, so topLine is 960−540=420 and bottomLine is 960+540=1500.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {

        if (initialDynamics != null) {
            mListDatas.addAll(initialDynamics);
        }

        int offset = CommonUtil.dip2px(getContext(), 180);

        int topLine = (CommonUtil.getScreenHeight(getContext()) / 2) - offset;
        int bottomLine = (CommonUtil.getScreenHeight(getContext()) / 2) + offset;

        scrollCalculator = new ScrollCalculatorHelper(com.evratix.yayou.R.id.videoplayer, topLine, bottomLine);
        RequestManager requestManager = Glide.with(this);
        // Anonymous subclass that lets the adapter read the fragment's start index and origin
        // through the static accessors.
        VideoListAdapter adapter = new VideoListAdapter(mActivity, mListDatas, requestManager) {
            @Override
            public int getInitialPosition() {
                return VideoListFragment.getInitialPosition(VideoListFragment.this);
            }

            @Override
            public String getPageFrom() {
                return VideoListFragment.getPageFrom(VideoListFragment.this);
            }
        };
        // Added as a scroll listener, so it acts only when the list scrolls. The one-pixel nudge
        // from initData gives it that first scroll.
        mRvList.addOnScrollListener(new RecyclerViewPreloader<>(requestManager, adapter, adapter, 2));
        adapter.setOnClickEventListener(this);
        // The menu passes an action code that handleMenuAction switches on.
        adapter.setOnMenuClickListener(postion -> {
            handleMenuAction(postion);
        });

        return adapter;
    }

    @Override
    public boolean isLoadingMoreEnable() {
        // True only when the current item has state 2, the dynamic_video_state argument is 0 or
        // less (getInt yields 0 when the key is missing), and the type is not "dynamicdetail". An
        // empty list throws on getCurrentDynamic and gives false.
        try {
            //未审核的话禁止上下翻动
            int state = getCurrentDynamic().getState();

            if (state == 2 && getArguments().getInt("dynamic_video_state") <= 0
                    && !"dynamicdetail".equals(getArguments().getString(DYNAMIC_TYPE))) {
                return true;
            }

        } catch (IndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Fetches from the network when nothing was passed in or only one item was. Two or more
        // seeded items count as enough to show.
        return initialDynamics == null || initialDynamics.size() <= 1;
    }

    @Override
    public boolean noMoreDataCanLoadMore() {
        // The footer is taken as the refresh layout's third child, and the cast depends on that
        // child order. The tip is set and the load-more state is ended, with 50 passed as the
        // delay.
        TSRefreshFooter footer = (TSRefreshFooter) mRefreshlayout.getChildAt(2);
        footer.setTvtip(getString(R.string.no_more_data));
        mRefreshlayout.finishLoadMore(50);
        return true;
    }

    /**
     * Footer is shown only when loading more is enabled
     */
    @Override
    public View getFooterView() {
        // The check runs each time the base class asks, so the result follows whatever item is
        // current at that moment.
        boolean more = isLoadingMoreEnable();
        return more ? super.getFooterView() : null;
    }

    @Override
    public void onShareClicked(DynamicDetailBean dynamicDetailBean) {
        // The clicked bean is ignored and the selected page is shared. Code 4 builds the extra
        // menu entries.
        DynamicDetailBean itemAt = getCurrentDynamic();
        mPresenter.shareDynamic(itemAt, captureVideoThumb(), buildShareItems(itemAt, 4));
    }

    @Override
    public void onLikeClicked(DynamicDetailBean dynamicDetailBean) {
        // The like is applied locally first, then only the like part of the row is redrawn.
        toggleLike(getCurrentIndex());
        refreshDataWithType(IITSListView.REFRESH_LIKE);
    }

    @Override
    public void updateUserFollowState(UserInfoBean followedUser) {
        refreshDataWithType(IITSListView.REFRESH_USERFOLLOW);
    }

    /**
     * Optimistic toggle: flag and count change before the request. Example: not liked with count
     * 10 becomes liked with 11, and a second call returns to not liked with 10. The presenter
     * receives the new state, the id and the position.
     */
    private void toggleLike(int position) {
        DynamicDetailBean dynamic = mListDatas.get(position);
        dynamic.setHas_digg(!dynamic.isHas_digg());
        dynamic.setFeed_digg_count(dynamic.isHas_digg() ? dynamic.getFeed_digg_count() + 1 : dynamic.getFeed_digg_count() - 1);
        mPresenter.handleLike(dynamic.isHas_digg(), dynamic.getId(), position);
    }

    private void initScrollNudge() {
        // wiggle the list once so its scroll listeners run
        scheduleNudge();
    }

    private void scheduleNudge() {
        // Posted to the list's message queue, so it runs later on the UI thread rather than inside
        // initData.
        mRvList.post(() -> nudgeRecyclerView());
    }

    private void nudgeRecyclerView() {
        //模拟滚动事件加载预加载图片
        if (getActivity() != null) {
            // One pixel down and one back, so the net offset is zero. The nudge is skipped once
            // the fragment has lost its activity.
            mRvList.scrollBy(0, 1);
            mRvList.scrollBy(0, -1);
        }
    }

    @Override
    public boolean backPressed() {
        // A visible comment sheet is closed, and the press counts as handled even if the base
        // class did not consume it.
        boolean commentShowing = commentFragment != null && commentFragment.isAdded() && commentFragment.isVisible();
        if (commentShowing) {
            commentFragment.closeSheet();
        }
        return super.backPressed() || commentShowing;
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean mShareDynamic) {
        // 不需要这个
    }

    @Override
    public void onDestroyView() {
        // Both popups are dismissed and the comment fragment reference is dropped, so the next
        // comment tap builds a fresh one. The scroll calculator is released before the base
        // teardown.
        dismissPop(putCategoryPopWindow);
        dismissPop(rewardPopWindow);
        if (commentFragment != null) {
            commentFragment = null;
        }
        if (scrollCalculator != null) {
            scrollCalculator.release();
        }
        super.onDestroyView();
    }

    @Override
    public void handleReceiveData(List<DynamicDetailBean> data, boolean isLoadMore, boolean isFromCache) {
        // Incoming data can empty or fill the list, so the close control is checked again.
        super.handleReceiveData(data, isLoadMore, isFromCache);
        updateEmptyView();
    }

    /**
     * Releases all players, then scrolls smoothly to the next item unless the item is last or
     * missing. It then posts the bean on the dynamic_list_delete_update EventBus tag. The local
     * index shadows the field, which is left for the page callback to update. indexOf gives -1 for
     * a missing bean, and the catch maps any other failure to -1 as well.
     */
    private void deleteDynamic(DynamicDetailBean dynamicBean) {
        int currentPosition;
        try {
            currentPosition = mListDatas.indexOf(dynamicBean);
        } catch (Exception e) {
            e.printStackTrace();
            currentPosition = -1;
        }
        GSYVideoManager.releaseAllVideos();
        if (currentPosition != -1 && currentPosition < mListDatas.size() - 1) {
            mRvList.smoothScrollToPosition(currentPosition + 1);
        }
        EventBus.getDefault().post(dynamicBean, "dynamic_list_delete_update");
        showBottomView(true);

    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // Deletion happens only after the user confirms in the tip popup.
        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic), () -> {
            deleteDynamic(dynamicBean);
        }, true);
    }


    @Override
    public void onShadowViewClick() {
        // Tapping the shadow also closes the comment input.
        super.onShadowViewClick();
        showCommentView(false);
    }


    @Override
    public void initAdvert(List<RealAdvertListBean> advertListBeans) {
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean feedDetail) {
        // Tourists are stopped before the popup is built.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // The item's current categories are preselected against the cached feed types. Confirming
        // passes the added and removed ids.
        putCategoryPopWindow = PutCategoryPopWindwow.builder()
                .with(mActivity)
                .isFocus(false)
                .isOutsideTouch(true)
                .bindChooseFeedTypes(feedDetail.getCategories())
                .bindFeedTypes(AppApplication.getAppComponent().getCacheProvider().getFeedTypeCache().getMultiDataFromCache())
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .setOnSureClickListener((addIds, deleteIds) -> pushFeedCategories(feedDetail, addIds, deleteIds))
                .build();
        putCategoryPopWindow.show();
    }

    private void pushFeedCategories(DynamicDetailBean feedDetail, List<Integer> addIds, List<Integer> deleteIds) {
        // The request is asynchronous. The popup is hidden right away, and the result arrives
        // later as a snackbar.
        TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, feedDetail.getId(), addIds, deleteIds, new TSUerPerMissonUtil.TaskListener() {

            @Override
            public void onSuccess(Object object) {
                showSnackSuccessMessage(getString(R.string.add_black_list_success));
            }


            @Override
            public void onFailure(String msg, int cdde) {
                showSnackErrorMessage(msg);
            }
        });
        putCategoryPopWindow.hide();
    }

    /**
     * Static accessors that expose private state to the anonymous adapter and listener classes.
     * getRecyclerView and getRecyclerViewForPreload return the same list.
     */
    public static RecyclerView getRecyclerView(VideoListFragment fragment) {
        return fragment.mRvList;
    }

    public static int getCurrentPosition(VideoListFragment fragment) {
        return fragment.currentPosition;
    }

    /**
     * Returns the stored position so the call can be used inline.
     */
    public static int setCurrentPosition(VideoListFragment videoListFragment, int position) {
        videoListFragment.currentPosition = position;
        return position;
    }

    public static RecyclerView getRecyclerViewForPreload(VideoListFragment videoListFragment) {
        return videoListFragment.mRvList;
    }

    public static String getPageFrom(VideoListFragment videoListFragment) {
        return videoListFragment.pageFrom;
    }

    public static int getInitialPosition(VideoListFragment videoListFragment) {
        return videoListFragment.initialPosition;
    }

    public static CommentFragment getCommentFragment(VideoListFragment videoListFragment) {
        return videoListFragment.commentFragment;
    }

    /**
     * Actions go through this index rather than the tapped bean, so they always hit the selected
     * page.
     */
    private int getCurrentIndex() {
        return currentPosition;
    }

    private Bitmap captureVideoThumb() {
        try {
            // Layout manager positions include the wrapper's header rows, so the header count is
            // added. Any failure, such as the page being off screen or having no thumbnail,
            // returns null instead of throwing.
            View itemView = layoutManager.findViewByPosition(getCurrentIndex() + mHeaderAndFooterWrapper.getHeadersCount());
            TSVideoPlayer tsVideoPlayer = itemView.findViewById(com.evratix.yayou.R.id.videoplayer);
            ImageView feedBackground = (ImageView) tsVideoPlayer.getThumbImageView();
            return ConvertUtils.drawable2BitmapWithWhiteBg(getContext(), feedBackground.getDrawable(), R.mipmap.icon);
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public void onCloseClick() {
        // Takes the same path as the back key, including leaving full-screen playback.
        onBackPressed();
    }

    @Override
    public void closeInputView() {
        //do not need to do something
    }

    /**
     * Builds extra share-menu entries. Code 3 gives a download entry only when the current item
     * has a video. Code 4 gives a null first entry, then delete (owner or canDeleteFeed) or
     * report, then for non-owners either disable-user (canDisableUser) or a blacklist/cancel
     * toggle. Other codes give an empty list, and a null bean gives null. Example: a non-owner
     * without admin rights viewing a blacked author gets [null, report, cancel].
     */
    private List<ShareBean> buildShareItems(DynamicDetailBean dynamicDetailBean, int postion) {
        if (dynamicDetailBean == null) {
            return null;
        }

        // Owner and blacked flags are read before the code is checked, so the item needs a user
        // bean even for code 3.
        boolean isOwner = AppApplication.getCurrentUserId() == dynamicDetailBean.getUser_id();
        boolean blacked = dynamicDetailBean.getUserInfoBean().getBlacked();
        List<ShareBean> dataShare = new ArrayList<>();
        if (postion == 3) {
            if (getCurrentDynamic().getVideo() != null) {
                dataShare.add(new ShareBean(R.mipmap.ico_detail_more_download, getString(R.string.share_download), Share.DOWNLOAD));
            }
        } else if (postion == 4) {
            dataShare.add(null);
            if (isOwner || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
                dataShare.add(new ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE));
            } else {
                dataShare.add(new ShareBean(R.mipmap.detail_share_report, getString(R.string.share_report), Share.REPORT));
            }
            if (!isOwner) {
                dataShare.add(new ShareBean(R.mipmap.detail_share_blacklist,
                        getString(TSUerPerMissonUtil.getInstance().canDisableUser() ? R.string.ts_disable : (blacked ? R.string.cancel : R.string.ts_blacklist)),
                        TSUerPerMissonUtil.getInstance().canDisableUser() ? Share.DISABLEUSER : Share.BLACKLIST));
            }
        }

        return dataShare;
    }

    private void closeActivity(View v) {
        // Finishes directly, without the full-screen check done by onBackPressed.
        mActivity.finish();
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    /**
     * Codes: 0 like, 1 reward, 2 comments, 3 download, 4 share, 5 follow. Tourists are stopped,
     * and so are null items and items not in state 2. The list must not be empty.
     */
    private void handleMenuAction(int action) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        int position = getCurrentIndex();

        if (mListDatas.get(position) == null || mListDatas.get(position).getState() != 2) {
            return;
        }

        switch (action) {
            case 0:
                toggleLike(position);
                break;
            case 1:
                showRewardPopWindow(getCurrentDynamic());
                break;
            case 2:
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }
                // The sheet is created once and reused afterwards, being pointed at the current
                // item on each later tap.
                if (commentFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("dynamic", getCurrentDynamic());
                    commentFragment = DynamicCommentFragment.newInstance(bundle);
                } else {
                    commentFragment.setDynamic(getCurrentDynamic());
                }
                // Both listeners are set again on every open, so they also apply to a reused
                // sheet.
                commentFragment.setOnCommentCountUpdateListener(this);
                commentFragment.setBottomSheetCallback(new BottomSheetCallback());
                // The first open puts the sheet into the comment_content container. Later opens
                // unhide it, reload it only if the item changed, and expand it.
                if (!commentFragment.isAdded()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.comment_content, commentFragment);
                    transaction.commit();
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.show(commentFragment);
                    transaction.commit();
                    if (currentDynamicId != getCurrentDynamic().getId()) {
                        commentFragment.updateDynamic(getCurrentDynamic());
                    }
                    commentFragment.expandSheet();
                }
                // Saved so the next open can tell whether the current item has changed.
                currentDynamicId = getCurrentDynamic().getId();

                break;
            case 3:
                mPresenter.downloadVideoFile(getCurrentDynamic());
                break;
            case 4:
                mPresenter.shareDynamic(getCurrentDynamic(), captureVideoThumb(), buildShareItems(getCurrentDynamic(), action));
                break;
            case 5:
                mPresenter.handleUserFollowState(getCurrentDynamic().getUserInfoBean());
                break;
            default:
                break;
        }

    }

    /**
     * Hides the sheet's fragment once it is dragged fully closed. The fragment stays added, so the
     * next comment tap takes the show branch. commitAllowingStateLoss keeps a callback that
     * arrives after state saving from throwing.
     */
    public class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (commentFragment == null || newState != BottomSheetBehavior.STATE_HIDDEN) {
                return;
            }
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                return;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(commentFragment);
            transaction.commitAllowingStateLoss();
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only the exact end offsets 0 and 1 are forwarded; offsets in between are ignored.
            if (slideOffset == 0) {
                commentFragment.onSheetCollapsed();
            } else if (slideOffset == 1) {
                commentFragment.onSheetExpanded();
            }
        }
    }

    private void showRewardPopWindow(DynamicDetailBean dynamicDetail) {
        // Users cannot reward their own posts.
        boolean isOwner = AppApplication.getCurrentUserId() == dynamicDetail.getUser_id();
        if (isOwner) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward_self));
            return;
        }

        boolean hasCircle = dynamicDetail.getTopics() != null && !dynamicDetail.getTopics().isEmpty();
        // 判断圈子打赏和动态打赏
        boolean isRewardOualified = mPresenter.getSystemConfigBean().getSite().getReward().hasStatus();
        // Items with topics need only the site reward switch. Other items need both the site and
        // the feed reward switches. Example: with the site switch on and the feed switch off, a
        // topic item passes and a plain item is refused.
        boolean canReward = isRewardOualified && mPresenter.getSystemConfigBean().getFeed().hasReward();
        if (hasCircle && !isRewardOualified) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        } else if (!hasCircle && !canReward) {
            showAuditTipPopupWindow(getString(R.string.can_not_reward));
            return;
        }

        // The tourist check runs last, after the eligibility tips.
        if (!mPresenter.handleTouristControl()) {
            rewardPopWindow = RewardPopWindwow.builder()
                    .with(mActivity)
                    .isFocus(false)
                    .isOutsideTouch(true)
                    .goldName(mPresenter.getGoldName())
                    .animationStyle(R.style.style_actionPopupAnimation)
                    .backgroundAlpha(0.8f)
                    .setOnSureClickListener((selectGift) -> {
                        sendGiftReward(hasCircle, dynamicDetail, selectGift);
                    })
                    .build();
            rewardPopWindow.show();
        }
    }

    /**
     * Only the first selected gift's id, name, price and effect icon are sent, and the count is
     * the number of selected gifts. Topic items are rewarded through the first topic's id, others
     * through the item id. The icon URL is resized with 0, 0 and 100, or is empty when the gift
     * has no effect icon.
     */
    private void sendGiftReward(boolean hasCircle, DynamicDetailBean dynamicDetail, List<GiftBean> selectGift) {
        GiftBean giftBean = selectGift.get(0);
        String giftName = giftBean.getName();
        int giftPrice = giftBean.getPrice();
        // 1.是否是圈子的动态
        if (hasCircle) {
            mPresenter.rewardCircle(dynamicDetail.getTopics().get(0).getId(),
                    giftBean.getId(),
                    giftBean.getEffect_icon() != null ? ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(), giftBean.getEffect_icon().getUrl(), 0, 0, 100) : "",
                    giftName,
                    giftPrice,
                    selectGift.size());
        } else { // 2.动态打赏
            mPresenter.rewardDynamic(dynamicDetail.getId(),
                    giftBean.getId(),
                    giftBean.getEffect_icon() != null ? ImageUtils.getImageResizeUrl(giftBean.getEffect_icon().getVendor(), giftBean.getEffect_icon().getUrl(), 0, 0, 100) : "",
                    giftName,
                    giftPrice,
                    selectGift.size());
        }
        rewardPopWindow.hide();

    }

    /**
     * For items with topics, the first topic's total grows by price × count (price 5, count 3 adds
     * 15), followed by a redraw and a presenter update. Items without topics get only the base
     * handling.
     */
    @Override
    public void setRewardData(String giftName, int giftPrice, int giftCount, String giftUrl) {
        super.setRewardData(giftName, giftPrice, giftCount, giftUrl);
        DynamicDetailBean dynamicDetailBean = getCurrentDynamic();
        if (dynamicDetailBean.getTopics() != null && !dynamicDetailBean.getTopics().isEmpty()) {
            dynamicDetailBean.getTopics().get(0).setReward_amount_count(dynamicDetailBean.getTopics().get(0).getReward_amount_count() + giftPrice * giftCount);
            refreshData();
            mPresenter.updateList();
        }
    }

    @Override
    public boolean setUseRewardSuccessView() {
        return true;
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMore) {
        // On a fresh load, the items already held are inserted in place ahead of the fetched ones,
        // so seeded items keep their indexes and currentPosition stays valid. Example: 2 seeded
        // items and 10 fetched items give 12, with the seeded two first.
        if (!isLoadMore) {
            data.addAll(0, mListDatas);
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    public void onCommentCountUpdate(int currentCount) {
        // The sheet's count is written to the current item, and only the comment part of the row
        // is redrawn.
        getCurrentDynamic().setFeed_comment_count(currentCount);
        refreshDataWithType(IITSListView.REFRESH_COMMENT);
    }

    @Override
    public void onCommentClick(DynamicDetailBean currentDynamic) {
        // Tourists cannot open the comment input.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        showCommentView(true);
    }

    @Override
    public boolean setEnableScrollContentWhenLoaded() {
        return false;
    }


    @Override
    public void onCatFollowClick(CircleListBean catBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Passes the current followed state so the presenter can flip it.
        mPresenter.handleCatFollowState(catBean.getId(), catBean.isHas_followed());
    }

    @Override
    public long getActivityId() {
        return activityId;
    }

    @Override
    public long getInfoId() {
        return infoId;
    }

    @Override
    public long getQATopicId() {
        return qaTopicId;
    }

    @Override
    public String getDynamicType() {
        // Gives "" when there are no arguments and null when the key is missing. getMaxId compares
        // with the literal first, so a null type falls through to the base cursor.
        return getArguments() != null ? getArguments().getString(DYNAMIC_TYPE) : "";
    }
    @Override
    public boolean showNoMoreData() {
        return false;
    }

    /**
     * This list applies none of the contract's filter values and returns null, or 0 for
     * getSourceId.
     */
    @Override
    public Integer getTopClassifyId() {
        return null;
    }

    @Override
    public String getArea() {
        return null;
    }

    @Override
    public String getCityId() {
        return null;
    }

    @Override
    public String getJobTypeId() {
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
    public String getRecommendedAt() {
        return null;
    }

    @Override
    public ClassifyBean getTopClassify() {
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
    public Integer getClassifyId() {
        return null;
    }

}
