/*
 * Holds a WeChat VIP order id and its nullable WXPayInfo payment data.
 */
package com.evratix.thinksnsplus.data.beans.vip

import com.evratix.thinksnsplus.data.beans.WXPayInfo

class VipWechatPayOrderBean {

    var id: Int = 0
    var pay_data: WXPayInfo? = null
}
