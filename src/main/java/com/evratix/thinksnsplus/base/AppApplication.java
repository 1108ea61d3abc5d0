package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.text.TextUtils;

import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.commonconfig.CommonConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app's Application: initialises the common config with the server's base URL, builds the
 * app component, and keeps the signed-in user's auth, which the auth repository stores so that a
 * later start finds the user signed in.
 */
public class AppApplication extends Application {

    /**
     * The server the app talks to when no setting names another one.
     */
    public static final String DEFAULT_BASE_URL = "https://server.example/";

    /**
     * System property that points the app at another server (the API stand-in server in tests and
     * the start).
     */
    public static final String BASE_URL_PROPERTY = "app.base_url";

    private static AppApplication sContext;

    private static AuthBean sCurrentLoginAuth;

    @Inject
    SystemRepository mSystemRepository;

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: the static getters below reach the repositories through it.
        sContext = this;
        // Cleared so the auth is read again from the repository once injection has run.
        sCurrentLoginAuth = null;
        CommonConfig.init(this, false, getBaseUrl());
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
        BigImageViewer.initialize(GlideImageLoader.with(this));
        // Building the component reads getBaseUrl() and tokenInterceptor().
        AppComponentHolder.init(this);
        // Until this injection runs, the repository getters and getmCurrentLoginAuth() return
        // null.
        AppComponentHolder.getAppComponent().inject(this);
        // Bootstrap: the app's config from the server, and the signed-in user's fresh info.
        mSystemRepository.getBootstrappersInfoFromServer();
        // Only a signed-in user's info is fetched; a tourist has none.
        if (getmCurrentLoginAuth() != null) {
            mUserInfoRepository.getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                @Override
                protected void onSuccess(UserInfoBean data) {
                }
            });
        }
    }

    /**
     * The API base URL: the {@link #BASE_URL_PROPERTY} setting over {@link #DEFAULT_BASE_URL}.
     */
    public static String getBaseUrl() {
        // Returns the default when the property is unset.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static AppApplication getContext() {
        return sContext;
    }

    /**
     * The auth repository of the user repository the application was injected with.
     */
    public AuthRepository getAuthRepository() {
        return mUserInfoRepository.getAuthRepository();
    }

    /**
     * The system repository the application was injected with, shared by the presenters.
     */
    public static SystemRepository getSystemRepository() {
        // Null before onCreate has run; the field is also null until injection.
        return sContext == null ? null : sContext.mSystemRepository;
    }

    public static AppComponent getAppComponent() {
        return AppComponentHolder.getAppComponent();
    }

    /**
     * The user repository the application was injected with, shared by the presenters.
     */
    public static UserInfoRepository getUserInfoRepository() {
        return sContext == null ? null : sContext.mUserInfoRepository;
    }

    /*  ---------- the signed-in user ---------- */

    /**
     * The signed-in user's auth, read from the auth repository once and kept; null for a tourist.
     */
    public static AuthBean getmCurrentLoginAuth() {
        // Caches only a non-null auth, so while signed out each call asks the repository again.
        // Before injection it returns null and caches nothing.
        if (sCurrentLoginAuth == null && sContext != null && sContext.mUserInfoRepository != null) {
            sCurrentLoginAuth = sContext.mUserInfoRepository.getAuthRepository().getAuthBean();
        }
        return sCurrentLoginAuth;
    }

    /**
     * Keeps a new auth after a log in, or null after a log out.
     */
    public static void setmCurrentLoginAuth(AuthBean authBean) {
        // Changes only the cache; this method stores nothing in the auth repository.
        sCurrentLoginAuth = authBean;
    }

    public static AuthBean getCurrentLoginAuth() {
        return getmCurrentLoginAuth();
    }

    public static AuthBean getLoginAuth() {
        return getmCurrentLoginAuth();
    }

    public static AuthBean getAuthBean() {
        return getmCurrentLoginAuth();
    }

    public static AuthBean getCurrentAuth() {
        return getmCurrentLoginAuth();
    }

    /**
     * The signed-in user's id; 0 for a tourist.
     */
    public static long getMyUserId() {
        AuthBean authBean = getmCurrentLoginAuth();
        // The user id is boxed, so a signed-in auth without an id also gives 0.
        return authBean == null || authBean.getUser_id() == null ? 0 : authBean.getUser_id();
    }

    public static long getCurrentUserId() {
        return getMyUserId();
    }

    /**
     * The signed-in user's id, or -1 for a tourist, so that it matches no user.
     */
    public static long getMyUserIdWithdefault() {
        // A signed-in user whose auth has no id still gets 0 here, not -1.
        return getmCurrentLoginAuth() == null ? -1 : getMyUserId();
    }

    /**
     * The signed-in user's id, checked to belong to a signed-in user: a tourist gets -1.
     */
    public static long getMyUserIdWithCheck() {
        return getMyUserIdWithdefault();
    }

    /**
     * The signed-in user's gold (the currency sum); 0 for a tourist.
     */
    public static long getMyGoldCount() {
        AuthBean authBean = getmCurrentLoginAuth();
        if (authBean == null || authBean.getUser() == null || authBean.getUser().getCurrency() == null) {
            return 0;
        }
        return authBean.getUser().getCurrency().getSum();
    }

    /**
     * Adds change (negative to spend) to the signed-in user's cached gold and stores the auth.
     */
    public static void updateUserScore(int change) {
        AuthBean authBean = getmCurrentLoginAuth();
        if (authBean == null || authBean.getUser() == null || authBean.getUser().getCurrency() == null) {
            return;
        }
        // Changes the cached object in place, so everyone holding this auth sees the new sum.
        authBean.getUser().getCurrency().setSum(authBean.getUser().getCurrency().getSum() + change);
        // Before injection the change stays in memory only.
        if (sContext != null && sContext.mUserInfoRepository != null) {
            sContext.mUserInfoRepository.getAuthRepository().saveAuthBean(authBean);
        }
    }

    public static void updateCurrentUserScore(int change) {
        updateUserScore(change);
    }

    public static void changeScore(int change) {
        updateUserScore(change);
    }

    /**
     * Adds the signed-in user's token to every request.
     */
    static Interceptor tokenInterceptor() {
        return chain -> {
            // Accept is sent on every request, signed in or not.
            Request.Builder builder = chain.request().newBuilder().header("Accept", "application/json");
            // Read on each request, so a log in or log out applies to the next call without
            // rebuilding the client.
            AuthBean authBean = getmCurrentLoginAuth();
            if (authBean != null && !TextUtils.isEmpty(authBean.getToken())) {
                builder.header("Authorization", "Bearer " + authBean.getToken());
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * Builds and holds the app component.
     */
    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        static void init(AppApplication application) {
            // Called once from onCreate; getAppComponent() returns null before that.
            sAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(application))
                    .httpClientModule(new HttpClientModule(getBaseUrl(), tokenInterceptor()))
                    .serviceModule(new ServiceModule())
                    .imageModule(new ImageModule())
                    .build();
        }

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
