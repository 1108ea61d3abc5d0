/*
 * Holds an Alipay VIP order: its id and its payment data string.
 */
package com.evratix.thinksnsplus.data.beans.vip

class VipAlipayPayOrderBean {

    var id: Int = 0
    var pay_data: String = ""
}
