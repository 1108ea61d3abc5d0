/*
 * Contract between the area list presenter and view. The presenter loads local area data, and the
 * view takes the loaded items and exposes the current selection and level to its adapter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface AreaListContract {
    interface Presenter : ITSListPresenter<BaseAddressBean> {
        fun getLocalAreaData()
    }

    interface View : ITSListView<BaseAddressBean, Presenter> {
        fun initAreadData(datas: List<BaseAddressBean>?)
        fun getCurrenChooseAddressBean(): GoodsAddressBean
        fun getCurrenLevel(): Int
    }
}
