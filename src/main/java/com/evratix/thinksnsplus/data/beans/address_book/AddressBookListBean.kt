/*
 * Describes one address book entry, where only id is required and every other field may be null,
 * including the nested user; @Parcelize builds its Parcelable code from these constructor
 * properties.
 */
package com.evratix.thinksnsplus.data.beans.address_book

import android.annotation.SuppressLint
import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AddressBookListBean(
        var id: Long,
        var friend_id: Long?,
        var user_id: Long?,
        var add_time: Long?,
        var created_at: String?,
        var updated_at: String?,
        var user: UserInfoBean?
) : BaseListBean(), Parcelable
