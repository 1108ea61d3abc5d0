/*
 * Hosting activity for the gold withdrawal screen. It creates the fragment from the intent extras,
 * then builds the Dagger component with that fragment as the view and injects itself to get the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @Describe 提现
 */
class WithdrawalsGoldActivity : TSActivity<WithDrawalsGoldPresenter, WithdrawalsGoldFragment>() {
    fun doNothing() {}

    override fun componentInject() {
        DaggerWithDrawalsGoldComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .withDrawalsGoldPresenterModule(WithDrawalsGoldPresenterModule(mContanierFragment!!))
                .build()
                .inject(this)
    }

    override fun getFragment(): WithdrawalsGoldFragment {
        // The intent extras are passed on unchanged to the fragment.
        return WithdrawalsGoldFragment.newInstance(intent.extras)
    }
}
