/*
 * Describes one VIP privilege with a resource id, a title and two descriptions.
 */
package com.evratix.thinksnsplus.data.beans.vip

class VipPrivilegeBean {
    var resId: Int = 0
    var title: String? = null
    var des: String? = null
    var des2: String? = null

}
