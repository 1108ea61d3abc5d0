package com.evratix.thinksnsplus.data.beans.shop

/**
 * @Describe 付款请求参数
 *
 */
data class ShoppingCartRequestBean(
        var commodities: ArrayList<GoodsRequestBean> = arrayListOf(),   //商品数组
        var pay_method: String? = null,//   支付方式
        var pay_balance: Int? = null,// 	使用钱包余额支付金额（不传或者0表示不使用）
        var user_remark: String? = null,
        var address_id: Int? = null,
)
