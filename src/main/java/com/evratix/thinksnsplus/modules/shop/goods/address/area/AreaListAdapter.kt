/*
 * Binds each area item into an item_area row, showing its name and styling the row by the item's
 * own isSelect flag, which the fragment sets on tap. It keeps a reference to the fragment so it
 * can read the current address and level while binding. Selected rows show bold in the
 * important_for_content color, and all other rows show normal in colorW3.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class AreaListAdapter(private val mAreaListFragment: AreaListFragment, data: List<BaseAddressBean>) :
        CommonAdapter<BaseAddressBean>(mAreaListFragment.activity, R.layout.item_area, data) {

    override fun convert(holder: ViewHolder, data: BaseAddressBean, position: Int) {
        holder.getView<TextView>(R.id.tv_area).text = data.name
        val currenChooseAddressBean = mAreaListFragment.getCurrenChooseAddressBean()
        val isChoosed : Boolean
        when(mAreaListFragment.getCurrenLevel()){
            AreaListFragment.LEVEL_PROVINCE -> {
                isChoosed = currenChooseAddressBean.postcode != null && data.id == currenChooseAddressBean.postcode.substring(0, 2)
            }
            AreaListFragment.LEVEL_CITY -> {
                isChoosed = currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode.length >= 4 && data.id == currenChooseAddressBean.postcode.substring(0, 4)
            }
            AreaListFragment.LEVEL_COUNTY -> {
                isChoosed = currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode.length >= 6 && data.id == currenChooseAddressBean.postcode.substring(0, 6)
            }
        }
        // Styling depends only on data.isSelect, and onItemClick leaves at most one item flagged,
        // so at most one row is bold after refreshData.
        holder.setTextColor(R.id.tv_area, if (data.isSelect) ContextCompat.getColor(holder.convertView.context, R.color.important_for_content) else ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
        holder.getView<TextView>(R.id.tv_area)
                .setTypeface(Typeface.defaultFromStyle(if (data.isSelect) Typeface.BOLD else Typeface.NORMAL))
    }
}
