package com.evratix.thinksnsplus.utils

import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * Membership checks on the user's vip data.
 */
object VipUtils {

    /**
     * A member is one whose vip end time lies in the future.
     */
    @JvmStatic
    fun checkIsMember(vip: UserInfoBean.VipBean?): Boolean {
        // A null vip is not a member. The check is strict, so an end time equal to now has already
        // ended.
        return vip != null && TimeUtils.utc2LocalLong(vip.end_time) > System.currentTimeMillis()
    }

    /**
     * The vip end time as local "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun getVipEndTimeDisplay(endTime: String?): String {
        return TimeUtils.utc2LocalStr(endTime)
    }
}
