package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Contract of the screen that adds a delivery address.
 */
interface AddGoodsAddressContract {
    interface View : IBaseView<Presenter> {
        /** The server stored the address. */
        fun addressSaved(data: GoodsAddressBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * Checks the address, then sends it. addressSaved is called only when the server accepts
         * it.
         */
        fun saveAddress(address: GoodsAddressBean)
    }
}
