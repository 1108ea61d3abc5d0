/*
 * One goods option with its name, extra and inventory, usable both as Parcelable and as Java
 * Serializable.
 */
package com.evratix.thinksnsplus.data.beans.shop

import android.os.Parcelable
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsOptionBean(
    var extra: Int = 0,
    var inventory: Int = 0,
    var name: String? = null
) : Parcelable, Serializable
