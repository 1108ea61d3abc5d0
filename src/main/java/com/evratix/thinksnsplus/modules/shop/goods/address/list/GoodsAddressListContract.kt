/*
 * The presenter loads addresses on request; the view gets the whole list in one call, and the
 * fragment replaces what it showed with it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Contract of the list of the user's delivery addresses.
 */
interface GoodsAddressListContract {
    interface View : IBaseView<Presenter> {
        fun showAddresses(data: List<GoodsAddressBean>)
    }

    interface Presenter : IBasePresenter {
        fun requestAddresses()
    }
}
