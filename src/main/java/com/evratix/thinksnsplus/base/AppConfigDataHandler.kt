/*
 * Keeps one process-wide copy of the system and vip configuration, built lazily from the
 * application context. Each getter returns the cached value, or loads it through SystemRepository
 * and caches it. The setters overwrite the cache, so later gets return the set value without
 * reloading.
 */
package com.evratix.thinksnsplus.base

import android.content.Context
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import kotlin.LazyThreadSafetyMode

/**
 * @Describe 管理系统配置
 */
class AppConfigDataHandler private constructor(
        private var context: Context
) {

    companion object {
        /**
         * SYNCHRONIZED means threads that reach this at the same moment still create only one
         * instance.
         */
        val instance: AppConfigDataHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConfigDataHandler(AppApplication.getContext())
        }

        /** The same lazily made instance, under the name the vip page reads it by. */
        fun getLazyInstance(): AppConfigDataHandler = instance
    }

    private var vipConfig: VipConfigBean? = null

    private var systemConfig: SystemConfigBean? = null

    fun getSystemConfig(): SystemConfigBean {
        if (systemConfig == null) {
            systemConfig = SystemRepository.getSystemConfigBean(context)
        }
        return systemConfig!!
    }

    fun getVipConfig(): VipConfigBean? {
        // A null result from the repository is not cached, so the next call asks the repository
        // again.
        return vipConfig ?: SystemRepository.getVipConfigBean().let { vipConfig = it; it }
    }

    fun setSystemConfig(data: SystemConfigBean) {
        systemConfig = data
    }

    fun setVipConfig(data: VipConfigBean) {
        vipConfig = data
    }
}
