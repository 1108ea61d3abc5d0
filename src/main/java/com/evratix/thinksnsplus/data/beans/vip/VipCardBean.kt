/*
 * Describes one VIP tier with its level key, topic count, flags and priced durations.
 */
package com.evratix.thinksnsplus.data.beans.vip

import java.io.Serializable

class VipCardBean: Serializable {

    var name: String? = null
    var level: String = LEVEL_LOW
    var topic_num: Int = 0
    var createPrivateTopic: Boolean = false
    var enable: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var setting: List<VipCostBean>
    companion object {
        const val LEVEL_LOW = "low"
        const val LEVEL_MIDDLE = "middle"
        const val LEVEL_HIGH = "high"
    }
}
