package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.AudioBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import app.data.repository.mapping.DynamicListStoreFunc;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The repository every presenter gets (AppBasePresenter.mBaseDynamicRepository): the invited-users
 * summary over the remote clients, and the list steps of the dynamic chains.
 */
public class BaseDynamicRepository {

    protected final WalletClient mWalletClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
        // mDynamicClient and mUserInfoClient are declared further down. All three clients are
        // final and are set only here.
        mDynamicClient = serviceManager.getDynamicClient();
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * The users the signed-in user has invited. Runs on the io scheduler; the caller picks the
     * thread it observes on.
     */
    public Observable<InvitedBean> getInvitedUsers(int limit, Long offset) {
        return mWalletClient.getInvitedUsers(limit, offset)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Gives each dynamic its author: the user of {@code users} whose user_id is the dynamic's
     * user_id. Dynamics whose author is not in {@code users} keep the author they have.
     */
    public static void storeDynamicLists(List<DynamicDetailBean> dynamics, List<UserInfoBean> users) {
        // If either list is null, the dynamics are left as they are.
        if (dynamics == null || users == null) {
            return;
        }
        // This takes dynamics × users steps: 20 dynamics and 10 users need up to 200 comparisons.
        for (DynamicDetailBean dynamic : dynamics) {
            for (UserInfoBean user : users) {
                // A user with a null user_id never matches, and neither does a dynamic with a null
                // user_id. If users repeats an id, the first such user wins.
                if (user.getUser_id() != null && user.getUser_id().equals(dynamic.getUser_id())) {
                    dynamic.setUserInfoBean(user);
                    break;
                }
            }
        }
    }

    /**
     * Appends to {@code dynamics} each dynamic of {@code more} whose id is not in it yet, in the
     * order of {@code more}.
     */
    public static void mergeDynamicLists(List<DynamicDetailBean> dynamics, List<DynamicDetailBean> more) {
        if (dynamics == null || more == null) {
            return;
        }
        // ids starts with every id already in dynamics and grows as items are appended. So with
        // dynamics [1, 2] and more [2, 3, 3], only one 3 is appended.
        Set<Long> ids = new HashSet<>();
        for (DynamicDetailBean dynamic : dynamics) {
            ids.add(dynamic.getId());
        }
        for (DynamicDetailBean dynamic : more) {
            if (ids.add(dynamic.getId())) {
                dynamics.add(dynamic);
            }
        }
    }

    /**
     * Puts the comment at the head of {@code comments} unless that list already holds it.
     */
    public static void attachDynamicComment(DynamicCommentBeanV2 comment, List<DynamicCommentBeanV2> comments) {
        // contains goes by DynamicCommentBeanV2.equals, so "already holds it" means equal by that
        // method, not necessarily the same object.
        if (comment == null || comments == null || comments.contains(comment)) {
            return;
        }
        // Index 0 places the comment before every comment the list already held.
        comments.add(0, comment);
    }

    protected final DynamicClient mDynamicClient;
    protected final UserInfoClient mUserInfoClient;

    /**
     * A page of dynamics with their authors: the dynamics, then the users they name, given to
     * each dynamic by {@link DynamicListStoreFunc}. Delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getDynamicList(String type, Long after, Integer limit, Integer topClassifyId, String cityIds, String jobTypeId,
                                                              String keyword) {
        // An after of null or 0 both send no cursor, so passing 0 asks for the first page.
        return mDynamicClient.getDynamicList(type, after == null || after == 0 ? null : after, limit, topClassifyId, cityIds, jobTypeId, keyword)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One dynamic with its author, delivered on the main thread.
     */
    public Observable<DynamicDetailBean> getDynamicDetail(Long feedId) {
        return mDynamicClient.getDynamicDetail(feedId)
                .flatMap(dynamic -> {
                    List<DynamicDetailBean> one = new ArrayList<>();
                    one.add(dynamic);
                    return withAuthors(one).map(list -> dynamic);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private Observable<List<DynamicDetailBean>> withAuthors(List<DynamicDetailBean> dynamics) {
        // The set drops repeated authors: dynamics by users 7, 7 and 9 ask for 7 and 9 once each.
        // The order of the ids in the request is the set's, not the order of the dynamics.
        Set<Long> ids = new HashSet<>();
        for (DynamicDetailBean dynamic : dynamics) {
            if (dynamic.getUser_id() != null) {
                ids.add(dynamic.getUser_id());
            }
        }
        // With no author ids, no user request is made and the dynamics are emitted as they are. An
        // empty page therefore never calls the user client.
        if (ids.isEmpty()) {
            return Observable.just(dynamics);
        }
        StringBuilder idList = new StringBuilder();
        for (Long id : ids) {
            // The comma goes only between ids, so {7, 9} gives "7,9".
            idList.append(idList.length() == 0 ? "" : ",").append(id);
        }
        // An error from the user request fails the whole page. The dynamics are then not delivered
        // without their authors.
        return mUserInfoClient.getUserInfoByIds(idList.toString()).map(new DynamicListStoreFunc(dynamics));
    }

    /**
     * Likes the dynamic, or takes the like back when {@code isLiked}; delivered on the main
     * thread.
     */
    public Observable<Object> handleLike(boolean isLiked, Long feedId) {
        // isLiked is the current state: true sends the unlike request and false sends the like
        // request.
        return (isLiked ? mDynamicClient.unlikeDynamic(feedId) : mDynamicClient.likeDynamic(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of a dynamic's comments, delivered on the main thread.
     */
    public Observable<List<DynamicCommentBean>> getDynamicComments(Long feedId, Long after, Integer limit) {
        return mDynamicClient.getDynamicComments(feedId, after == null || after == 0 ? null : after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a comment on the dynamic; the answer is the stored comment, on the main thread.
     */
    public Observable<DynamicCommentBean> sendDynamicComment(Long feedId, String body) {
        return mDynamicClient.sendDynamicComment(feedId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Publishes a dynamic; delivered on the main thread.
     */
    public Observable<Object> sendDynamic(SendDynamicDataBeanV2 dynamic) {
        return mDynamicClient.sendDynamic(dynamic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the price of a comment on the dynamic; runs on the io scheduler.
     */
    public Observable<Object> setDynamicCommentToll(Long feedId, long amount) {
        // There is no observeOn here, nor in getAudioList and getCheckInInfo, so the caller's
        // chain chooses the thread results arrive on.
        return mDynamicClient.setDynamicCommentToll(feedId, amount)
                .subscribeOn(Schedulers.io());
    }

    /**
     * The audios the editor can put in a text; runs on the io scheduler.
     */
    public Observable<List<AudioBean>> getAudioList() {
        return mDynamicClient.getAudioList()
                .subscribeOn(Schedulers.io());
    }

    /**
     * The gold tasks of the signed-in user, delivered on the main thread.
     */
    public Observable<List<CydatraTaskBean>> getTaskList() {
        return mWalletClient.getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The check-in week and today's reward; runs on the io scheduler.
     */
    public Observable<CheckInBean> getCheckInInfo() {
        return mWalletClient.getCheckInInfo()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Whether the user has checked in today, delivered on the main thread.
     */
    public Observable<CheckInBean> checkIsCheckedIn() {
        return mWalletClient.checkIsCheckedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the user in for today, delivered on the main thread.
     */
    public Observable<CheckInBean> checkIn() {
        return mWalletClient.checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the dynamics that carry a video, with their authors; delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getVideoDynamicList(String type, Long after, Integer limit, Integer onlyVideo) {
        return mDynamicClient.getVideoDynamicList(type, after == null || after == 0 ? null : after, limit, onlyVideo)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of a circle's posts with their authors, delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getCircleDynamicList(Long circleId, Long after, Integer limit) {
        return mDynamicClient.getCircleDynamicList(circleId, after == null || after == 0 ? null : after, limit)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteDynamic(Long feedId) {
        return mDynamicClient.deleteDynamic(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteComment(Long feedId, Long commentId) {
        return mDynamicClient.deleteComment(feedId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Collects the dynamic, or takes it out of the collection when {@code isCollected}.
     */
    public Observable<Object> handleCollect(boolean isCollected, Long feedId) {
        return (isCollected ? mDynamicClient.uncollectDynamic(feedId) : mDynamicClient.collectDynamic(feedId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> rewardDynamic(Long feedId, Long giftId, int count) {
        return mDynamicClient.rewardDynamic(feedId, giftId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> payNote(int node) {
        return mDynamicClient.payNote(node)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the dynamics of one goods, article or question (the id not null), with their
     * authors, delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getSourceDynamicList(String type, Long after, Integer limit, Long goodsId,
                                                                    Long infoId, Long questionId) {
        return mDynamicClient.getSourceDynamicList(type, after == null || after == 0 ? null : after, limit, goodsId, infoId, questionId)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of one user's dynamics (in one classification, or null for all), with their authors,
     * delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getUserDynamicList(Long after, Integer limit, Long userId, Integer topClassifyId) {
        return mDynamicClient.getUserDynamicList(after == null || after == 0 ? null : after, limit, userId, topClassifyId)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the answers received on the signed-in user's questions, with their answerers;
     * delivered on the main thread.
     */
    public Observable<List<DynamicDetailBean>> getQARecieveAnswerList(Long after, Integer limit) {
        // after is passed through as given. Unlike the other pages, an after of 0 is not turned
        // into null.
        return mDynamicClient.getQARecieveAnswerList(after, limit)
                .flatMap(this::withAuthors)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> adoptAnswer(Long questionId, Long answerId) {
        return mDynamicClient.adoptAnswer(questionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
