/*
 * Presenter for the coins-rule screen. It loads the task list and the check-in details, performs
 * the check-in through the injected repository, and reports each outcome to the view. Every
 * request becomes a subscription handed to addSubscrebe. Check-in details come from two chained
 * requests, merged into one bean before the view sees it. A successful check-in also raises the
 * cached user's currency total and sends the new balance to the view.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class CoinsObtainRulePresenter extends AppBasePresenter<CoinsObtainRuleContract.View>
    implements CoinsObtainRuleContract.Persenter {

    /**
     * Only the view is passed in here. The context and repository are set afterwards by field
     * injection, so neither may be used in the constructor.
     */
    @Inject
    public CoinsObtainRulePresenter(CoinsObtainRuleContract.View rootView) {
        super(rootView);
    }

    /**
     * The repository of the gold tasks and the check-in.
     */
    private BaseDynamicRepository getRepository() {
        return mBaseDynamicRepository;
    }

    @Override
    public UserInfoBean getCurrenUserInfo() {
        // Looks up the current user in the local cache. On a miss it falls back to a default user
        // info built for the same id, so callers need not handle the miss themselves.
        UserInfoBean currentLoginUserInfo = getUserInfoBeanGreenDao().getSingleDataFromCache(AppApplication.getCurrentUserId());
        return currentLoginUserInfo != null ? currentLoginUserInfo
            : DefaultUserInfoConfig.getDefaultUserInfo(mContext, AppApplication.getCurrentUserId());
    }

    @Override
    public void refreshData() {
        // showBottomView is called in all three callbacks, so the bottom area appears whether the
        // list loads, the server refuses it, or the request throws. On success the list is passed
        // on with true as the second argument.
        Subscription subscribe = getRepository().getTaskList().subscribe(new BaseSubscribeForV2<List<CydatraTaskBean>>() {
            @Override
            public void onSuccess(List<CydatraTaskBean> data) {
                mRootView.updateDate(data, true);
                mRootView.showBottomView();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
                mRootView.showBottomView();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.showMessage(throwable.getMessage());
                mRootView.showBottomView();
            }
        });
        addSubscrebe(subscribe);
    }

    @Override
    public void getCheckInInfo() {
        // flatMap waits for the details and then asks whether the user has already checked in. The
        // view is updated only if both requests succeed.
        Subscription subscribe = getRepository().getCheckInInfo()
            .flatMap(checkInBean -> buildCheckInStatus(checkInBean)).subscribe(new BaseSubscribeForV2<CheckInBean>() {
                @Override
                public void onSuccess(CheckInBean result) {
                    mRootView.updateCheckInInfo(result);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                }
            });
        addSubscrebe(subscribe);
    }

    @Override
    public void checkin() {
        Subscription subscribe = getRepository().checkIn()
            .subscribe(new BaseSubscribeForV2<CheckInBean>() {
                @Override
                public void onError(Throwable throwable) {
                    handleError(throwable);
                }

                @Override
                public void onFailure(String message, int code) {
                    mRootView.showMessage(message);
                }

                @Override
                public void onSuccess(CheckInBean data) {
                    //add Currency
                    UserInfoBean userInfoBean =
                        getUserInfoBeanGreenDao().getUserInfoById(String.valueOf(AppApplication.getCurrentUserId()));
                    // The reward is added only when the user and its currency are both cached;
                    // otherwise the balance stays as it is, but checkinSuccess still runs.
                    // Example: a cached sum of 100 and a get_integral of 5 store 105 and show 105.
                    if (userInfoBean != null && userInfoBean.getCurrency() != null) {
                        userInfoBean.getCurrency()
                            .setSum(userInfoBean.getCurrency().getSum() + data.getGet_integral());
                        getUserInfoBeanGreenDao().insertOrReplace(userInfoBean);
                        mRootView.updateUserBalance(userInfoBean.getCurrency().getSum());
                    }
                    mRootView.checkinSuccess(data);
                }
            });
        addSubscrebe(subscribe);
    }

    /* ------------------------------------其他依赖---------------------------------- */
    /**
     * 构建是否签到状态
     */
    private Observable<CheckInBean> buildCheckInStatus(CheckInBean checkInBean) {
        return getRepository().checkIsCheckedIn().map(data -> mergeIsSign(checkInBean, data));
    }

    /**
     * Copies only the signed-in flag from the second response into the first bean, and returns
     * that same, now changed, object.
     */
    public static CheckInBean mergeIsSign(final CheckInBean checkInBean, CheckInBean data) {
        checkInBean.setIs_sign(data.isIs_sign());
        return checkInBean;
    }

}
