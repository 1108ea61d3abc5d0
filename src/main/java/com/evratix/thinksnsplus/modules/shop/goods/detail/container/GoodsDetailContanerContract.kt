package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

/**
 * Contract between the goods detail screen and its presenter.
 */
interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {
        /**
         * The goods the screen shows now; null before it has one.
         */
        fun getGoodsBean(): GoodsBean?

        /**
         * Shows the goods as the server returned it.
         */
        fun updateCurrentGoods(data: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean)

        /**
         * Shows a goods the server changed on request (topped or not).
         */
        fun updateCurrentGoodsData(data: GoodsBean)

        /**
         * The goods was deleted on the server.
         */
        fun goodsHasBeDeleted()

        fun updateCollection(isCollected: Boolean)

        fun updateShoppingCartCount(data: ShoppingCartCountBean)

        /**
         * The freshly loaded goods, after a buy was asked for.
         */
        fun onBuyConditionChecked(data: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean)

        fun showGoodsBuedOrderSubtitles(data: List<UserInfoBean>)

        /**
         * The user may comment on the goods.
         */
        fun goSendComment()

        fun showAuditTipPopupWindow(tip: String)

        fun getVipConfigSuccess(data: VipConfigBean)

        fun updateFollowState()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Reloads the goods; with needSendComment, then checks whether the user may comment.
         */
        fun updateCurrentGoods(data: GoodsBean, canBuy: Boolean, needSendComment: Boolean, isGoodsUnion: Boolean)

        fun addToShoppingCart(id: Long, num: Int, option: String?)

        /**
         * View.goSendComment is the only answer shown for a user who may comment.
         */
        fun checkCanComment(goodsBean: GoodsBean)

        /**
         * The answer comes back through View.onBuyConditionChecked, with both flags passed on
         * unchanged.
         */
        fun checkBuyCondition(mGoodsBean: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean)

        fun getGoodsOrderSubtitles(id: Long)

        fun doCollect(goodsBean: GoodsBean)

        fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean)

        fun getVipCongifgBean()

        fun handleUserFollowState(userInfo: UserInfoBean)

        fun share(mGoodsBean: GoodsBean)

        /**
         * The goods changed by the server comes back through View.updateCurrentGoodsData.
         */
        fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)

        /**
         * Works like topClassifyOrCancel, and its result also comes back through
         * View.updateCurrentGoodsData.
         */
        fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean)

        fun getShoppingCartCount()
    }
}
