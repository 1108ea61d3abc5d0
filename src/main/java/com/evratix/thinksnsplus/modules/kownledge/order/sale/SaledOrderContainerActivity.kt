/*
 * Hosts SaledOrderContainerViewPagerFragment, created from the launching intent's extras, and
 * leaves componentInject empty, so no injection happens here.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {


    override fun componentInject() {
    }

    override fun getFragment(): SaledOrderContainerViewPagerFragment {
        return SaledOrderContainerViewPagerFragment.newInstance(intent.extras)
    }

}
