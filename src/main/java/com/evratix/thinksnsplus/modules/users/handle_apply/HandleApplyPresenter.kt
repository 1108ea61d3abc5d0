/*
 * Presenter that sends one agree or refuse answer through the user info repository. On success it
 * gives the server's apply to the view first and then posts it on EventBus under the tag
 * "update_handle_apply", so any subscriber to that tag gets the same object. A failure shows the
 * server message, and an exception goes to handleError.
 */
package com.evratix.thinksnsplus.modules.users.handle_apply

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean
import org.simple.eventbus.EventBus
import javax.inject.Inject

class HandleApplyPresenter @Inject constructor(rootView: HandleApplyContract.View)
    : AppBasePresenter<HandleApplyContract.View>(rootView), HandleApplyContract.Presenter {

    /**
     * Sends the answer; the handled apply goes to the view and, tagged "update_handle_apply", to
     * the apply list.
     */
    override fun handleApply(apply: UserApplyListBean, status: Int) {
        // The apply's id and the chosen status are the only data sent; the returned bean carries
        // the new status.
        addSubscribe(mUserInfoRepository.handleUserApply(apply.id, status)
                .subscribe(object : BaseSubscribeForV2<UserApplyListBean>() {
                    override fun onSuccess(data: UserApplyListBean) {
                        mRootView.onApplyHandled(data)
                        // This runs after the view has been updated, so both the screen and the
                        // list end up with the same returned object.
                        EventBus.getDefault().post(data, "update_handle_apply")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The message may be null; the view's Toast shows whatever is passed.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }
}
