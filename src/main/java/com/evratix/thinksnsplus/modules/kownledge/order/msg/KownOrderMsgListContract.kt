/*
 * Pairs the order-list view and its presenter on top of the shared list contracts. The view
 * defaults to the author user type and a comment sender that does nothing, while the presenter
 * checks comment state and deletes orders by position.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface KownOrderMsgListContract {
    interface View : ITSListView<KownledgeOrderBean, Presenter> {
        fun getWithExtras(): String
        fun getUserType(): String {
            return "author"
        }

        fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {

        }
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean> {
        fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean)
        fun deleteOrder(position: Int)
        fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean
    }
}
