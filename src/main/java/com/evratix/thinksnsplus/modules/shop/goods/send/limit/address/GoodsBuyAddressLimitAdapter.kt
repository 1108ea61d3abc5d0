/*
 * Binds plain area names into grid cells, with a colour resource so one class serves both the
 * available and the chosen grids.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

internal class GoodsBuyAddressLimitAdapter
(context: Context, datas: ArrayList<String>, val textColor: Int = R.color.important_for_content) : CommonAdapter<String>(context, R.layout.item_goods_address_limit, datas) {


    // The item layout's root is cast to TextView, so it must be one; textColor is a colour
    // resource id, resolved on every bind.
    override fun convert(holder: ViewHolder, data: String, position: Int) {
        val textview = holder.itemView as TextView
        textview.text = data
        textview.setTextColor(ContextCompat.getColor(textview.context, textColor))
    }

}
