/*
 * Declares the calls between the goods-selling screen and its presenter. The view takes a category
 * list, a VIP advert bean and a VIP config. The presenter offers three argument-less requests and
 * turns an Int amount in fen into a Long.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * Contract of the screen that sells goods (the first step: photos, title, prices, category).
 */
interface SendGoodsContract {
    interface View : IBaseView<Presenter> {
        fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>)
        fun showVipAdvert(showVipAdertBean: ShowVipAdertBean)
        fun getVipConfigSuccess(data: VipConfigBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun checkShowVipAdvert()
        fun checkVipConfig()
        fun getGoodsCategory()
        fun fen2Currency(fen: Int): Long
    }
}
