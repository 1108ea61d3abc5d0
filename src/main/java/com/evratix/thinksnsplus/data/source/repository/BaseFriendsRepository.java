package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import app.data.repository.mapping.FriendsRepositoryCacheFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Repository of the signed-in user's friends over FollowFansClient; friends loaded are kept in the
 * local user table.
 */
public class BaseFriendsRepository {

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    protected final FollowFansClient mFollowFansClient;

    @Inject
    public BaseFriendsRepository(ServiceManager serviceManager) {
        mFollowFansClient = serviceManager.getFollowFansClient();
    }

    /**
     * One page of friends, saved in the local user table before they are delivered.
     *
     * @param keyword only friends whose name holds it; null for all
     */
    @SuppressWarnings("unchecked")
    public Observable<List<UserInfoBean>> getUserFriendsList(Integer limit, Long offset, String keyword) {
        // The cache step runs inside map, before observeOn, so the table write is not made on the
        // main thread.
        return ((Observable<List<UserInfoBean>>) mFollowFansClient.getUserFriendsList(limit, offset, keyword)
                .map(new FriendsRepositoryCacheFunc(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the friends in the local user table.
     */
    public void cacheFriendList(List<UserInfoBean> friends) {
        // A null or empty page writes nothing to the local user table.
        if (friends == null || friends.isEmpty()) {
            return;
        }
        mUserInfoBeanGreenDao.saveMultiData(friends);
    }
}
