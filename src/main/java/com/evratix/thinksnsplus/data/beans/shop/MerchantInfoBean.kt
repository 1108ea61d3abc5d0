/*
 * Contact details tied to a user id: a QR code Avatar plus weChat and phone strings, each
 * nullable.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.Avatar

data class MerchantInfoBean(
        var user_id: Int = 0,
        var qrCode: Avatar? = null,
        var weChat: String? = null,
        var phone: String? = null
)
