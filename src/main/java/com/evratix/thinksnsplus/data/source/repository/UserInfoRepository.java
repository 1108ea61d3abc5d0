package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean;
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.data.repository.mapping.AuthUserInfoApplyFunc;
import app.data.repository.mapping.AuthUserInfoBindFunc;
import app.data.repository.mapping.UserInfoListCacheFunc;
import app.data.repository.mapping.UserInfoListPersistFunc;
import app.data.repository.mapping.UserInfoListSaveFunc;
import app.data.repository.mapping.UserInfoListStoreFunc;
import app.data.repository.mapping.UserInfoListSyncFunc;
import app.data.repository.mapping.UserInfoSaveFunc;
import app.data.repository.mapping.UserInfoListPutFunc;
import app.data.repository.mapping.UserInfoWriteListFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Repository of users: signing in, the signed-in user and their relations over UserInfoClient and
 * PasswordClient; users loaded are kept in the local user table.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class UserInfoRepository {

    // This field is injected after the constructor returns, so the constructor must not use it.
    // userTable() and the sign-in chains read it, so they need injection to have finished.
    @Inject
    AuthRepository mAuthRepository;

    private final UserInfoClient mUserInfoClient;
    private final PasswordClient mPasswordClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        // Both clients are read once here and kept, so any client ServiceManager hands out later
        // is not seen by this repository.
        mUserInfoClient = serviceManager.getUserInfoClient();
        mPasswordClient = serviceManager.getPasswordClient();
    }

    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    /*  ---------- signing in and the signed-in user ---------- */

    /**
     * Signs in with an account (the user name or the phone number) and its password: gets the
     * token from the server, fetches the user, and stores both as the signed-in auth.
     */
    public Observable<AuthBean> login(String account, String password) {
        // The token request comes first because the user id to fetch comes from its answer. The
        // fetch sits inside flatMap so that the auth is still in scope. An empty user list becomes
        // a null item, which RxJava 1 lets pass. The auth is stored only after the user step, and
        // on the io thread, since saving happens before observeOn.
        return mPasswordClient.login(account, password)
                .flatMap(auth -> ((Observable<List<UserInfoBean>>) mUserInfoClient
                        .getUserInfoByIds(String.valueOf(auth.getUser_id()))
                        .map(new UserInfoListSaveFunc(this)))
                        .map(users -> users.isEmpty() ? null : users.get(0))
                        .map(new AuthUserInfoApplyFunc(auth)))
                .doOnNext(auth -> mAuthRepository.saveAuthBean((AuthBean) auth, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The signed-in user, fresh from the server; it is kept in the local user table and as the
     * stored auth's user.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        // The stored auth is read after the fetch returns, so a sign-out while the request is in
        // flight leaves the user unbound and nothing is saved.
        return ((Observable<UserInfoBean>) mUserInfoClient.getCurrentLoginUserInfo()
                .map(new UserInfoSaveFunc(this)))
                .flatMap(user -> {
                    AuthBean auth = mAuthRepository.getAuthBean();
                    if (auth == null) {
                        return Observable.just(user);
                    }
                    // The bound auth is saved and then dropped, so subscribers always receive the
                    // fetched user, not the auth.
                    return ((Observable<AuthBean>) Observable.just(user).map(new AuthUserInfoBindFunc(auth)))
                            .doOnNext(bound -> mAuthRepository.saveAuthBean(bound, false))
                            .map(bound -> user);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The signed-in auth's user becomes the given (just fetched) user.
     */
    public static void applyAuthUserInfo(AuthBean auth, UserInfoBean user) {
        if (auth != null && user != null) {
            auth.setUser(user);
        }
    }

    /**
     * The auth's user becomes the given user when it is the auth's own user, so a late answer for
     * another account changes nothing.
     */
    public static void bindAuthUserInfo(AuthBean auth, UserInfoBean user) {
        // The ids are compared with equals, which compares values; == on boxed ids would compare
        // object identity.
        if (auth != null && user != null && user.getUser_id() != null
                && user.getUser_id().equals(auth.getUser_id())) {
            auth.setUser(user);
        }
    }

    /**
     * Enters the invite code of the user who invited the signed-in user.
     */
    public Observable<Object> setUserInviteCode(String inviteCode) {
        return mUserInfoClient.setUserInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks one kind of the signed-in user's unread counts as read, e.g. "apply_friend".
     */
    public Observable<Object> clearUserMessageCount(String type) {
        return mUserInfoClient.clearUserMessageCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes the signed-in user's certification on the server, before a new one is sent.
     */
    public Observable<Object> deleteUserCertificationInfo() {
        return mUserInfoClient.deleteUserCertificationInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*  ---------- other users ---------- */

    /**
     * Follows the user, or stops following one already followed (is_friend); the given user shows
     * the new state and is kept in the local user table.
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean userInfo) {
        // The follow state is captured before the request, so the flip uses the state at call
        // time. The bean changes only when the request succeeds, so a failed request leaves it as
        // it was.
        final boolean wasFollowed = userInfo.isIs_friend();
        // A user without an id is sent to the server as id 0.
        long userId = userInfo.getUser_id() == null ? 0 : userInfo.getUser_id();
        Observable<Object> request = wasFollowed ? mUserInfoClient.cancelFollowUser(userId)
                : mUserInfoClient.followUser(userId);
        return ((Observable<UserInfoBean>) request
                .map(o -> {
                    userInfo.setIs_friend(!wasFollowed);
                    return userInfo;
                })
                .map(new UserInfoSaveFunc(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the users near the signed-in user who do the given jobs; they are kept in the
     * local user table.
     *
     * @param jobTypes job type ids; null or empty for every job
     */
    public Observable<List<UserInfoBean>> getNearbyUsersByJobType(Integer limit, Long offset, List<Integer> jobTypes) {
        // For a null or empty jobTypes list, join returns null rather than an empty string.
        return ((Observable<List<UserInfoBean>>) mUserInfoClient
                .getNearbyUsers(limit, offset, join(jobTypes), null, null)
                .map(new UserInfoListCacheFunc(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the users in the given cities (or province) who do the given jobs; they are kept
     * in the local user table.
     *
     * @param jobTypes job type ids; null or empty for every job
     * @param cities   city names; null or empty for the whole province
     * @param province the province's name; null for anywhere
     */
    public Observable<List<UserInfoBean>> getNearbyUsersByCity(Integer limit, Long offset, List<Integer> jobTypes,
                                                               List<String> cities, String province) {
        return ((Observable<List<UserInfoBean>>) mUserInfoClient
                .getNearbyUsers(limit, offset, join(jobTypes), join(cities), province)
                .map(new UserInfoListStoreFunc(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the friend applications sent to the signed-in user.
     */
    public Observable<List<UserApplyListBean>> getUserApplyList(Integer limit, Long offset) {
        return mUserInfoClient.getUserApplyList(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the signed-in user's address book.
     *
     * @param keyword only entries whose user's name holds it; null for all
     */
    public Observable<List<AddressBookListBean>> getAddressBookList(Integer limit, Long offset, String keyword) {
        return mUserInfoClient.getAddressBookList(limit, offset, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*  ---------- the local user table ---------- */

    /**
     * Keeps the user in the local user table.
     */
    public void saveUserInfo(UserInfoBean user) {
        // Users without an id are skipped, since the id is the key of the local user table.
        if (user != null && user.getUser_id() != null) {
            userTable().insertOrReplace(user);
        }
    }

    /**
     * The target user takes the fresh user's info (so whoever holds the target sees it); the fresh
     * user is kept in the local user table.
     */
    public void bindUserInfo(UserInfoBean target, UserInfoBean fresh) {
        copyUserInfo(fresh, target);
        saveUserInfo(fresh);
    }

    /**
     * Keeps the users in the local user table.
     */
    public void saveUserInfoList(List<UserInfoBean> users) {
        // Only the users with an id are copied into a new list, so the caller's list is left
        // untouched and saveMultiData is never called with an empty list.
        List<UserInfoBean> saved = new ArrayList<>();
        if (users != null) {
            for (UserInfoBean user : users) {
                if (user != null && user.getUser_id() != null) {
                    saved.add(user);
                }
            }
        }
        if (!saved.isEmpty()) {
            userTable().saveMultiData(saved);
        }
    }

    /**
     * Keeps the users in the local user table (the step of the nearby-by-job chain).
     */
    public void cacheUserInfoList(List<UserInfoBean> users) {
        saveUserInfoList(users);
    }

    /**
     * Keeps the users in the local user table (the step of the nearby-by-city chain).
     */
    public void storeUserInfoList(List<UserInfoBean> users) {
        saveUserInfoList(users);
    }

    /**
     * Keeps the users in the local user table.
     */
    public void persistUserInfoList(List<UserInfoBean> users) {
        saveUserInfoList(users);
    }

    /**
     * Keeps the users in the local user table.
     */
    public void putUserInfoList(List<UserInfoBean> users) {
        saveUserInfoList(users);
    }

    /**
     * Keeps the users in the local user table.
     */
    public void pushUserInfoList(List<UserInfoBean> users) {
        saveUserInfoList(users);
    }

    /**
     * Removes the users from the local user table.
     */
    public void removeUserInfoList(List<UserInfoBean> users) {
        // Each row is deleted separately by its id; null entries and entries without an id are
        // skipped.
        if (users == null) {
            return;
        }
        for (UserInfoBean user : users) {
            if (user != null && user.getUser_id() != null) {
                userTable().deleteSingleCache(user.getUser_id());
            }
        }
    }

    /**
     * Puts the fetched users into the held list: a held user with the same id is replaced, a new
     * one is appended. The fetched users are kept in the local user table.
     */
    public void mergeUserInfoLists(List<UserInfoBean> held, List<UserInfoBean> fetched) {
        // Example: held [1, 2] merged with fetched [2', 3] gives [1, 2', 3]. If held is null,
        // nothing is merged, but the fetched users are still saved.
        if (fetched == null) {
            return;
        }
        for (UserInfoBean user : fetched) {
            assignUserInfoList(user, held, true);
        }
        saveUserInfoList(fetched);
    }

    /**
     * Like {@link #mergeUserInfoLists}, and the map (user id to user) is brought up to date with the
     * fetched users too.
     */
    public void mergeUserInfoMap(List<UserInfoBean> held, Map<Long, UserInfoBean> byId, List<UserInfoBean> fetched) {
        if (fetched == null) {
            return;
        }
        // When fetched holds the same id twice, the later entry wins in the map. Entries that are
        // null or have no id are left out.
        for (UserInfoBean user : fetched) {
            if (user != null && user.getUser_id() != null) {
                byId.put(user.getUser_id(), user);
            }
        }
        // The held list ends up with the same instances that were put into the map, so both refer
        // to the same objects.
        mergeUserInfoLists(held, fetched);
    }

    /**
     * Puts the user in the list in place of the entry with its id (nothing when there is none).
     */
    public static void assignUserInfoList(UserInfoBean user, List<UserInfoBean> users) {
        assignUserInfoList(user, users, false);
    }

    /**
     * The user takes the info of the list's entry with its id (nothing when there is none).
     */
    public static void bindUserInfoList(UserInfoBean user, List<UserInfoBean> users) {
        // The entry is matched by id, so copying over its id leaves the user's id unchanged.
        int index = indexOf(users, user);
        if (index >= 0) {
            copyUserInfo(users.get(index), user);
        }
    }

    /**
     * Appends to the first list the users of the second one whose ids it lacks.
     */
    public static void combineUserInfoLists(List<UserInfoBean> first, List<UserInfoBean> second) {
        if (second == null) {
            return;
        }
        for (UserInfoBean user : second) {
            // The first list grows as users are added, so a repeated id within second is added
            // only once. Example: first [1, 2] with second [2, 3, 3] gives [1, 2, 3]. A user
            // without an id never matches, so it is always appended.
            if (user != null && indexOf(first, user) < 0) {
                first.add(user);
            }
        }
    }

    /**
     * Drops the entries that are no user (null, or without an id).
     */
    public static void flushUserInfoList(List<UserInfoBean> users) {
        if (users == null) {
            return;
        }
        // Entries are removed through the iterator; removing from the list while looping over it
        // would throw ConcurrentModificationException. The list must support remove.
        for (Iterator<UserInfoBean> it = users.iterator(); it.hasNext(); ) {
            UserInfoBean user = it.next();
            if (user == null || user.getUser_id() == null) {
                it.remove();
            }
        }
    }

    /**
     * When the signed-in user is among the users, the stored auth takes that fresh info.
     */
    public static void syncUserInfoList(List<UserInfoBean> users) {
        // This method is static and reads app-wide state; when there is no repository or no
        // signed-in auth, it does nothing.
        UserInfoRepository repository = AppApplication.getUserInfoRepository();
        AuthBean auth = AppApplication.getmCurrentLoginAuth();
        if (users == null || repository == null || auth == null) {
            return;
        }
        for (UserInfoBean user : users) {
            // Only the first user with the signed-in id is used, and the loop stops once the auth
            // has been saved.
            if (user != null && user.getUser_id() != null && user.getUser_id().equals(auth.getUser_id())) {
                bindAuthUserInfo(auth, user);
                repository.getAuthRepository().saveAuthBean(auth, false);
                return;
            }
        }
    }

    /**
     * Keeps the users in the local user table, through the app's user repository.
     */
    public static void writeUserInfoList(List<UserInfoBean> users) {
        UserInfoRepository repository = AppApplication.getUserInfoRepository();
        if (repository != null) {
            repository.saveUserInfoList(users);
        }
    }

    /*  ---------- friends (users, friends, messages and chat) ---------- */

    /**
     * Sends the user a friend apply with the message.
     */
    public Observable<Object> applyFriend(long userId, String applyInfo) {
        return mUserInfoClient.applyFriend(userId, applyInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Agrees to (2) or refuses (3) a friend apply sent to the signed-in user; gives the apply as the
     * server now holds it.
     */
    public Observable<UserApplyListBean> handleUserApply(long applyId, int status) {
        return mUserInfoClient.handleUserApply(applyId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Users by id ("1,2"), kept in the local user table; when the signed-in user is among them,
     * the stored auth takes their fresh info.
     */
    public Observable<List<UserInfoBean>> getUserInfoByIds(String ids) {
        return ((Observable<List<UserInfoBean>>) mUserInfoClient.getUserInfoByIds(ids)
                .map(new UserInfoListPersistFunc(this))
                .map(UserInfoListSyncFunc.INSTANCE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // The user table belongs to the injected AuthRepository, so this throws until injection has
    // run.
    private UserInfoBeanGreenDaoImpl userTable() {
        return mAuthRepository.mUserInfoBeanGreenDao;
    }

    // With appendNew false, the method only replaces; a user whose id is absent from the list is
    // dropped.
    private static void assignUserInfoList(UserInfoBean user, List<UserInfoBean> users, boolean appendNew) {
        if (user == null || users == null) {
            return;
        }
        int index = indexOf(users, user);
        if (index >= 0) {
            users.set(index, user);
        } else if (appendNew) {
            users.add(user);
        }
    }

    // Returns the index of the first entry with the same id. Null entries are skipped, and a user
    // without an id is never found.
    private static int indexOf(List<UserInfoBean> users, UserInfoBean user) {
        if (users == null || user == null || user.getUser_id() == null) {
            return -1;
        }
        for (int i = 0; i < users.size(); i++) {
            UserInfoBean held = users.get(i);
            if (held != null && user.getUser_id().equals(held.getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    private static void copyUserInfo(UserInfoBean from, UserInfoBean to) {
        // Copying a bean onto itself is skipped.
        if (from == null || to == null || from == to) {
            return;
        }
        // The id is copied as well, so the target becomes the source's user. Fields not listed
        // below keep the target's old values.
        to.setUser_id(from.getUser_id());
        to.setName(from.getName());
        to.setAvatar(from.getAvatar());
        to.setSex(from.getSex());
        to.setAge(from.getAge());
        to.setIntro(from.getIntro());
        to.setLocation(from.getLocation());
        to.setCity(from.getCity());
        to.setDistance(from.getDistance());
        to.setIs_friend(from.isIs_friend());
        to.setBlacked(from.getBlacked());
        to.setInviter(from.getInviter());
        to.setFeed_topics_count(from.getFeed_topics_count());
        to.setExtra(from.getExtra());
        to.setFeeds_count(from.getFeeds_count());
        to.setVerified(from.getVerified());
        to.setVip(from.getVip());
        to.setCurrency(from.getCurrency());
        to.setWallet(from.getWallet());
        to.setJobtype(from.getJobtype());
    }

    // Example: [3, 7] becomes "3,7". A null or empty list gives null, not "".
    private static String join(List<?> values) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        return TextUtils.join(",", values);
    }

    /*  ---------- signing in by a verification code ---------- */

    /**
     * Sends a sign-in verification code to the phone of a registered user.
     */
    public Observable<Object> getVertifyCode(String phone) {
        return mPasswordClient.getVertifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Signs in with the phone and the verification code sent to it; the user is fetched and both
     * are stored as the signed-in auth, as {@link #login} does.
     */
    public Observable<AuthBean> loginByVertifyCode(String phone, String code) {
        // The steps run in the same order as login: the code sign-in first, then the user fetch,
        // then the auth is stored.
        return mPasswordClient.loginByVertifyCode(phone, code)
                .flatMap(auth -> ((Observable<List<UserInfoBean>>) mUserInfoClient
                        .getUserInfoByIds(String.valueOf(auth.getUser_id()))
                        .map(new UserInfoListSaveFunc(this)))
                        .map(users -> users.isEmpty() ? null : users.get(0))
                        .map(new AuthUserInfoApplyFunc(auth)))
                .doOnNext(auth -> mAuthRepository.saveAuthBean((AuthBean) auth, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*  ---------- registration ---------- */

    /**
     * Sends a registration verification code to a phone no user has yet.
     */
    public Observable<Object> getRegisterVertifyCode(String phone) {
        return mPasswordClient.getRegisterVertifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers a new user by the phone and the code sent to it; the answer is the new user's auth
     * (token and user id), not yet stored.
     */
    public Observable<AuthBean> register(String phone, String name, String code, String password) {
        // The auth is only emitted and not saved, so the caller must store it or sign in to become
        // signed in.
        return mPasswordClient.register(phone, name, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds the phone (with the code sent to it) to the signed-in user's account.
     */
    public Observable<Object> bindPhone(String phone, String code) {
        return mPasswordClient.bindPhone(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the users the user follows, kept in the local user table.
     */
    public Observable<List<UserInfoBean>> getFollowList(long userId, Integer limit, Long offset) {
        return ((Observable<List<UserInfoBean>>) mUserInfoClient.getUserFollowList(userId, limit, offset)
                .map(UserInfoWriteListFunc.INSTANCE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page of the user's fans, kept in the local user table.
     */
    public Observable<List<UserInfoBean>> getFansList(long userId, Integer limit, Long offset) {
        return ((Observable<List<UserInfoBean>>) mUserInfoClient.getUserFansList(userId, limit, offset)
                .map(new UserInfoListPutFunc(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*  ---------- editing the signed-in user's info ---------- */

    /**
     * Saves the signed-in user's info on the server (the avatar as an uploaded file's node).
     */
    public Observable<Object> changeUserInfo(com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams params) {
        return mUserInfoClient.changeUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
