/*
 * Coin screen presenter that reuses MineIntegrationPresenter and changes one case. For status 4
 * with mConfigBean loaded, it fetches the task list and opens the rule page with it. Every other
 * status, and status 4 without a loaded config, goes to the parent.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的金币
 */
public class MineCoinsPresenter extends MineIntegrationPresenter {

    @Inject
    public MineCoinsPresenter(@NotNull MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int status, boolean isWithMission) {
        // Example: status 4 with mConfigBean null falls through to super. Status 1 always goes to
        // super.
        if (status == 4 && mConfigBean != null) {
            Subscription subscription = getTaskRepository().getTaskList()
                    .doAfterTerminate(() -> mRootView.dismissSnackBar())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<List<CydatraTaskBean>>() {
                        @Override
                        public void onSuccess(List<CydatraTaskBean> data) {
                            // Opens the rule page with the fetched tasks, unlike the fragment's
                            // own rule call, which passes null.
                            CoinsObtainRuleActivity.start(mContext, data);
                        }
                    });
            // Registered through addSubscription together with the presenter's other
            // subscriptions.
            addSubscription(subscription);
        } else {
            super.checkIntegrationConfig(status, isWithMission);
        }
    }

}
