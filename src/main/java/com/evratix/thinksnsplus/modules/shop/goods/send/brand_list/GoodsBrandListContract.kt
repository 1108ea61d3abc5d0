package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

/**
 * Contract of the brand list a goods' brand is chosen from.
 */
interface GoodsBrandListContract {
    /**
     * A plain list contract with no methods beyond the list base.
     */
    interface View : ITSListView<BrandBean, Presenter>

    interface Presenter : ITSListPresenter<BrandBean>
}
