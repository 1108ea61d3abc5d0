/*
 * Job type option with the same fields as JobPost, passable both as a Parcelable and through Java
 * serialization.
 */
package com.evratix.thinksnsplus.data.beans.common

import com.evratix.baseproject.base.BaseListBean

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class JobType(
        var id: Int,
        var name: String,
        var sort: Int,
        var created_at: String?,
        var updated_at: String?
) : BaseListBean(), Serializable {
    /**
     * String conversion yields only the name, so displayed text stays the plain label.
     */
    override fun toString(): String {
        return name
    }
}
