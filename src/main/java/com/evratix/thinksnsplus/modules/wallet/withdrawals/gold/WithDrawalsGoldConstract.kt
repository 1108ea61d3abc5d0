/*
 * MVP contract between the gold withdrawal screen and its presenter: the presenter submits
 * withdrawals, and the view reports the entered amount and shows limits, results and button state.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.gold

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean

interface WithDrawalsGoldConstract {
    interface View : IBaseView<Presenter> {
        /**
         * Returns the amount the user entered, as a Double.
         */
        fun getMoney(): Double
        /**
         * Called when the requested amount is below the configured minimum.
         */
        fun minMoneyLimit()
        fun withdrawResult(withdrawResultBean: WithdrawResultBean?)
        /**
         * Enables or disables the confirm button while a request is running.
         */
        fun configSureBtn(enable: Boolean)
        fun initWithdrawalsInstructionsPop(resId: Int)
    }

    interface Presenter : IBaseTouristPresenter {
        fun withdraw(value: Double, type: String?, account: String?)
    }
}
