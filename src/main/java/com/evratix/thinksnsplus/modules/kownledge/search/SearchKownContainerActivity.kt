/*
 * Hosts the knowledge search screen: the base activity shows the fragment from getFragment, and
 * the two setup hooks do nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class SearchKownContainerActivity : TSActivity<KownledgeListPresenter, SearchKownContainerViewPagerFragment>() {

    override fun getFragment(): SearchKownContainerViewPagerFragment {
        return SearchKownContainerViewPagerFragment.newInstance()
    }

    fun initPresenter() {
    }

    override fun componentInject() {
    }
}
