/*
 * Checks and submits the invite code. Empty input shows a snackbar tip and sends no request.
 * Otherwise the code goes to the user repository. On success the cached auth bean's inviter is set
 * to 1 and saved before the view is told, so a later FillInviteCodeActivity.start skips the
 * screen.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import javax.inject.Inject

/**
 * @Description:    填写邀请码
 */
@FragmentScoped
class FillInviteCodePresenter @Inject
constructor(rootView: FillInviteCodeContract.View) : AppBasePresenter<FillInviteCodeContract.View>(rootView), FillInviteCodeContract.Presenter {

    override fun fillInviteCode(inviteCode: String) {
        if (inviteCode.isEmpty()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.input_invite_code_tip))
            return
        }
        addSubscrebe(mUserInfoRepository.setUserInviteCode(inviteCode)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    // Exceptions go to the shared handleError, while server-side failures show the
                    // server's message.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        handleError(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        // If the auth bean or its user is null, nothing is set, but the bean is
                        // still saved and the view is still notified.
                        mUserInfoRepository.authRepository.authBean?.user?.inviter = 1
                        mUserInfoRepository.authRepository.saveAuthBean(mUserInfoRepository.authRepository.authBean, false)
                        mRootView.fillInviteCodeSuccess()
                    }
                }))
    }
}
