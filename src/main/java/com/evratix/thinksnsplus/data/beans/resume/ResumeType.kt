package com.evratix.thinksnsplus.data.beans.resume

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Description:  求职职位类型
 *
 * @param name ：名称
 * @param sort ：排序
 */
@Parcelize
data class ResumeType(
        val id: Int?,
        val name: String?,
        val sort: Int?,
        val created_at: String?,
        val updated_at: String?
) : Parcelable
