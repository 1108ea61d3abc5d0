/*
 * Hosts one level of the area list, handing its intent extras to the fragment as arguments; it
 * injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/**
 * @describe 商品交易的地址
 */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {

    override fun getFragment(): AreaListFragment = AreaListFragment.newInstance(intent.extras)

    override fun componentInject() {

    }
}
