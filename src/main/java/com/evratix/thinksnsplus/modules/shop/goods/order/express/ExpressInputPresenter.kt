/*
 * Sends a new shipment or a change to one, and routes both answers through one subscriber, so
 * either ends in the view's sendExpressSuccess.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

class ExpressInputPresenter @Inject constructor(rootView: ExpressInputContract.View) :
        AppBasePresenter<ExpressInputContract.View>(rootView), ExpressInputContract.Presenter {

    /**
     * Filled by the members injector that ExpressInputActivity runs after creating this presenter.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun addExpress(sendExpressBean: SendExpressBean) {
        addSubscription(mShopRepository.addExpress(sendExpressBean).subscribe(expressSubscriber()))
    }

    override fun updateExpress(expressId: Long, companyId: Long?, number: String?) {
        // The repository's fourth argument is always null from this screen.
        addSubscription(mShopRepository.updExpress(expressId, companyId, number, null).subscribe(expressSubscriber()))
    }

    /**
     * The server's refusal (no company, no number) is shown as it words it.
     */
    private fun expressSubscriber() = object : BaseSubscribeForV2<ExpressInfoBean?>() {
        override fun onSuccess(data: ExpressInfoBean?) {
            // A null body calls nothing, so the screen stays open.
            data?.let { mRootView.sendExpressSuccess(it) }
        }

        override fun onFailure(message: String?, code: Int) {
            mRootView.showSnackErrorMessage(message)
        }

        // Exceptions go to the base presenter's handleError, unlike refusals, which show the
        // server's text.
        override fun onException(throwable: Throwable?) {
            handleError(throwable)
        }
    }
}
