/*
 * Describes one priced VIP duration option, with its currency and its enabled and chosen flags.
 */
package com.evratix.thinksnsplus.data.beans.vip

import java.io.Serializable

class VipCostBean: Serializable {
    /**
     * Durations in months
     */
    companion object {
        val COST_MONTH = 1
        val COST_SEX_MONTH = 6
        val COST_SEASON = 3
        val COST_YEAR = 12
    }

    /**
     * Holds a month count such as COST_YEAR (12) and defaults to one month.
     */
    var duration: Int = COST_MONTH
    var price: Float = 0.toFloat()
    var currency: Int = 0
    var enable: Boolean = false
    var choosed: Boolean = false
}
