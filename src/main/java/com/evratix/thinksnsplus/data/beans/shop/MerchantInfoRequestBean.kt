/*
 * Carries the merchant contact fields with qrCode as a String instead of an Avatar.
 */
package com.evratix.thinksnsplus.data.beans.shop

data class MerchantInfoRequestBean(
        var qrCode: String? = null,
        var weChat: String? = null,
        var phone: String? = null
)
