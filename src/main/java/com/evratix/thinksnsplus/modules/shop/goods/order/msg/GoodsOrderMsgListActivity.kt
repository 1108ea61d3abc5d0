/*
 * Hosts a GoodsOrderMsgListFragment built from the launching intent's extras; componentInject is
 * empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {
    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }
}
