/*
 * Presenter that checks a requested withdrawal against the system minimum, converts it with
 * PayConfig, and sends it through BillRepository. Feedback goes to the view throughout: the button
 * is disabled and a loading message shown on subscribe, then a success, failure or error message
 * follows. On success it also lowers the cached user's wallet balance.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import com.evratix.baseproject.config.PayConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean
import com.evratix.thinksnsplus.data.source.repository.BillRepository
import javax.inject.Inject

class WithDrawalsGoldPresenter @Inject constructor(rootView: WithDrawalsGoldConstract.View) :
    AppBasePresenter<WithDrawalsGoldConstract.View>(rootView), WithDrawalsGoldConstract.Presenter {
    @Inject
    lateinit var billRepository: BillRepository

    override fun withdraw(value: Double, type: String?, account: String?) {
        // The configured cash minAmount goes through realCurrencyFen2Yuan before the comparison.
        // Below it, the view is told and no request is made.
        if (value < PayConfig.realCurrencyFen2Yuan(getSystemConfigBean().wallet.cash.minAmount.toDouble())) {
            mRootView.minMoneyLimit()
            return
        }

        // This converted value is used both for the request and for the local balance deduction.
        val realCurrencyYuan2Fen = PayConfig.realCurrencyYuan2Fen(value)
        val subscribe = billRepository
                .withdraw(realCurrencyYuan2Fen, type, account, "")
                .doOnSubscribe {
                    mRootView.configSureBtn(false)
                    mRootView.showSnackLoadingMessage(mContext.getString(R.string.withdraw_doing))
                }
                .subscribe(object : BaseSubscribeForV2<WithdrawResultBean?>() {
                    public override fun onSuccess(data: WithdrawResultBean?) {
                        val userInfoBean = AppApplication.getmCurrentLoginAuth().user
                        if (userInfoBean != null && userInfoBean.wallet != null) {
                            // toInt drops any fractional part before subtracting. The update is
                            // skipped when the login user or its wallet is null.
                            userInfoBean.wallet.balance = userInfoBean.wallet.balance - realCurrencyYuan2Fen.toInt()
                        }
                        mRootView.withdrawResult(data)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.withdraw_apply_succes))
                    }

                    public override fun onFailure(message: String, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    public override fun onException(throwable: Throwable?) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.withdraw_failed))
                    }

                    // The confirm button is re-enabled here, not in onSuccess or onFailure.
                    public override fun onCompleted() {
                        super.onCompleted()
                        mRootView.configSureBtn(true)
                    }
                })
        // Registers the subscription with the base presenter.
        addSubscrebe(subscribe)
    }
}
