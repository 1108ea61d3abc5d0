package com.evratix.thinksnsplus.data.beans.shop

/**
 * @Describe 更新购物车中的商品数量
 *
 */
data class ShoppingCartUpdateRequestBean(

        var quantity: Int = 1,//                  数量
)
