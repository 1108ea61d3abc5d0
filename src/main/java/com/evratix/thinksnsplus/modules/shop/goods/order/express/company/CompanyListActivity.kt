package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

/**
 * Hosts the company list; the fragment injects its presenter itself and hands the tapped company
 * back as this screen's result.
 */
class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>() {

    override fun componentInject() {
    }

    /**
     * A new fragment with no arguments; the list needs none.
     */
    override fun getFragment(): CompanyListFragment = CompanyListFragment()
}
