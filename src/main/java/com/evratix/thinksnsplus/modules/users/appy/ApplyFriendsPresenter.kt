/*
 * Sends one friend request through the user repository and routes the outcome to the view.
 */
package com.evratix.thinksnsplus.modules.users.appy

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import javax.inject.Inject

class ApplyFriendsPresenter @Inject constructor(rootView: ApplyFriendsContract.View)
    : AppBasePresenter<ApplyFriendsContract.View>(rootView), ApplyFriendsContract.Presenter {

    override fun applyFriend(userId: Long, applyInfo: String) {
        // When handleTouristControl() reports true, nothing is sent.
        if (handleTouristControl()) {
            return
        }
        // The subscription goes to addSubscribe along with the presenter's other subscriptions.
        addSubscribe(mUserInfoRepository.applyFriend(userId, applyInfo)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The response data is not used; success alone counts.
                        mRootView.onApplySent()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // A refusal from the server shows its message, while an exception is left
                        // to handleError.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }
}
