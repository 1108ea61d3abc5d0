package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Circles over CircleClient. Every call runs on the io scheduler and delivers on the main thread.
 */
public class BaseCircleRepository {

    private final CircleClient mCircleClient;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        // The client is fetched once, and every call goes through this instance.
        mCircleClient = serviceManager.getCircleClient();
    }

    /**
     * Circles of a type (e.g. "hot") or matching a keyword, {@code limit} of them after the circle
     * {@code maxId}; a categoryId of 0 means any category.
     */
    public Observable<List<CircleListBean>> getCircleListBean(String type, String keyword, String order,
                                                              Integer limit, Long maxId, Integer categoryId) {
        // The filters go to the client exactly as given. This method changes none of them, nulls
        // included.
        return mCircleClient.getCircleList(type, keyword, order, limit, maxId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the signed-in user's membership now: leaves the circle when {@code isFollowed},
     * joins it otherwise. The answer is the server's body (null when it sends none).
     */
    public Observable<Object> handleCircleFollowStateNow(Long circleId, boolean isFollowed) {
        // isFollowed is the state before the change: true sends the exit request and false sends
        // the join request.
        Observable<Object> request = isFollowed ? mCircleClient.exitCircle(circleId)
                : mCircleClient.joinCircle(circleId);
        // subscribeOn applies to whichever request was chosen, so both are sent on the io
        // scheduler.
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a circle; {@code logo} and {@code bg} are the nodes of the uploaded images, and
     * {@code money} is the fee to join (0 for free).
     */
    public Observable<CreateCircleResultBean> createCircle(String name, String desc, String logo, String bg,
                                                           String notice, String publishPermission, Integer categoryId,
                                                           boolean isPrivate, boolean needReview, int money,
                                                           int allowFeed) {
        return mCircleClient.createCircle(name, desc, logo, bg, notice, publishPermission, categoryId, isPrivate,
                needReview, money, allowFeed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Circle categories; every filter may be null.
     */
    public Observable<List<CircleCategoryBean>> getCircleCategory(String keyword, String ids, Integer offset,
                                                                  Integer limit, String order, String with) {
        return mCircleClient.getCircleCategory(keyword, ids, offset, limit, order, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One circle, delivered on the main thread.
     */
    public Observable<CircleListBean> getCircleDetail(Long circleId) {
        return mCircleClient.getCircleDetail(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circle's latest rewards, delivered on the main thread.
     */
    public Observable<List<RewardLogBean>> getRewardLogs(Long circleId, Integer limit, Long after) {
        return mCircleClient.getRewardLogs(circleId, limit, after)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circle's reward rank, delivered on the main thread.
     */
    public Observable<List<RewardLogBean>> getRewardRanks(Long circleId, Integer limit, Long offset) {
        return mCircleClient.getRewardRanks(circleId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the signed-in user may post in the circle, delivered on the main thread.
     */
    public Observable<Boolean> canPublish(Long circleId) {
        return mCircleClient.getPublishPermission(circleId)
                .map(answer -> answer != null && Boolean.TRUE.equals(answer.get("can_pub")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the circle, delivered on the main thread.
     */
    public Observable<Object> deleteCircle(Long circleId) {
        return mCircleClient.deleteCircle(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the circle's name and description, delivered on the main thread.
     */
    public Observable<Object> updateCircle(Long circleId, String name, String desc) {
        return mCircleClient.updateCircle(circleId, name, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circle's managers (type "manager") or other members, delivered on the main thread.
     */
    public Observable<List<UserInfoBean>> getCircleMembers(Long circleId, String type, Integer limit, Integer offset) {
        return mCircleClient.getCircleMembers(circleId, type, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The circles the user joined, delivered on the main thread.
     */
    public Observable<List<CircleListBean>> getUserCircles(Long userId, Integer limit, Integer offset) {
        return mCircleClient.getUserCircles(userId, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
