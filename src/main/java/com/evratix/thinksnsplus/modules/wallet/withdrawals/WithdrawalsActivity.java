/*
 * Hosts the withdrawal fragment and gives it a presenter: componentInject builds a withdrawal
 * component from the app component and a module around the container fragment, and its inject sets
 * the activity's presenter; getFragment makes that fragment from the activity's intent extras.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.DaggerWithDrawalsGoldComponent;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.WithDrawalsGoldPresenter;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.WithDrawalsGoldPresenterModule;

/**
 * 提现: withdrawing money from the wallet, with the withdrawal presenter.
 */
public class WithdrawalsActivity extends TSActivity<WithDrawalsGoldPresenter, WithdrawalsFragment> {

    @Override
    public void componentInject() {
        DaggerWithDrawalsGoldComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .withDrawalsGoldPresenterModule(new WithDrawalsGoldPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected WithdrawalsFragment getFragment() {
        // The intent's extras become the fragment's arguments unchanged.
        return WithdrawalsFragment.newInstance(getIntent().getExtras());
    }
}
