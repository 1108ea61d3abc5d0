/*
 * Presenter of the my-score screen. updateUserInfo fetches the signed-in user through the
 * inherited user repository and hands the currency sum to the view, with handleLoading switched on
 * before and off after. checkIntegrationConfig takes the score config from the locally stored
 * system config, caches it in mConfigBean and only then calls the view back; on a miss it starts a
 * server refresh instead. checkIsNeedTipPop keeps a one-time flag in shared preferences.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import javax.inject.Inject;

/**
 * My score (gold): the balance from the server, and the score config for the screens it opens.
 */
public class MineIntegrationPresenter extends AppBasePresenter<MineIntegrationContract.View>
        implements MineIntegrationContract.Presenter {

    /**
     * File and key of the tip flag; changing either makes the tip show once more for every user.
     */
    private static final String SP_NAME = "integration";
    private static final String SP_TIP_SHOWN = "tip_shown";

    @Inject
    public BillRepository mBillRepository;

    /**
     * The score config once it has been read.
     */
    protected SystemConfigBean.IntegrationConfigBean mConfigBean;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    /**
     * The repository of the gold tasks.
     */
    protected BaseDynamicRepository getTaskRepository() {
        return mBaseDynamicRepository;
    }

    @Override
    public void updateUserInfo() {
        // doAfterTerminate runs after success and after error alike, so the loading state always
        // ends.
        mRootView.handleLoading(true);
        addSubscribe(mUserInfoRepository.getCurrentLoginUserInfo()
                .doAfterTerminate(() -> mRootView.handleLoading(false))
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A user with no currency record shows a balance of 0.
                        mRootView.updateBalance(data.getCurrency() == null ? 0 : data.getCurrency().getSum());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    @Override
    public void checkIntegrationConfig(int status, boolean isWithMission) {
        // Read from storage only while nothing is cached; once set, the cached config is used for
        // the presenter's whole life.
        if (mConfigBean == null) {
            SystemConfigBean config = SystemRepository.getSystemConfigBean(mContext);
            mConfigBean = config == null ? null : config.getCurrency();
        }
        if (mConfigBean == null) {
            // Asked for again, so that a later tap finds it.
            getSystemRepository().getBootstrappersInfoFromServer();
            // The refresh starts either way; isWithMission only decides whether this tap shows the
            // network error.
            if (isWithMission) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
            return;
        }
        mRootView.integrationConfigCallBack(mConfigBean, status);
    }

    @Override
    public boolean checkIsNeedTipPop() {
        SharedPreferences preferences = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Once the flag is stored, every later call returns false, across restarts too, because it
        // lives in shared preferences.
        if (preferences.getBoolean(SP_TIP_SHOWN, false)) {
            return false;
        }
        // Stored before returning true, so the first call shows the tip and a second call, even a
        // quick one, doesn't; apply writes in the background.
        preferences.edit().putBoolean(SP_TIP_SHOWN, true).apply();
        return true;
    }
}
