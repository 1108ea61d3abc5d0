/*
 * Holds an is_show flag and a release_product number, defaulting to false and 0.
 */
package com.evratix.thinksnsplus.data.beans.shop

/**
 * Both fields are val, so they cannot be reassigned after construction.
 */
data class ShowVipAdertBean(
        val is_show: Boolean = false,
        val release_product: Int = 0
)
