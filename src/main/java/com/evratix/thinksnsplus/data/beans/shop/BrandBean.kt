/*
 * Holds a brand's id, name, description and two nullable avatars; every property has a default, so
 * a no-argument instance can be built.
 */
package com.evratix.thinksnsplus.data.beans.shop

import com.evratix.baseproject.base.Avatar
import com.evratix.baseproject.base.BaseListBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrandBean(
    var id: Int = 0,
    var name: String = "",
    var desc: String = "",
    var avatar: Avatar? = null,
    var sub_avatar: Avatar? = null
) : BaseListBean()
