/*
 * Hosts VipFragment and, before the fragment runs, builds the VIP component from the app component
 * and the fragment as view, then injects this activity. Both companion functions start the page
 * without extras, so the fragment gets a null bundle when opened through them.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Hosts VipFragment, the membership page.
 */
class VipActivity : TSActivity<VipPresenter, VipFragment>() {

    override fun componentInject() {
        DaggerVipComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .vipPresenterModule(VipPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): VipFragment = VipFragment.newInstance(intent?.extras)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }

        @JvmStatic
        fun startActivity(context: Context) {
            start(context)
        }
    }
}
