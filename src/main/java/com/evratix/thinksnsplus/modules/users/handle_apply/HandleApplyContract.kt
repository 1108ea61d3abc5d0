package com.evratix.thinksnsplus.modules.users.handle_apply

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean

/**
 * 处理好友申请: agree to or refuse one apply.
 */
interface HandleApplyContract {

    /**
     * The view hears of the handled apply only on success; failures reach it as messages.
     */
    interface View : IBaseView<Presenter> {
        /** The apply as the server now holds it. */
        fun onApplyHandled(apply: UserApplyListBean)
    }

    interface Presenter : IBasePresenter {
        /** @param status [UserApplyListBean.APPLY_STATUS_PASSED] or [UserApplyListBean.APPLY_STATUS_REFUSED] */
        fun handleApply(apply: UserApplyListBean, status: Int)
    }
}
