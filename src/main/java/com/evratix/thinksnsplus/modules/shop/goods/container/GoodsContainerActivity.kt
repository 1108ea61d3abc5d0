/*
 * Activity whose body is a fresh GoodsContainerViewPagerFragment; it declares GoodsListPresenter
 * as its presenter type, but its componentInject performs no injection.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsContainerActivity : TSActivity<GoodsListPresenter, GoodsContainerViewPagerFragment>() {
    fun onExtraInit() {
    }

    override fun getFragment(): GoodsContainerViewPagerFragment = GoodsContainerViewPagerFragment.newInstance()

    override fun componentInject() {
    }
}
