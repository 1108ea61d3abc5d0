/*
 * Names a commodity by id; quantity defaults to one and the option string to empty.
 */
package com.evratix.thinksnsplus.data.beans.shop

data class GoodsRequestBean(
    var commodity_id: Int = 0,
    var quantity: Int = 1,
    var commodity_option: String = ""
)
