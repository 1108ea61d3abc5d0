package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods' options (name, stock, extra price); the extra is a score or a price in fen by the
 * goods' pricing.
 */
class GoodsOptionAdapter(context: Context, data: List<GoodsOptionBean>) :
        CommonAdapter<GoodsOptionBean>(context, R.layout.item_goods_address_limit, data) {

    /**
     * Off by default, so the extra is shown as a price until setScorePricing(true) is called.
     */
    private var scorePricing = false

    /**
     * Affects rows only when they next bind; rows already shown keep the old form.
     */
    fun setScorePricing(isScorePricing: Boolean) {
        scorePricing = isScorePricing
    }

    override fun convert(holder: ViewHolder, data: GoodsOptionBean, position: Int) {
        // With score pricing, 150 shows as "150". Otherwise 150 fen becomes 1.5 yuan before
        // price_format is applied.
        val extra = if (scorePricing) data.extra.toString() else mContext.getString(R.string.price_format, ConvertUtils.fen2yuan(data.extra.toLong()))
        (holder.itemView as TextView).text = mContext.getString(R.string.goods_option_format, data.name, data.inventory, extra)
    }
}
