package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.QATopicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.JobHuntRepository;
import com.evratix.thinksnsplus.data.source.repository.RecruitmentRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.utils.ShopUtils;

import javax.inject.Inject;

import java.lang.reflect.Method;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Subscription;

/**
 * The app's presenter base: the dynamic repository by injection, the user repository of the app,
 * the system config, and the tourist rule.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {

    @Inject
    protected BaseDynamicRepository mBaseDynamicRepository;

    protected UserInfoRepository mUserInfoRepository;

    /**
     * The application, under the name some presenters read it by; set with mContext.
     */
    protected Application mApplication;

    public AppBasePresenter(V rootView) {
        super(rootView);
        // Read once at construction: null if the application is not yet injected, and never
        // refreshed.
        mUserInfoRepository = AppApplication.getUserInfoRepository();
    }

    @Override
    public void setup() {
        // Set before super.setup(), so anything run from there already sees it.
        mApplication = mContext;
        super.setup();
        // Registration in setup and unregistration in onDestroy use the same check, so they stay
        // paired.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The application context, under the name the Kotlin presenters read it by.
     */
    public Application getAppContext() {
        return mContext;
    }

    public void addSubscribe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    public BaseDynamicRepository getBaseDynamicRepository() {
        return mBaseDynamicRepository;
    }

    public UserInfoRepository getUserInfoRepository() {
        return mUserInfoRepository;
    }

    /**
     * The same user repository, under the name the shop presenters read it by.
     */
    public UserInfoRepository getUserRepository() {
        return mUserInfoRepository;
    }

    /**
     * The app's system repository (config, adverts, vip config).
     */
    public SystemRepository getSystemRepository() {
        return AppApplication.getSystemRepository();
    }

    /**
     * Converts an amount of the app's gold (score) into money in fen, at the recharge ratio of
     * the system config.
     */
    public long currency2Fen(long currency) {
        return ShopUtils.currencyToFen(currency, mContext);
    }

    /**
     * A request failed without an answer from the server: tells the user the network failed.
     */
    protected void handleSubscribeError(Throwable throwable) {
        // The throwable's detail is not shown; every such failure gets the same message.
        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
    }

    /**
     * A request ended in an exception: the same as a failed request without an answer, unless the
     * server answered (its answer is the caller's to show).
     */
    protected void handleError(Throwable throwable) {
        // An HttpException means the server answered with an error code; that answer is left to
        // the caller, so nothing is shown here.
        if (!(throwable instanceof retrofit2.HttpException)) {
            handleSubscribeError(throwable);
        }
    }

    @Override
    public boolean handleTouristControl() {
        // True means the action was blocked and the caller should stop. While isTouristEnabled()
        // is false, every tourist is sent to log in.
        if (isTourist() && !isTouristEnabled()) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.login_first));
            LoginActivity.start(mContext);
            return true;
        }
        return false;
    }

    @Override
    public boolean isTourist() {
        return AppApplication.getmCurrentLoginAuth() == null;
    }

    @Override
    public boolean isTouristEnabled() {
        // Subclasses override this to let tourists through.
        return false;
    }

    @Override
    public void onTouristReset() {
    }

    @Override
    public SystemConfigBean getSystemConfigBean() {
        return AppConfigDataHandler.Companion.getInstance().getSystemConfig();
    }

    @Override
    public String getGoldName() {
        return SystemRepository.getGoldName(mContext);
    }

    /**
     * The error a purchase ends with when the gold balance falls short ("integration_check").
     */
    public boolean isIntegrationError(Throwable throwable) {
        // Matches the exact message text; any other message, or a null one, gives false.
        return throwable != null && "integration_check".equals(throwable.getMessage());
    }

    /**
     * A purchase failed for a short balance: the user has to recharge first.
     */
    protected boolean isNeedRecharge(Throwable throwable) {
        return isIntegrationError(throwable);
    }

    /**
     * A presenter whose class declares @Subscriber methods uses the bus: it gets the events from setup until it
     * is destroyed.
     */
    protected boolean useEventBus() {
        // Looks only at methods declared on the concrete class: @Subscriber methods inherited from
        // a superclass do not count.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscriber.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The local user table.
     */
    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        // A new DAO on each call.
        return new UserInfoBeanGreenDaoImpl(mContext);
    }

    /**
     * The repository the shop's address screens read and write the user's addresses through.
     */
    public ShopRepository getAddressRepository() {
        // A new repository on each call, unlike getShopRepository(), which keeps one.
        return new ShopRepository(AppApplication.getAppComponent().serviceManager());
    }

    /**
     * The Q&A topics' repository, under the name the Q&A topic presenter reads it by.
     */
    public QATopicRepository getQaTopicRepository() {
        return new QATopicRepository(AppApplication.getAppComponent().qaclient());
    }

    private ShopRepository mShopRepository;

    /**
     * The mall's repository (goods addresses, orders), under the name the presenters read it by.
     */
    public ShopRepository getShopRepository() {
        // Made on first use and kept for the presenter's life.
        if (mShopRepository == null) {
            mShopRepository = new ShopRepository(AppApplication.getAppComponent().serviceManager());
        }
        return mShopRepository;
    }

    /**
     * The shared lists' repository (job posts and job types), under the name the publish
     * presenters read it by.
     */
    protected CommonRepository mCommonRepository = new CommonRepository(AppApplication.getAppComponent().serviceManager());

    /**
     * The recruitment and resume repository of the publish presenters.
     */
    public RecruitmentRepository getRecruitmentRepository() {
        return new RecruitmentRepository(AppApplication.getAppComponent().serviceManager());
    }

    /**
     * The job hunt repository of the publish presenters.
     */
    public JobHuntRepository getJobHuntRepository() {
        return new JobHuntRepository(AppApplication.getAppComponent().serviceManager());
    }

    /**
     * A request ended in an exception, under the name the job hunt presenter calls: the shared
     * handler.
     */
    protected void handleException(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Money in fen into the app's gold (score), at the recharge ratio of the system config (1
     * when none is kept): the way back of {@link #currency2Fen(long)}.
     */
    public long fen2Currency(int fen) {
        SystemConfigBean config = com.evratix.thinksnsplus.data.source.repository.SystemRepository.getSystemConfigBean(mContext);
        // With no config kept, the ratio falls back to 1.
        double ratio = config != null ? config.getCurrency().getSettings().getRechargeratio() : 1;
        // The cast truncates toward zero. Example: ratio 0.5 and 3 fen give 1.5, kept as 1.
        return (long) (fen * ratio);
    }

    /**
     * The system repository, under the name the goods presenters read the vip config by.
     */
    public SystemRepository getVipConfigRepository() {
        return getSystemRepository();
    }

    /**
     * A request ended in an exception, under the name the goods presenters call: the shared
     * handler.
     */
    protected void forwardError(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * The local user table, under the name the goods presenters read it by.
     */
    public UserInfoBeanGreenDaoImpl getUserInfoDao() {
        return getUserInfoBeanGreenDao();
    }

    /**
     * The repository of the user's unread message counts, under the name the order message
     * presenters read it by.
     */
    public UserInfoRepository getMessageRepository() {
        return mUserInfoRepository;
    }

    /**
     * The screen's view, for the helpers (subscribers) that report to it.
     */
    public V getRootView() {
        return mRootView;
    }

    /**
     * The application context, for the helpers (subscribers) that read strings through it.
     */
    public Application getContext() {
        return mContext;
    }

    /**
     * The shared handling of a failed purchase: true when it is a case the caller answers with
     * the "not enough balance" result, a short gold balance ("integration_check").
     */
    public boolean isNetErrorHandled(Throwable throwable) {
        return isIntegrationError(throwable);
    }

    /**
     * Gets an error answer first: a lost sign-in (401) is told to the user with the server's
     * message and counts as handled; any other answer is left to the caller.
     */
    public boolean handleResponseError(int code, String json) {
        // Only 401 is handled here; any other code returns false and is left to the caller.
        if (code != 401) {
            return false;
        }
        // The message shown is the one parsed from the server's json answer.
        mRootView.showSnackErrorMessage(com.evratix.common.utils.ConvertUtils.praseErrorMessage(json));
        return true;
    }
}
