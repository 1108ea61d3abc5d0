/*
 * Binds each exchangeable item row to a list entry: it loads the first photo, shows the price and
 * the coin cost, and fills a progress bar with how much of that cost the current user's coin
 * balance covers. A tap on the exchange button goes to openOrderOrShowCondition. That either opens
 * the order screen or hands the item to the host's listener so the host can show the buy
 * conditions. The listener must be set through setBuyConditionListener before taps on items with
 * conditions have any effect.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ExchangeGoodsLisatAdapter(context: Context, datas: List<GoodsBean>)
    : CommonAdapter<GoodsBean>(context, R.layout.item_exhange_goods, datas) {

    /**
     * Used as both the width and the height of the resized image request.
     */
    private val imageSize = context.resources.getDimensionPixelOffset(R.dimen.exchange_goods_list_item_image_size)

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        val imageUrl:String? =
            data.photos?.takeIf { it.isNotEmpty() }?.run { ImageUtils.getImageResizeUrl(this[0].image.vendor,this[0].image.url,imageSize,imageSize,100) }

        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_photo), if (TextUtils.isEmpty(imageUrl)) "" else imageUrl)
        holder.setText(com.youth.banner.R.id.tv_title, data.title)
        // A price of 0 is shown in colorW3 and any other price in colorShopMoney.
        holder.setTextColor(R.id.tv_price,
           ContextCompat.getColor(mContext, if (data.price == 0L) R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, data.price))
        // 是否显示金币
        if (data.score > 0){
            holder.setVisible(com.evratix.yayou.R.id.tv_gold, View.VISIBLE)
            holder.setVisible(com.evratix.yayou.R.id.tv_add, View.VISIBLE)
            holder.setVisible(R.id.tv_good_unit, View.VISIBLE)
            holder.setText(com.evratix.yayou.R.id.tv_gold, data.score.toString())
            // The unit name is filled only when the coin line is visible, because the else branch
            // hides it.
            holder.setText(R.id.tv_good_unit, SystemRepository.getGoldUnitName(mContext.applicationContext))
        }else{
            holder.setVisible(com.evratix.yayou.R.id.tv_gold, View.GONE)
            holder.setVisible(com.evratix.yayou.R.id.tv_add, View.GONE)
            holder.setVisible(R.id.tv_good_unit, View.GONE)
        }

        holder.setText(R.id.tv_market_price,
           mContext.getString(R.string.goods_origin_format,
              ShopUtils.convertPriceToStr(mContext, data.market_price)))

        // With no login, user or currency the balance becomes 0, and toInt drops any fraction.
        val userSM = AppApplication.getCurrentAuth()?.user?.currency?.sum
        val userCoins = userSM?.toInt() ?: 0
        val userGold: Long = userCoins.toLong()
        // Progress is capped at 100 when the user has more coins than the cost, or the cost is 0;
        // otherwise 30 coins against a cost of 120 gives 30*100/120 = 25.
        val exchangeProgressPrice: Long = if (userGold > data.score || data.score == 0L) 100L else userCoins * 100 / data.score

        holder.getView<ProgressBar>(R.id.pb_exchange_price).progress = exchangeProgressPrice.toInt()

        var tipStrNeededCoinCount = ""
        if (userGold < data.score){   // 如果当前用户的金币数小于所需兑换商品的价格，则提示金币不足
            tipStrNeededCoinCount = mContext.getString(
               R.string.exchange_goods_price_tip_format,
               ShopUtils.convertPriceToStr(mContext, data.score-userGold))
        }
        // An empty string still has to be set here, so that a recycled row does not keep the tip
        // from an earlier item.
        holder.setText(R.id.tv_pay_tip, tipStrNeededCoinCount)

        // 点击购买完跳转预订单界面
        RxView.clicks(holder.getView(R.id.bt_exhange))
           .throttleFirst(1, TimeUnit.SECONDS)
           .subscribe { openOrderOrShowCondition(goodsBean = data) }
    }

    /**
     * Stays null until setBuyConditionListener is called; while null, taps on items with
     * conditions are ignored.
     */
    private var buyConditionListener: ShowBuyConditionLisenler? = null // 弹出购买条件提示

    /**
     * 打开购买商品的订单界面或者显示文字提示
     *
     * @param isFromOrigin 是否是原商品列表
     * @param goodsBean  商品数据
     */
    private fun openOrderOrShowCondition(isFromOrigin: Boolean = false, goodsBean: GoodsBean) {
        // The order screen opens only when checkGoodsConditionShow returns false; convert never
        // passes isFromOrigin, so it is false here.
        if (!ShopUtils.checkGoodsConditionShow(goodsBean)) {
            startGoodsOrder(isFromOrigin, goodsBean)
        } else {
            buyConditionListener?.showBuyCondition(goodsBean)
        }
    }

    /**
     * 打开商品订单界面
     *
     * @param isFromOrigin 是否是原商品列表
     * @param goodsBean 所购买商品的信息
     */
    private fun startGoodsOrder(isFromOrigin: Boolean, goodsBean: GoodsBean) {
        // The goods bean and the origin flag are passed under the keys "goods_data" and
        // "is_origin".
        val intent = Intent(mContext, GoodsOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("goods_data", goodsBean)
        bundle.putBoolean("is_origin", isFromOrigin)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    fun setBuyConditionListener(l: ShowBuyConditionLisenler) {
        buyConditionListener = l
    }

    /**
     * Implemented by the host so it can present the purchase conditions for a tapped item.
     */
    interface ShowBuyConditionLisenler {
        fun showBuyCondition(goodsBean: GoodsBean)
    }
}
