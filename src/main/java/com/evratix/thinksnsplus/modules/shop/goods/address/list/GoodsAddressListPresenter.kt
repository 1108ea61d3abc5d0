/*
 * Each requestAddresses call starts one repository request. A success hands the full list to the
 * view, a failure reported by the server shows its message as an error snack, and an exception
 * goes to handleError.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * Loads the signed-in user's delivery addresses.
 */
class GoodsAddressListPresenter @Inject constructor(rootView: GoodsAddressListContract.View) :
        AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {

    override fun requestAddresses() {
        // The subscription is handed to addSubscribe rather than kept here.
        addSubscribe(getAddressRepository().getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.showAddresses(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }
}
