/*
 * Holds one record that links a user to an event, with the nested user and an optional event;
 * @Parcelize generates its Parcelable code from the constructor properties.
 */
package com.evratix.thinksnsplus.data.beans.activities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ActivitiesUserBean(
        var id: Int,
        var event_id: Int,

        var user_id: Int,
        var created_at: String,
        var user: UserInfoBean,
        var event: ActivitiesBean?
) : BaseListBean(), Parcelable
