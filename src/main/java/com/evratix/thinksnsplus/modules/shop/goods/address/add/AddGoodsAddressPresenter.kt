package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * Stores a new delivery address of the signed-in user on the server.
 */
class AddGoodsAddressPresenter @Inject constructor(rootView: AddGoodsAddressContract.View) :
        AppBasePresenter<AddGoodsAddressContract.View>(rootView), AddGoodsAddressContract.Presenter {

    /**
     * A name, a phone and a detail are needed; a missing one is told and nothing is sent.
     */
    override fun saveAddress(address: GoodsAddressBean) {
        // Null, empty and all-space values all count as missing. Province, city and county are not
        // checked here.
        if (address.name.isNullOrBlank() || address.phone.isNullOrBlank() || address.detail.isNullOrBlank()) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.goods_address_incomplete))
            return
        }
        addSubscribe(getAddressRepository().addGoodsAddress(address)
                .subscribe(object : BaseSubscribeForV2<GoodsAddressBean>() {
                    override fun onSuccess(data: GoodsAddressBean) {
                        // The view gets the bean the server returned, not the one that was sent.
                        mRootView.addressSaved(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The server's message is shown as it is; exceptions go to the base
                        // class's handleError.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }
}
