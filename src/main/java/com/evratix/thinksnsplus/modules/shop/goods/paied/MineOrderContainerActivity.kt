/*
 * Hosts MineOrderContainerViewPagerFragment in a TSActivity and hands the launching intent's
 * extras to it unchanged as its arguments. Injection and reloadData do nothing here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, MineOrderContainerViewPagerFragment>(){

    public override fun getFragment (): MineOrderContainerViewPagerFragment {
        return MineOrderContainerViewPagerFragment.newInstance(intent.extras)
    }

    override fun componentInject() {

    }

    fun reloadData() {

    }

}
