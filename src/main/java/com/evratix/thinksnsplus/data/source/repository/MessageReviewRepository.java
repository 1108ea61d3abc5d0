package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repository.mapping.MessageReviewListStoreFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Repository of the friend applications the user reviews (passes or refuses), over FollowFansClient.
 */
public class MessageReviewRepository {

    private final FollowFansClient mFollowFansClient;

    @Inject
    public MessageReviewRepository(ServiceManager serviceManager) {
        mFollowFansClient = serviceManager.getFollowFansClient();
    }

    /**
     * The applications already loaded followed by the next page of them (offset = how many are
     * loaded), as a new list; the given one is not changed.
     */
    @SuppressWarnings("unchecked")
    public Observable<List<UserApplyListBean>> getMoreReviewList(List<UserApplyListBean> loaded, Integer limit) {
        List<UserApplyListBean> reviews = new ArrayList<>(loaded);
        // The offset is the loaded count: with 20 loaded and limit 10, the request starts at
        // offset 20 and the result holds up to 30.
        return ((Observable<List<UserApplyListBean>>) mFollowFansClient.getFriendApplyList(limit, (long) reviews.size())
                .map(new MessageReviewListStoreFunc(reviews)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a loaded page after the reviews held.
     */
    public static void storeMessageReviewList(List<UserApplyListBean> reviews, List<UserApplyListBean> page) {
        // A null page adds nothing; reviews itself must not be null.
        if (page != null) {
            reviews.addAll(page);
        }
    }
}
