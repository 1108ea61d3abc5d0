package com.evratix.thinksnsplus.modules.users.appy

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * 申请好友: send a friend apply with a message.
 */
interface ApplyFriendsContract {

    interface View : IBaseView<Presenter> {
        /** The apply was sent. */
        fun onApplySent()
    }

    interface Presenter : IBasePresenter {
        /**
         * userId is 0 when the extra was missing or not a number. applyInfo is already trimmed.
         */
        fun applyFriend(userId: Long, applyInfo: String)
    }
}
