/*
 * Binds each ShoppingCartOrderBean row of the order confirmation list: cover, title, member-only
 * market price, purchase limit tip, option with freight, display price and quantity. The quantity
 * buttons change no data themselves. They pass the row position to the listener set through
 * setOnGoodNumChangeListener, which decides what happens. Member checks, option surcharges and
 * display prices come from ShoppingCartAdapter's helpers, and ShopUtils formats the amounts.
 * Tapping a row opens the goods detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class ShoppingCartOrderAdapter(context: Context, listDatas: List<ShoppingCartOrderBean>)
    : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart_order, listDatas) {

    /**
     * Null until setOnGoodNumChangeListener is called. Until then, quantity button taps are
     * dropped by the safe call.
     */
    private var listener: ShoppingCartAdapter.OnGoodNumChangeLisenler? = null

    override fun convert(holder: ViewHolder, shoppingCartOrderBean: ShoppingCartOrderBean, position: Int) {


        // With no commodity, the cover, title, market price and limit tip are not bound at all.
        // The description, price and quantity below are still set. An empty photo list passes ""
        // as the image url.
        shoppingCartOrderBean.commodity?.let { commodityBean ->
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_cover),
                    if (commodityBean.photos.isNullOrEmpty()) "" else commodityBean.photos[0].image.url ?: "")

            holder.setText(R.id.tv_title, commodityBean.title)

            // INVISIBLE rather than GONE keeps the row layout the same for members and
            // non-members.
            holder.setVisible(R.id.tv_market_prcie, if (ShoppingCartAdapter.isMember()) View.VISIBLE else View.INVISIBLE)
            holder.setVisible(R.id.tv_market_prcie_line, if (ShoppingCartAdapter.isMember()) View.VISIBLE else View.INVISIBLE)
                // The shown market price includes the option surcharge. For example, market_price
                // 1000 plus an extra of 200 is formatted from 1200.
                holder.setText(
                        R.id.tv_market_prcie,
                        holder.convertView.resources.getString(
                                R.string.goods_origin_format,
                                ShopUtils.convertPriceToStr(holder.convertView.context, commodityBean.market_price + ShoppingCartAdapter.getOptionExtra(shoppingCartOrderBean))
                        )
                )
            // 限购条件
            val limitInfoStr = SendGoodsFragment.buildGoodsLimitTip(context!!, commodityBean.order_min_qty, commodityBean.buy_limit_days, commodityBean.buy_limit_qty, "")
            holder.run {
                // An empty tip means no limit applies, so the divider above the tip is hidden
                // together with the tip.
                if (limitInfoStr.isEmpty()) {
                    setVisible(R.id.line_price_bottom, View.GONE)
                    setVisible(R.id.tv_limit_tip, View.GONE)
                } else {
                    setVisible(R.id.line_price_bottom, View.VISIBLE)
                    setVisible(R.id.tv_limit_tip, View.VISIBLE)
                    setText(R.id.tv_limit_tip, limitInfoStr)
                }
            }
        }
        holder.setText(R.id.tv_des, getOptionAndFreight(shoppingCartOrderBean))
        holder.setText(R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getDisplayPrice(shoppingCartOrderBean).toLong()))
        holder.setText(R.id.tv_num, shoppingCartOrderBean.quantity.toString())

        // throttleFirst keeps only the first tap in each one-second window. The position passed on
        // is the one captured when this row was last bound.
        RxView.clicks(holder.getView(R.id.iv_num_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { listener?.onGoodsNumAdd(position) }
        RxView.clicks(holder.getView(R.id.iv_num_reduce))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { listener?.onGoodsNumReduce(position) }

        // 跳转商品详情
        RxView.clicks(holder.convertView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Tapping a row without a commodity does nothing.
                    shoppingCartOrderBean.commodity?.let {
                        GoodsDetailActivity.start(holder.convertView.context, it)
                    }
                }

        // The bottom divider is hidden only on the last row, where itemCount - 1 equals position.
        holder.setVisible(R.id.line_bottom, if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)
    }

    fun setOnGoodNumChangeListener(onGoodNumChangeListener: ShoppingCartAdapter.OnGoodNumChangeLisenler?) {
        this.listener = onGoodNumChangeListener
    }

    /**
     * Builds the description line. For example, option "Red" with freight 500 gives "Red  ·  "
     * followed by the formatted freight. Freight of 0 or less, or a missing commodity, gives the
     * free-freight text, and an empty option leaves the freight text on its own.
     */
    private fun getOptionAndFreight(shoppingCartOrderBean: ShoppingCartOrderBean) = shoppingCartOrderBean.run {
        val option = commodity_option
        val freightStr = if (commodity != null && commodity?.freight!! > 0) {
            mContext.getString(R.string.freight_format_with_dot_on_member, ShopUtils.convertPriceToStr(context!!, commodity?.freight!!.toLong()))
        } else {
            mContext.getString(R.string.free_frieght)
        }
        if (option.isNullOrEmpty()) {
            freightStr
        } else {
            "$option  ·  $freightStr"
        }
    }

}
