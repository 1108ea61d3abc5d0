/*
 * Hosts a GoodsScoreHomeFragment made by its newInstance, typed with GoodsListPresenter;
 * componentInject is empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsScoreHomeActivity : TSActivity<GoodsListPresenter,GoodsScoreHomeFragment>() {

    override fun getFragment(): GoodsScoreHomeFragment {
    return GoodsScoreHomeFragment.newInstance()
    }

    override fun componentInject() {
    }
}
