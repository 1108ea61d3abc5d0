/*
 * Shows each goods category as a tag styled by its own isChoosed flag. The adapter only draws the
 * flags, so whoever changes isChoosed must also notify it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods categories as tags; the chosen one is marked.
 */
class ChooseCategoriesAdapter(context: Context, data: List<GoodsCategoriesBean>) :
        CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_address_limit, data) {

    override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
        // The item layout's root view must be a TextView, or this cast throws.
        val textView = holder.itemView as TextView
        textView.text = data.name
        // Every bean with isChoosed set to true is marked; nothing here keeps the choice to one.
        textView.setBackgroundResource(if (data.isChoosed) R.drawable.shape_goods_categories_choosed else R.drawable.shape_goods_categories_unchoose)
        textView.setTextColor(ContextCompat.getColor(mContext, if (data.isChoosed) R.color.themeColor else R.color.colorW3))
    }
}
