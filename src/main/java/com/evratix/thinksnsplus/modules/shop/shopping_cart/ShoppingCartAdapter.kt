/*
 * Binds each cart entry to an item_shopping_cart row, showing its spec, cover, title, prices and
 * quantity, and dims entries whose chosen spec lacks stock or whose goods were deleted. The
 * companion helpers look up the chosen spec in the goods' sku list by exact name to get its extra
 * charge and its stock. They also apply member tier pricing for logged-in VIP users. Add and
 * reduce taps are passed by position to the listener set through setListener. A tap on the goods
 * area opens that goods' detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ShoppingCartAdapter(
        context: Context,
        datas: List<ShoppingCartOrderBean>
) : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart, datas) {

    /**
     * Null until setListener is called, and add and reduce taps are dropped while it is null.
     */
    private var listener: OnGoodNumChangeLisenler? = null

    companion object {
        private fun onAddClick(adapter: ShoppingCartAdapter, position: Int, v: Void?) {
            adapter.listener?.onGoodsNumAdd(position)
        }

        private fun onReduceClick(adapter: ShoppingCartAdapter, position: Int, v: Void?) {
            adapter.listener?.onGoodsNumReduce(position)
        }

        /**
         * Does nothing when the entry has no commodity, so a row without goods opens no detail
         * page.
         */
        private fun onGoodsClick(data: ShoppingCartOrderBean, holder: ViewHolder, v: Void?) {
            if (data.commodity == null) {
                return
            }
            GoodsDetailActivity.start(holder.convertView.context, data.commodity!!)
        }

        /**
         * False when no user is logged in; otherwise the answer comes from the user's vip record.
         */
        fun isMember(): Boolean {
            val userInfoBean = AppApplication.getCurrentLoginAuth()?.user ?: return false
            return VipUtils.checkIsMember(userInfoBean.vip)
        }

        /**
         * Same lookup as getOptionExtra but for an order entry. It returns the extra of the first
         * sku whose name equals the chosen option, or 0 when the option, goods or sku list is
         * missing or no name matches.
         */
        fun getOrderOptionExtra(data: GoodsOrderBean): Int {
            if (data.commodity_option.isNullOrEmpty() || data.commodity == null || data.commodity!!.sku == null) {
                return 0
            }

            for (item in data.commodity!!.sku) {
                if (data.commodity_option == item.name) {
                    return item.extra
                }
            }

            return 0
        }

        /**
         * Case-sensitive match of commodity_option against sku names, where the first hit wins.
         * For option "red" with skus red(+20) and blue(+10) the result is 20, while "Red" gives 0.
         */
        fun getOptionExtra(data: ShoppingCartOrderBean): Int {
            if (data.commodity_option.isNullOrEmpty() || data.commodity == null || data.commodity!!.sku == null) {
                return 0
            }

            for (item in data.commodity!!.sku) {
                if (data.commodity_option.equals(item.name, ignoreCase = false)) {
                    return item.extra
                }
            }

            return 0
        }

        /**
         * 获取指定商品的显示价格
         *
         * @param data 购物车中的商品
         * @return 该商品规格对应的显示价格
         */
        fun getDisplayPrice(data: ShoppingCartOrderBean): Int {

            //拿到选择商品的规格
            val extra: Int = getOptionExtra(data)
            //拿到该商品规格对应的显示价格
            var priceNum: Int = (data.commodity ?: return 0).market_price.toInt() + extra
            //如果当前商品为非会员商品，那么直接返回显示价格
            if (data.commodity!!.type != "member") {
                return priceNum
            }

            // Users who are not logged in, or who are not members, pay market price plus the spec
            // extra.
            val userInfoBean = AppApplication.getCurrentLoginAuth()?.user ?: return priceNum
            if (!VipUtils.checkIsMember(userInfoBean.vip)) {
                return priceNum
            }
            // The member level picks a tier price from commodity.extra, a missing tier price
            // counting as 0, and the spec extra is then added once. With market 100, extra 20 and
            // low tier 80, a "low" member sees 100 and a non-member sees 120. Levels other than
            // low and middle fall back to market price.
            priceNum = when (userInfoBean.vip.level) {
                "low" -> data.commodity!!.extra.low ?: 0
                "middle" -> data.commodity!!.extra.middle ?: 0
                else -> data.commodity!!.market_price.toInt()
            }
            return priceNum + extra
        }

        /**
         * Stock of the chosen spec, found by the same exact name match. It is 0 when no spec is
         * chosen or no sku matches.
         */
        fun getOptionInventory(data: ShoppingCartOrderBean): Int {
            if (data.commodity_option.isNullOrEmpty() || data.commodity == null || data.commodity!!.sku == null) {
                return 0
            }

            for (item in data.commodity!!.sku) {
                if (data.commodity_option.equals(item.name, ignoreCase = false)) {
                    return item.inventory
                }
            }

            return 0
        }
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        // 规格显示
        val optionInfoEmtpty = !data.commodity_option.isNullOrEmpty()
        // optionInfoEmtpty is true when a spec is chosen. In that case the spec text is shown;
        // otherwise the description line is hidden.
        if (optionInfoEmtpty) {
            holder.setVisible(R.id.tv_des, View.VISIBLE)
            holder.setText(R.id.tv_des, data.commodity_option ?: "")
        } else {
            holder.setVisible(R.id.tv_des, View.GONE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney)
        }
        // 获取订单对应的规格数量；
        val optionInventory: Int = getOptionInventory(data)
        // Goods count as present only when the commodity exists and its deleted_at is empty.
        val hasGoodsBean = data.commodity != null && data.commodity!!.deleted_at.isNullOrEmpty()
        // 判断商品是否可销售
        val optionCanSale = optionInfoEmtpty && optionInventory >= data.quantity
        // An entry is invalid only when a spec is chosen and either its stock is below the
        // quantity or the goods are gone, so entries without a spec are never invalid. With spec
        // stock 2 and quantity 3, the tip shows and the price uses the 60% alpha colour.
        val invalid = optionInfoEmtpty && (!optionCanSale || !hasGoodsBean)
        if (!invalid) {
            holder.setVisible(R.id.tv_des_tip, View.GONE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney)
        } else {
            holder.setVisible(R.id.tv_des_tip, View.VISIBLE)
            holder.setTextColorRes(R.id.tv_price, R.color.colorShopMoney_alpha60)
        }
        // 选择图标显示
        holder.setImageResource(
                R.id.iv_choose,
                when {
                    // The chosen state is checked first, so a chosen entry keeps the chosen icon
                    // even when it is invalid.
                    data.choosed -> R.mipmap.msg_box_choose_now // 选择的
                    invalid -> R.mipmap.choose_type // 不可选择的
                    else -> R.mipmap.ico_choose_stroke // 可选择，未选择
                }
        )

        data.commodity?.let {
            // The first photo is the cover, and with no photos an empty URL goes to the loader.
            val coverUrl = if (it.photos != null && it.photos.isNotEmpty()) it.photos[0].image.url else null
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_cover), coverUrl ?: "")
            holder.setText(R.id.tv_title, it.title)
            // The market price label and its line view are visible only to members. For others
            // they stay INVISIBLE, keeping their layout space.
            holder.setVisible(R.id.tv_market_prcie, if (isMember()) View.VISIBLE else View.INVISIBLE)
            holder.setVisible(R.id.tv_market_prcie_line, if (isMember()) View.VISIBLE else View.INVISIBLE)
            // The market price plus the spec extra, which is the price before any member tier
            // applies.
            holder.setText(
                    R.id.tv_market_prcie,
                    holder.convertView.resources.getString(
                            R.string.goods_origin_format,
                            ShopUtils.convertPriceToStr(
                                    holder.convertView.context,
                                    it.market_price + getOptionExtra(data)
                            )
                    )
            )
        }


        // 以规格价格为优先显示，其次为商品价格
        holder.setText(
                R.id.tv_price,
                ShopUtils.convertPriceDisplay(mContext, getDisplayPrice(data).toLong())
        )
        holder.setText(R.id.tv_num, data.quantity.toString())
        // 列表点击
        RxView.clicks(holder.getView<View>(R.id.iv_num_add)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onAddClick(this, position, it)
        }
        RxView.clicks(holder.getView<View>(R.id.iv_num_reduce)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onReduceClick(this, position, it)
        }
        RxView.clicks(holder.getView<View>(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onGoodsClick(data, holder, it)
        }
    }

    /**
     * Passing null detaches the listener.
     */
    fun setListener(l: OnGoodNumChangeLisenler?) {
        this.listener = l
    }

    /**
     * 规格数量操作观察者
     */
    interface OnGoodNumChangeLisenler {
        /**
         * Receives the position of the row whose add button was tapped, and the receiver decides
         * how the quantity changes.
         */
        fun onGoodsNumAdd(position: Int)
        fun onGoodsNumReduce(position: Int)
    }
}
