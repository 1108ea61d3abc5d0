package com.evratix.thinksnsplus.data.beans.shop

/**
 * @Describe 删除多个购物车订单
 *
 */
data class ShoppingCartDeleteMultipleRequestBean(
        var shopping_cart_ids: ArrayList<Int> = arrayListOf()  //购物车商品id数组
)
