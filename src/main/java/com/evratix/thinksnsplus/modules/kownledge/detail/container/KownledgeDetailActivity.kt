/*
 * Opens the detail screen of one knowledge item. start() packs the bean into the intent extras
 * under the fragment's key, and getFragment passes those extras on as the fragment's arguments.
 * componentInject then builds the presenter around that fragment. Activity results are also passed
 * to the Umeng share handler so that a share started from the detail can finish.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * Hosts the detail of one knowledge item.
 */
class KownledgeDetailActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailContainerFragment>() {

    override fun componentInject() {
        // Uses mContanierFragment as the presenter's view, so the fragment from getFragment must
        // already exist when this runs.
        DaggerKownledgeDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): KownledgeDetailContainerFragment =
            KownledgeDetailContainerFragment.newInstance(intent.extras)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after the normal handling so that results belonging to the share flow also reach
        // the share handler.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, kownledgeBean: KownledgeBean?) {
            val intent = Intent(context, KownledgeDetailActivity::class.java)
            // A null bean is still put in the extras; the fragment then falls back to an empty
            // KownledgeBean.
            intent.putExtras(Bundle().apply { putParcelable(KownledgeDetailContainerFragment.BUNDLE_KOWNLEDGE, kownledgeBean) })
            context.startActivity(intent)
        }
    }
}
