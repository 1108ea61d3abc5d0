package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the signed-in user's auth (token and user) in the shared preferences, so that a later
 * start finds the user signed in, and clears it with the user's local caches on signing out.
 */
public class AuthRepository {

    /**
     * Shared preferences key of the stored auth, kept as Gson JSON text.
     */
    static final String SP_AUTH_BEAN = "auth_bean";

    /**
     * One Gson serves every read and write; a Gson instance can be shared between threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * The stored auth as last read or saved, for the application it was read for; every
     * repository instance of that application hands out this same object, so a change made on it
     * (then saved) is seen everywhere.
     */
    private static Context sAuthContext;
    /**
     * A null kept here after a read is not retried: getAuthBean reads the preferences again only
     * when the application differs, not because the value is null.
     */
    private static AuthBean sAuthBean;

    @Inject
    Application mContext;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    @Inject
    TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    private final CommonClient mCommonClient;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * The signed-in user's auth; null when nobody is signed in (or the stored text can't be read).
     */
    public AuthBean getAuthBean() {
        // Both fields are static and shared by every instance, so the lock is on the class rather
        // than on this repository.
        synchronized (AuthRepository.class) {
            // The preferences are read only on the first call for an application. A save sets both
            // fields, so later calls return the saved object without reading.
            if (sAuthContext != mContext) {
                sAuthBean = readAuthBean(mContext);
                sAuthContext = mContext;
            }
            return sAuthBean;
        }
    }

    /**
     * Stores the auth (see {@link #saveAuthBean(AuthBean, boolean)}) and its user in the local user
     * table.
     */
    public void saveAuthBean(AuthBean authBean) {
        saveAuthBean(authBean, true);
    }

    /**
     * Stores the auth so that a later start finds the user signed in, and makes it the app's
     * current auth. Nothing is done for a null auth.
     *
     * @param isSaveUser whether the auth's user is also written to the local user table
     */
    public void saveAuthBean(AuthBean authBean, boolean isSaveUser) {
        if (authBean == null) {
            return;
        }
        // The stored text and the cached object change under the same lock, so getAuthBean never
        // returns one without the other.
        synchronized (AuthRepository.class) {
            SharePreferenceUtils.saveString(mContext, SP_AUTH_BEAN, GSON.toJson(authBean));
            sAuthBean = authBean;
            sAuthContext = mContext;
        }
        AppApplication.setmCurrentLoginAuth(authBean);
        // A user without a user_id is not written to the local user table; only the preferences
        // copy holds that user.
        if (isSaveUser && authBean.getUser() != null && authBean.getUser().getUser_id() != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
    }

    /**
     * The mini program's access token, needed for its share codes.
     */
    public Observable<MiniToken> getMiniToken() {
        return mCommonClient.getMiniToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The mini program code (an image) that opens the given page of the mini program.
     *
     * @param scene the page's parameters
     */
    public Observable<ResponseBody> getMiniQR(String accessToken, String scene, String page) {
        return mCommonClient.getMiniQR(accessToken, scene, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static AuthBean readAuthBean(Context context) {
        if (context == null) {
            return null;
        }
        String json = SharePreferenceUtils.getString(context, SP_AUTH_BEAN);
        // Both a missing and an empty stored text count as nobody signed in.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, AuthBean.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
