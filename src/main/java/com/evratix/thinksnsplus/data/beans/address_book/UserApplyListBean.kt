/*
 * Parcelable list item holding one friend-add application: the applicant's ids, message, apply
 * time, timestamps, nested user info and a numeric status code; the companion gives the status
 * codes names.
 */
package com.evratix.thinksnsplus.data.beans.address_book

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

import kotlinx.android.parcel.Parcelize

/**
 * 添加好友申请
 */
@Parcelize
data class UserApplyListBean(
        var id: Long,
        var apply_id: Long?,
        var user_id: Long?,
        var apply_info: String?,
        var apply_time: Long?,
        /** 1= 未处理; 2= 通过; 3= 拒绝*/
        var apply_status: Int?,

        var created_at: String?,
        var updated_at: String?,
        var user: UserInfoBean?
) : BaseListBean() {
    /**
     * These constants match the codes documented on apply_status; because that field is nullable,
     * a null status matches none of them.
     */
    companion object {
        const val APPLY_STATUS_UNHANDLE = 1  // 申请状态▏未处理
        const val APPLY_STATUS_PASSED = 2 // 通过
        const val APPLY_STATUS_REFUSED = 3//拒绝
    }

}
