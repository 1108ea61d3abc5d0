/*
 * Holds VIP settings: an on/off switch, an exchange string, and one VipCardBean for each of the
 * low, middle and high tiers.
 */
package com.evratix.thinksnsplus.data.beans.vip

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VipConfigBean: Serializable {

    /**
     * Gson reads the JSON key switch into this property.
     */
    @SerializedName("switch")
    var isVipSwitch: Boolean = false
    var exchange: String = ""

    var config: VipLevelConfigBean = VipLevelConfigBean()

    class VipLevelConfigBean : Serializable {
        var low: VipCardBean = VipCardBean()
        var middle: VipCardBean = VipCardBean()
        var high: VipCardBean = VipCardBean()
    }
}
