package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

/**
 * @Describe 购物车订单item
 *
 */
@Parcelize
data class ShoppingCartOrderBean(
        var id: Int = 0, //购物车商品id
        var user_id: Int = 0,
        var commodity_id: Int = 0,
        var quantity: Int = 1,//                  数量
        var commodity_option: String? = null,//                商品选项（用户所选择的规格）
        var commodity: GoodsBean? = null,//                  商品数据
        var choosed : Boolean = false,//是否被选中
) : BaseListBean(), Parcelable
