/*
 * Hosts the knowledge-order fragment. On injection it builds the Dagger component from the app
 * component and a presenter module bound to the fragment. It passes the intent extras to the
 * fragment as its arguments and relays activity results to it.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.KownledgeOrderPresenterModule

class KownledgeOrderActivity: TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {
    override fun componentInject() {
        DaggerKownledgeOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownledgeOrderPresenterModule(KownledgeOrderPresenterModule(mContanierFragment))
                .build().inject(this)
    }

    override fun getFragment(): KownledgeOrderFragment {
        return KownledgeOrderFragment.newInstance(intent.extras)
    }

    fun onEmptyHook() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Relays every result to the fragment so that the fragment's own handler also runs.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
}
