package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppConfigDataHandler;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.WorkType;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repository.mapping.SystemRepositoryMergeFunc;
import app.data.repository.mapping.VipConfigSaveFunc;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The site's settings: fetched from the server at start (config, membership config, job types,
 * categories, gifts and adverts) and kept locally, where the static getters read them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SystemRepository {

    /**
     * Shared preferences keys of what is kept, each as Gson JSON text.
     */
    static final String SP_SYSTEM_CONFIG = "system_config";
    // If any of these keys is changed, values kept under the old key are no longer read, and the
    // getters act as if nothing had been fetched until the next fetch.
    static final String SP_VIP_CONFIG = "vip_config";
    static final String SP_WORK_TYPES = "work_types";
    static final String SP_CLASSIFY_LIST = "classify_list";
    static final String SP_GIFT_LIST = "gift_list";

    /**
     * What the site's currency (its gold, or score) is called when the config names nothing.
     */
    public static final String DEFAULT_GOLD_NAME = "积分";

    // One Gson is shared by every save and read. Gson instances are thread-safe, and saves here
    // run on io threads while reads come from any caller.
    private static final Gson GSON = new Gson();

    // These are field-injected, so they are null between the constructor and member injection.
    // Only getAdvertsFromServer and getShopAdvert use them.
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;
    @Inject
    RealAdvertListBeanGreenDaoImpl mRealAdvertListBeanGreenDao;

    private final CommonClient mCommonClient;
    private final Application mContext;

    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        mCommonClient = serviceManager.getCommonClient();
        mContext = application;
    }

    /*  ---------- fetching at start ---------- */

    /**
     * Fetches the site's settings and keeps them locally for the getters: the config, the
     * membership config, the job types, the categories, the gifts and the adverts. Each runs on
     * its own; one that fails leaves what was kept before.
     */
    public void getBootstrappersInfoFromServer() {
        // Each request is subscribed separately and none waits for another, so they may finish in
        // any order. runQuietly adds no observeOn, so the doOnNext saves run on io threads.
        runQuietly(mCommonClient.getBootstrappersInfo()
                .doOnNext(config -> {
                    // A null config is neither kept nor handed on, so the previous one stays in
                    // place.
                    if (config != null) {
                        saveJson(mContext, SP_SYSTEM_CONFIG, config);
                        AppConfigDataHandler.Companion.getInstance().setSystemConfig(config);
                    }
                }));
        runQuietly(getVipConfig());
        // A null list is still saved. Gson writes it as the text null, which readJson reads back
        // as null and getWorkTypes turns into an empty list.
        runQuietly(mCommonClient.getWorkTypes()
                .doOnNext(workTypes -> saveJson(mContext, SP_WORK_TYPES, workTypes)));
        runQuietly(mCommonClient.getClassifyList()
                .doOnNext(classifies -> saveJson(mContext, SP_CLASSIFY_LIST, classifies)));
        runQuietly(mCommonClient.getGiftList()
                .doOnNext(gifts -> saveJson(mContext, SP_GIFT_LIST, gifts)));
        runQuietly(getAdvertsFromServer());
    }

    /**
     * The membership config, fresh from the server; it is kept for {@link #getVipConfigBean()}.
     */
    public Observable<VipConfigBean> getVipConfig() {
        return ((Observable<VipConfigBean>) mCommonClient.getVipConfig()
                .map(VipConfigSaveFunc.INSTANCE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every advert space with its adverts, fresh from the server; they replace the stored ones.
     */
    private Observable<List<AllAdverListBean>> getAdvertsFromServer() {
        return mCommonClient.getAllAdvertisingSpace()
                .flatMap(spaces -> {
                    // A null answer counts as no spaces, so both advert tables end up cleared and
                    // empty.
                    List<AllAdverListBean> held = spaces == null ? new ArrayList<>() : spaces;
                    int[] ids = new int[held.size()];
                    StringBuilder joined = new StringBuilder();
                    for (int i = 0; i < held.size(); i++) {
                        // A space without an id is sent as 0. mergeLists skips spaces whose id is
                        // null, so such a space gets no adverts.
                        ids[i] = held.get(i).getId() == null ? 0 : held.get(i).getId().intValue();
                        // The ids are joined with commas and no spaces; for example, spaces 3, 7
                        // and 12 give "3,7,12". ids keeps the same order, which mergeLists relies
                        // on.
                        joined.append(i == 0 ? "" : ",").append(ids[i]);
                    }
                    // With no spaces there is nothing to ask for, so the second request is
                    // skipped.
                    if (ids.length == 0) {
                        return Observable.just(held);
                    }
                    return (Observable<List<AllAdverListBean>>) mCommonClient.getAdvertsBySpaces(joined.toString())
                            .map(new SystemRepositoryMergeFunc(this, ids, held));
                })
                .doOnNext(spaces -> {
                    List<RealAdvertListBean> adverts = new ArrayList<>();
                    for (AllAdverListBean space : spaces) {
                        if (space.getMRealAdvertListBeen() != null) {
                            adverts.addAll(space.getMRealAdvertListBeen());
                        }
                    }
                    // Each table is cleared before its save, so the stored set is replaced rather
                    // than merged. This runs only after the requests succeeded, so a failure keeps
                    // the old adverts.
                    mAllAdvertListBeanGreenDao.clearTable();
                    mAllAdvertListBeanGreenDao.saveMultiData(spaces);
                    mRealAdvertListBeanGreenDao.clearTable();
                    mRealAdvertListBeanGreenDao.saveMultiData(adverts);
                });
    }

    /**
     * Gives each advert space of the list its adverts: the i-th list of adverts belongs to the
     * space whose id is ids[i].
     */
    public void mergeLists(int[] ids, List<AllAdverListBean> spaces, List<List<RealAdvertListBean>> advertsBySpace) {
        // A null argument leaves every space untouched.
        if (ids == null || spaces == null || advertsBySpace == null) {
            return;
        }
        // The loop stops at the shorter of ids and advertsBySpace. Spaces past that point keep
        // whatever adverts they already had.
        for (int i = 0; i < ids.length && i < advertsBySpace.size(); i++) {
            for (AllAdverListBean space : spaces) {
                // The id is compared by value after unboxing. Every space with that id gets the
                // same list object.
                if (space.getId() != null && space.getId() == ids[i]) {
                    space.setMRealAdvertListBeen(advertsBySpace.get(i));
                }
            }
        }
    }

    /**
     * Combines two circle configs into the first one. The circle config holds no settings that
     * the app reads, so there is nothing to take over.
     */
    public static void combineCircleConfig(CircleConfigBean config, CircleConfigBean other) {
    }

    /*  ---------- what is kept ---------- */

    /**
     * The kept config of the site; null before it was first fetched.
     */
    public static SystemConfigBean getSystemConfigBean(Context context) {
        return readJson(context, SP_SYSTEM_CONFIG, SystemConfigBean.class);
    }

    /**
     * The kept config of the site, for reading its parts: an empty config (nothing set) before it
     * was first fetched, never null.
     */
    public static SystemConfigBean getAppConfigBean(Context context) {
        SystemConfigBean config = getSystemConfigBean(context);
        // The empty config is not kept, so each call before the first fetch builds a new one.
        return config == null ? new SystemConfigBean() : config;
    }

    /**
     * The kept config of the site (see {@link #getSystemConfigBean(Context)}).
     */
    public SystemConfigBean getLocalSystemConfig() {
        return getSystemConfigBean(mContext);
    }

    /**
     * The kept membership config; null before it was first fetched.
     */
    public static VipConfigBean getVipConfigBean() {
        // This reads through the application context, so it needs no injected instance.
        return readJson(AppApplication.getContext(), SP_VIP_CONFIG, VipConfigBean.class);
    }

    /**
     * Keeps the membership config for {@link #getVipConfigBean()}.
     */
    public static void saveVipConfig(VipConfigBean vipConfig) {
        // A null config is not written, so the kept one survives.
        if (vipConfig != null) {
            saveJson(AppApplication.getContext(), SP_VIP_CONFIG, vipConfig);
        }
    }

    /**
     * The kept job types; a new list each call, empty before they were first fetched.
     */
    public static List<WorkType> getWorkTypes() {
        List<WorkType> workTypes = readJson(AppApplication.getContext(), SP_WORK_TYPES,
                new TypeToken<List<WorkType>>() {
                }.getType());
        // A new list is built on each call, so changing it does not change what is kept.
        return workTypes == null ? new ArrayList<>() : workTypes;
    }

    /**
     * The kept categories (each with its sub-categories); empty before they were first fetched.
     */
    public static List<ClassifyBean> getClassifyList() {
        List<ClassifyBean> classifies = readJson(AppApplication.getContext(), SP_CLASSIFY_LIST,
                new TypeToken<List<ClassifyBean>>() {
                }.getType());
        return classifies == null ? new ArrayList<>() : classifies;
    }

    /**
     * The kept gifts one can reward with; null before they were first fetched.
     */
    public static List<GiftBean> getGiftList() {
        // Unlike getWorkTypes and getClassifyList, this returns null when nothing is kept, so
        // callers must check.
        return readJson(AppApplication.getContext(), SP_GIFT_LIST, new TypeToken<List<GiftBean>>() {
        }.getType());
    }

    /**
     * The kept advert space at the top of the shop; null before the adverts were first fetched.
     */
    public AllAdverListBean getShopAdvert() {
        return mAllAdvertListBeanGreenDao.getShopAdvert();
    }

    /*  ---------- the site's currency ---------- */

    /**
     * What the site's gold is called, from the kept config ({@link #DEFAULT_GOLD_NAME} when it
     * names nothing).
     */
    public static String getGoldName(Context context) {
        // The kept config is read and parsed again on every call. An empty name counts as none, so
        // a blank currency name still gives DEFAULT_GOLD_NAME.
        SystemConfigBean config = getSystemConfigBean(context);
        if (config == null || config.getCurrency() == null || TextUtils.isEmpty(config.getCurrency().getName())) {
            return DEFAULT_GOLD_NAME;
        }
        return config.getCurrency().getName();
    }

    /**
     * The unit gold amounts are shown in: the gold's name (see {@link #getGoldName(Context)}).
     */
    public static String getGoldUnitName(Context context) {
        return getGoldName(context);
    }

    /**
     * The unit prices in gold are shown in: the gold's name (see {@link #getGoldName(Context)}).
     */
    public static String getPriceUnitName(Context context) {
        return getGoldName(context);
    }

    /**
     * What the site's score is called: the score is the site's gold (see
     * {@link #getGoldName(Context)}).
     */
    public static String getScoreName(Context context) {
        return getGoldName(context);
    }

    /**
     * The unit score amounts are shown in: the gold's name (see {@link #getGoldName(Context)}).
     */
    public static String getScoreUnitName(Context context) {
        return getGoldName(context);
    }

    /**
     * The unit of the site's currency: the gold's name (see {@link #getGoldName(Context)}).
     */
    public static String getCurrencyUnit(Context context) {
        return getGoldName(context);
    }

    /*  ---------- helpers ---------- */

    /**
     * Runs the request in the background, ignoring its result and its failure.
     */
    private static <T> void runQuietly(Observable<T> request) {
        // There is no observeOn, so the request's doOnNext steps run on an io thread. The empty
        // onError keeps a failure from reaching RxJava as an unhandled error, which would
        // otherwise be thrown.
        request.subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(T t) {
                    }
                });
    }

    private static void saveJson(Context context, String key, Object value) {
        // Without a context nothing is written, and no error is raised.
        if (context != null) {
            SharePreferenceUtils.saveString(context, key, GSON.toJson(value));
        }
    }

    // Every failure gives null: no context, nothing kept, an empty string, or text Gson can't
    // parse. A damaged value therefore reads as never fetched.
    private static <T> T readJson(Context context, String key, Type type) {
        if (context == null) {
            return null;
        }
        String json = SharePreferenceUtils.getString(context, key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson also gives null for the text null.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A membership card order of the level and duration, to pay with Alipay; on the main thread.
     */
    public Observable<VipAlipayPayOrderBean> createVipAlipayOrder(String level, int duration) {
        // Like the WeChat order and the place search below, this runs on an io thread and delivers
        // on the main thread; nothing is kept locally.
        return mCommonClient.createVipAlipayOrder(level, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A membership card order of the level and duration, to pay with WeChat Pay; on the main thread.
     */
    public Observable<VipWechatPayOrderBean> createVipWechatOrder(String level, int duration) {
        return mCommonClient.createVipWechatOrder(level, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The places whose name holds the text, each with the area it lies in; on the main thread.
     */
    public Observable<List<LocationBean>> searchLocation(String name) {
        return mCommonClient.searchLocation(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
