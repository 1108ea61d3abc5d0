/*
 * Wraps a single cart count, which is zero when not supplied.
 */
package com.evratix.thinksnsplus.data.beans.shop

data class ShoppingCartCountBean(
        var count: Int = 0
)
