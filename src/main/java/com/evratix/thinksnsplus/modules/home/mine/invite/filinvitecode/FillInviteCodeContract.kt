/*
 * Pairs a view that is told only when a code has been accepted with a presenter that checks and
 * submits the code.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * @Description:    填写邀请码
 */
interface FillInviteCodeContract {
    interface View : IBaseView<Presenter> {
        /**
         * 邀请码验证成功
         */
        fun fillInviteCodeSuccess()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * 验证邀请码
         *
         * @param inviteCode 邀请码
         */
        fun fillInviteCode(inviteCode: String)
    }
}
