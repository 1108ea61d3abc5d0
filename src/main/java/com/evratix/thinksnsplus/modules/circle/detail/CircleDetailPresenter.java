/*
 * Drives the circle detail screen through its view. requestNetData zips the circle with a page of
 * its posts and hands the posts to the list. Each action method calls a repository and edits beans
 * in the view's list in place, before or after the answer, then asks the view to refresh. Each
 * subscription goes through addSubscrebe, and list loads are also kept in mListSubscription so a
 * new load cancels the one in flight. Caching is off: cache requests answer null and nothing is
 * stored.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.circle.detail.CircleDetailCombineFunc;
import rx.Observable;
import rx.Subscription;

/**
 * A circle's detail: the circle and a page of its posts come together (see
 * {@link CircleDetailCombineFunc}); joining and leaving, the reward log and rank, and the post and
 * comment actions go through the repositories.
 */
public class CircleDetailPresenter extends AppBasePresenter<CircleDetailContract.View>
        implements CircleDetailContract.Presenter {

    /**
     * Field-injected after the constructor runs, so it is not yet set inside the constructor.
     */
    @Inject
    public BaseCircleRepository mCircleRepository;

    /**
     * The list load in flight, kept so that a newer load can cancel it.
     */
    private Subscription mListSubscription;

    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView) {
        super(rootView);
    }

    /**
     * The first page asks for the circle again with the posts; a later page asks for the posts
     * and keeps the circle on screen.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Cancelling first stops an older page from landing after a newer one, for example a
        // load-more answering after a pull to refresh.
        if (mListSubscription != null && !mListSubscription.isUnsubscribed()) {
            mListSubscription.unsubscribe();
        }
        Long circleId = mRootView.getCircleId();
        // On load-more the circle already on screen is reused; if the view has none yet, the
        // circle is fetched again even though this is a later page.
        Observable<CircleListBean> circle = isLoadMore && mRootView.getCurrentCircle() != null
                ? Observable.just(mRootView.getCurrentCircle()) : mCircleRepository.getCircleDetail(circleId);
        // maxId is sent only when loading more; the first page passes null instead of the cursor.
        Observable<List<DynamicDetailBean>> posts = getBaseDynamicRepository().getCircleDynamicList(circleId,
                isLoadMore ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE);
        // zip emits only once both the circle and the posts have arrived, and a failure of either
        // fails the whole load. onSuccess casts the combined result to the post list.
        mListSubscription = Observable.zip(circle, posts, new CircleDetailCombineFunc(this, isLoadMore))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.onNetResponseSuccess((List<DynamicDetailBean>) data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A 404 means the circle is gone: the view is told so first, and the list
                        // error is still reported, with a null throwable.
                        if (code == 404) {
                            mRootView.topicHasBeDeleted();
                        }
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(mListSubscription);
    }

    /**
     * The circle and its posts arrived together: a first page shows the circle in the header.
     */
    public void m3(boolean isLoadMore, CircleListBean circle, List<DynamicDetailBean> posts) {
        // Only a first page replaces the header circle; load-more leaves it as is, and the posts
        // argument is not read here.
        if (!isLoadMore) {
            mRootView.updateCurrentCircle(circle);
        }
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports an empty cache (null) for every request.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Stores nothing and answers false.
        return false;
    }

    @Override
    public int getCurrenPosiotnInDataList(Long feedMark) {
        List<DynamicDetailBean> posts = mRootView.getListDatas();
        // Linear scan. For example, a mark matching the third row returns 2, while a null feedMark
        // never matches and gives -1.
        for (int i = 0; i < posts.size(); i++) {
            if (feedMark != null && feedMark.equals(posts.get(i).getFeed_mark())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void getPubPermission(Long circleId) {
        addSubscrebe(mCircleRepository.canPublish(circleId).subscribe(new BaseSubscribeForV2<Boolean>() {
            @Override
            protected void onSuccess(Boolean canPub) {
                // Only success reaches the view; no failure handler is given here.
                mRootView.updatePubPermission(canPub);
            }
        }));
    }

    @Override
    public void cancelOrFollowCircle(Long circleId, boolean isFollowed) {
        // Success changes nothing locally, and a failure only shows the message.
        addSubscrebe(mCircleRepository.handleCircleFollowStateNow(circleId, isFollowed)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Joins the circle (or leaves it when {@code isFollowed}); the circle on screen takes the
     * answer: a member, or an application waiting for review.
     */
    @Override
    public void handleCircleFollowState(Long circleId, boolean isFollowed) {
        // Returns early, before any request, when handleTouristControl answers true.
        if (handleTouristControl()) {
            return;
        }
        // Captured before the request, so the success handler edits this same bean even if the
        // view has since replaced its circle.
        CircleListBean circle = mRootView.getCurrentCircle();
        addSubscrebe(mCircleRepository.handleCircleFollowStateNow(circleId, isFollowed)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (circle != null) {
                            // Joining a need-audit circle only marks the application as waiting,
                            // leaving membership and count alone. With 10 followers, joining an
                            // open circle gives followed and 11. Joining a need-audit circle gives
                            // waiting and 10, and leaving gives not followed and 9, floored at 0.
                            boolean audit = !isFollowed && "need-audit".equals(circle.getJoin_mode());
                            if (audit) {
                                circle.setApply_for_status("waiting");
                            } else {
                                circle.setHas_followed(!isFollowed);
                                circle.setFollowers_count(Math.max(0, circle.getFollowers_count() + (isFollowed ? -1 : 1)));
                            }
                        }
                        mRootView.handleCircleFollowStateSuccess();
                        // After joining a circle whose visibility is hidden, the first page,
                        // circle included, is loaded again.
                        if (circle != null && !isFollowed && "hidden".equals(circle.getVisible())) {
                            requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
                        }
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

    @Override
    public void exitCircle() {
        CircleListBean circle = mRootView.getCurrentCircle();
        // Does nothing when no circle is loaded or the user is not a member.
        if (circle == null || !circle.getHas_followed()) {
            return;
        }
        // Passing true sends the same leave request as handleCircleFollowState does for a member.
        addSubscrebe(mCircleRepository.handleCircleFollowStateNow(circle.getId(), true)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        circle.setHas_followed(false);
                        // The count is floored at zero, so 1 becomes 0 and 0 stays 0.
                        circle.setFollowers_count(Math.max(0, circle.getFollowers_count() - 1));
                        mRootView.exitCircleSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void getRewardLogList(Long circleId, int limit, Long after) {
        // Only a successful answer updates the log.
        addSubscrebe(mCircleRepository.getRewardLogs(circleId, limit, after)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    @Override
                    protected void onSuccess(List<RewardLogBean> data) {
                        mRootView.updateRewardLogs(data);
                    }
                }));
    }

    @Override
    public void getRewardRankList(Long circleId, int limit, Long offset) {
        addSubscrebe(mCircleRepository.getRewardRanks(circleId, limit, offset)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    @Override
                    protected void onSuccess(List<RewardLogBean> data) {
                        mRootView.updateRewardRank(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failed rank request clears the rank by passing null.
                        mRootView.updateRewardRank(null);
                    }
                }));
    }

    /**
     * The view has shown the new state ({@code isLiked} is the state to send); a refused request
     * puts the old one back.
     */
    @Override
    public void handleLike(boolean isLiked, Long feedId, int dataPosition) {
        // The post is looked up before the request, so an out-of-range dataPosition throws here,
        // and failure edits this same bean.
        DynamicDetailBean post = mRootView.getListDatas().get(dataPosition);
        addSubscrebe(getBaseDynamicRepository().handleLike(!isLiked, feedId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure has_digg is set to !isLiked, and the count moves down one
                        // when isLiked is true and up one otherwise, never below 0. For example,
                        // isLiked true with 5 likes becomes not liked with 4.
                        post.setHas_digg(!isLiked);
                        post.setFeed_digg_count(Math.max(0, post.getFeed_digg_count() + (isLiked ? -1 : 1)));
                        mRootView.refreshData();
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Comments on the post at {@code dynamicPosition}; the comment shows in its row once sent.
     */
    @Override
    public void sendCommentV2(int dynamicPosition, long replyToUserId, String text) {
        // An out-of-range position is ignored rather than throwing.
        if (dynamicPosition < 0 || dynamicPosition >= mRootView.getListDatas().size()) {
            return;
        }
        DynamicDetailBean post = mRootView.getListDatas().get(dynamicPosition);
        sendComment(post, text);
    }

    private void sendComment(DynamicDetailBean post, String text) {
        addSubscrebe(getBaseDynamicRepository().sendDynamicComment(post.getId(), text)
                .subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
                    @Override
                    protected void onSuccess(DynamicCommentBean comment) {
                        // The comment list is created on the post's first comment.
                        if (post.getComments() == null) {
                            post.setComments(new ArrayList<>());
                        }
                        // The new comment goes to the top (index 0) and the count rises by one.
                        post.getComments().add(0, comment);
                        post.setFeed_comment_count(post.getFeed_comment_count() + 1);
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

    @Override
    public void reSendComment(DynamicCommentBean commentBean, long feedId) {
        // Finds the post by id; if no post matches, nothing is sent.
        for (DynamicDetailBean post : mRootView.getListDatas()) {
            if (post.getId() != null && post.getId() == feedId) {
                if (post.getComments() != null) {
                    // The old comment object is removed so the resent copy does not appear twice.
                    post.getComments().remove(commentBean);
                }
                sendComment(post, commentBean.getComment_content());
                return;
            }
        }
    }

    @Override
    public void deleteCommentV2(DynamicDetailBean dynamic, int dynamicPosition, long commentId, int commentPosition) {
        // The comment is removed by index and the count lowered (floored at 0) before the request,
        // and a failure only shows a message.
        dynamic.getComments().remove(commentPosition);
        dynamic.setFeed_comment_count(Math.max(0, dynamic.getFeed_comment_count() - 1));
        mRootView.refreshData();
        // A commentId of 0 stops here, so only the local removal happens.
        if (commentId == 0) {
            return;
        }
        addSubscrebe(getBaseDynamicRepository().deleteComment(dynamic.getId(), commentId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBean dynamic, int dynamicPosition) {
        // Removed by object equality before the request; the screen refreshes at once.
        mRootView.getListDatas().remove(dynamic);
        mRootView.refreshData();
        // The null check comes first because the comparison with 0 unboxes the id.
        if (dynamic.getId() == null || dynamic.getId() == 0) {
            return;
        }
        addSubscrebe(getBaseDynamicRepository().deleteDynamic(dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        CircleListBean circle = mRootView.getCurrentCircle();
                        if (circle != null) {
                            // The header's feed count drops only after the server confirms,
                            // floored at 0, and is redrawn with the followers count.
                            circle.setFeeds_count(Math.max(0, circle.getFeeds_count() - 1));
                            mRootView.updateCount(circle.getFeeds_count(), circle.getFollowers_count());
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Posts are sent from the send screen; one that failed there is loaded again with the list.
     */
    @Override
    public void reSendDynamic(int position) {
        // Ignores position and reloads the first page, circle included.
        requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void handleCollect(DynamicDetailBean dynamic) {
        // The old state is kept: it is sent to the repository, picks the success message, and is
        // restored on failure.
        boolean collected = dynamic.getHas_collect();
        dynamic.setHas_collect(!collected);
        addSubscrebe(getBaseDynamicRepository().handleCollect(collected, dynamic.getId())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // A post that was collected gets the uncollect message, and one that was
                        // not gets the collect message.
                        mRootView.showSnackSuccessMessage(mContext.getString(collected
                                ? R.string.dynamic_list_uncollect_dynamic : R.string.dynamic_list_collect_dynamic));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        dynamic.setHas_collect(collected);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Follows (or stops following) the author of the post at {@code position}.
     */
    @Override
    public void handUserFollow(int position) {
        // Tourists and out-of-range positions return before any request.
        if (handleTouristControl() || position < 0 || position >= mRootView.getListDatas().size()) {
            return;
        }
        // A post with no author bean is skipped.
        UserInfoBean author = mRootView.getListDatas().get(position).getUserInfoBean();
        if (author == null) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(author)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // The returned user is not written into the list; the refresh redraws the
                        // beans as they stand.
                        mRootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * The post is being opened: it counts one view more.
     */
    @Override
    public void handleViewCount(Long feedId, int position) {
        // Only the local count rises, with no request, and an out-of-range position throws.
        DynamicDetailBean post = mRootView.getListDatas().get(position);
        post.setFeed_view_count(post.getFeed_view_count() + 1);
    }

    /**
     * Rewards the post with the chosen gift; the user's gold pays for it.
     */
    @Override
    public void reward(Long sourceId, Long giftId, String giftIcon, String giftName, int amount, int count, String type) {
        if (handleTouristControl()) {
            return;
        }
        // Only sourceId, giftId and count go to the repository; the gift name, amount and icon are
        // passed to the view on success.
        addSubscrebe(getBaseDynamicRepository().rewardDynamic(sourceId, giftId, count)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.rewardSuccess(giftName, amount, count, giftIcon);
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
     * Buys the paid text or images of the post at {@code dynamicPosition}; the post then opens.
     */
    @Override
    public void payNote(int dynamicPosition, int notePosition, int note, boolean buyAll, String password) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(getBaseDynamicRepository().payNote(note)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The post is looked up by position when the answer arrives, and its paid
                        // node, if any, is marked paid.
                        DynamicDetailBean post = mRootView.getListDatas().get(dynamicPosition);
                        if (post.getPaid_node() != null) {
                            post.getPaid_node().setPaid(true);
                        }
                        mRootView.refreshData();
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.transaction_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void shareCircle(CircleListBean circle, Bitmap bg, Bitmap logo) {
        // Shown without a post, so the board's delete and report entries do nothing for a circle.
        showShareBoard(null, null);
    }

    @Override
    public void shareDynamic(DynamicDetailBean dynamic, Bitmap bitmap) {
        showShareBoard(dynamic, null);
    }

    @Override
    public void shareDynamic(DynamicDetailBean dynamic, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        showShareBoard(dynamic, shareBeans);
    }

    /**
     * The share board (third-party sharing is not rebuilt); its own entries act on the post:
     * delete asks first, report opens the report screen.
     */
    private void showShareBoard(DynamicDetailBean dynamic, List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        // The view must be a Fragment, or this cast throws ClassCastException.
        Fragment fragment = (Fragment) mRootView;
        UmengSharePolicyImpl policy = new UmengSharePolicyImpl(fragment.getActivity());
        policy.setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
            }

            @Override
            public void onSuccess(Share share, Long resourceId) {
            }

            @Override
            public void onError(Share share, Throwable throwable) {
                // Share errors are shown using the throwable's message.
                mRootView.showSnackErrorMessage(throwable.getMessage());
            }

            @Override
            public void onCancel(Share share) {
            }

            @Override
            public void onCustomCallBack(Share share) {
                // With no post, the custom entries are ignored.
                if (dynamic == null) {
                    return;
                }
                if (share == Share.DELETE) {
                    mRootView.showDeleteTipPopupWindow(dynamic);
                } else if (share == Share.REPORT) {
                    // The report carries the post's author, its id as text and its content, typed
                    // as a post report.
                    ReportActivity.start(fragment.getActivity(), new ReportResourceBean(dynamic.getUserInfoBean(),
                            String.valueOf(dynamic.getId()), null, null, dynamic.getFeed_content(), ReportType.DYNAMIC));
                }
            }
        });
        // shareBeans is null for the circle share and for the two-argument shareDynamic.
        policy.showShare(fragment.getActivity(), shareBeans);
    }
}
