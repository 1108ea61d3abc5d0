/*
 * Pairs the view and presenter of the edit detail screen. The presenter checks whether to show a
 * pay tip and publishes a goods bean with its goods images and content photos. The view receives
 * the pay tip data, an updated GoodsBean and a request to add a placeholder.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean

import java.util.ArrayList

interface EditGoodsDetailContract {

    interface View : IBaseView<Presenter> {
        fun checkShowPayTipPop(data: ShowVipAdertBean)
        fun updateGoodsBean(data: GoodsBean)
        fun addPlaceHolder()

    }

    interface Presenter : IBaseTouristPresenter {
        fun checkShowPayTip()
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, goodsImages: ArrayList<ImageBean>, contentPhotos: ArrayList<ImageBean>)

    }
}
