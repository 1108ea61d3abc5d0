/*
 * Parcelable list item for one job post option, holding an id, a display name and a sort value.
 */
package com.evratix.thinksnsplus.data.beans.common

import com.evratix.baseproject.base.BaseListBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class JobPost(
        var id: Int,
        var name: String,
        var sort: Int,

        var created_at: String?,
        var updated_at: String?
) : BaseListBean() {
    /**
     * Anything that renders the item through toString shows only the name, not the generated
     * data-class field dump.
     */
    override fun toString(): String {
        return name
    }
}
