/*
 * Fetches short video pages from the dynamics repository, keeping one page request alive at a
 * time, and maps each page through VideoListListFunc before handing it to the view. Likes are sent
 * after the view has already changed the row and are put back if the server refuses. User and
 * circle follows update the view only on success. Download, share and update posts go straight to
 * the system download manager, the share sheet and EventBus.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import app.video.list.VideoListListFunc;
import rx.Subscription;

/**
 * Loads the short videos page by page (the cursor is the view's max id) and acts on the shown
 * one: like, download, share, follow its author or circle.
 */
public class VideoListPresenter extends AppBasePresenter<VideoListContract.View> implements VideoListContract.Presenter {

    /**
     * The running page request. A new one cancels it, so an earlier page cannot reach the view
     * after a later one.
     */
    private Subscription mListSubscription;

    @Inject
    public VideoListPresenter(VideoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // isUnsubscribed keeps a finished request from being cancelled again.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        // The cursor is the view's own rule (getMaxId), so a first page follows the videos the
        // list was opened with.
        mListSubscription = mBaseDynamicRepository.getVideoDynamicList(mRootView.getDynamicType(), mRootView.getMaxId(),
                TSListFragment.DEFAULT_PAGE_SIZE, mRootView.onlyVideo())
                .map(new VideoListListFunc(this))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    // VideoListListFunc's result arrives as Object and must be a List of dynamics;
                    // the cast is unchecked.
                    @SuppressWarnings("unchecked")
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.onNetResponseSuccess((List<DynamicDetailBean>) data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Failure messages are not shown; the view only ends its load.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        // Also added to the presenter's subscriptions, alongside the field that tracks it for
        // cancelling.
        addSubscrebe(mListSubscription);
    }

    /**
     * A fetched page on its way to the view: kept in the local dynamics table.
     */
    public void s2(List<DynamicDetailBean> dynamics) {
        // A new DAO on the application is made per call and writes the whole list in one
        // saveMultiData.
        new DynamicDetailBeanGreenDaoImpl(mApplication).saveMultiData(dynamics);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache: the view is handed null for the cached page.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * The view has already flipped the like; a refused request flips it back.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int dataPosition) {
        // The bean is fetched by position before the request, so undo changes that same object
        // even if the list moves later.
        DynamicDetailBean dynamic = mRootView.getListDatas().get(dataPosition);
        addSubscrebe(mBaseDynamicRepository.handleLike(!isLiked, feedId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The refused row is restored before the server's message shows.
                        undo();
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception also restores the row, then goes to the base error
                        // handling.
                        undo();
                        handleError(throwable);
                    }

                    private void undo() {
                        // With isLiked true, undo clears has_digg and takes one off the count, for
                        // example 10 to 9. With isLiked false, it sets has_digg and adds one.
                        dynamic.setHas_digg(!isLiked);
                        dynamic.setFeed_digg_count(dynamic.getFeed_digg_count() + (isLiked ? -1 : 1));
                        // Only the row at the original position is redrawn.
                        mRootView.refreshData(dataPosition);
                    }
                }));
    }

    /**
     * Hands the video's file to the system's download manager.
     */
    @Override
    public void downloadVideoFile(DynamicDetailBean dynamic) {
        // Nothing happens, not even a message, when there is no video file.
        if (dynamic.getVideo() == null || dynamic.getVideo().getResource() == null) {
            return;
        }
        // No destination or title is set, so the download manager's defaults apply. The success
        // message shows at queueing, before the file arrives.
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(Uri.parse(dynamic.getVideo().getResource().getUrl())));
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_download));
    }

    /**
     * Opens the share sheet with the given items; sharing to other apps is not available here.
     */
    @Override
    public void shareDynamic(DynamicDetailBean dynamic, Bitmap thumb, List<ShareBean> items) {
        // The view must be a Fragment; a detached one has no activity, and then nothing opens.
        android.app.Activity activity = ((androidx.fragment.app.Fragment) mRootView).getActivity();
        if (activity == null || items == null) {
            return;
        }
        new UmengSharePolicyImpl(activity).showShare(activity, items);
    }

    @Override
    public void handleUserFollowState(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        addSubscrebe(mUserInfoRepository.handleUserFollow(userInfo)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // The view gets the user as the server returned it, with the new follow
                        // state.
                        mRootView.updateUserFollowState(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A refused follow leaves the view unchanged apart from the message.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    @Override
    public void handleCatFollowState(Long circleId, boolean isFollowed) {
        // A new BaseCircleRepository is built on each call.
        addSubscrebe(new BaseCircleRepository(mServiceManager()).handleCircleFollowStateNow(circleId, isFollowed)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Success redraws the whole list rather than one row.
                        mRootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    /**
     * Gold rewards are paid through the wallet, which answers unavailable here.
     */
    @Override
    public void rewardDynamic(Long feedId, Long giftId, String giftUrl, String giftName, int giftPrice, int count) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }

    @Override
    public void rewardCircle(Long circleId, Long giftId, String giftUrl, String giftName, int giftPrice, int count) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }

    @Override
    public void updateList() {
        // Posts the current dynamic on the default EventBus under the tag dynamic_list_update;
        // only subscribers to that tag receive it.
        EventBus.getDefault().post(mRootView.getCurrentDynamic(), "dynamic_list_update");
    }

    private com.evratix.thinksnsplus.data.source.remote.ServiceManager mServiceManager() {
        // Read from the app component on every call rather than held in a field.
        return com.evratix.thinksnsplus.base.AppApplication.getAppComponent().serviceManager();
    }
}
