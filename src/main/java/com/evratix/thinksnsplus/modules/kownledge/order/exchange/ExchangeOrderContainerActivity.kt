/*
 * Hosts the exchange-order screen. The activity injects nothing and passes its intent extras,
 * which may be null, to the view-pager fragment it shows.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class ExchangeOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, ExchangeOrderContainerViewPagerFragment>() {

    override fun componentInject() {}

    override fun getFragment(): ExchangeOrderContainerViewPagerFragment {
        return ExchangeOrderContainerViewPagerFragment.newInstance(intent.extras)
    }
}
