/*
 * Hosts the knowledge list screen: the activity uses a new KownledgeContainerViewPagerFragment as
 * its content and leaves componentInject empty.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class KownledgeContainerActivity : TSActivity<KownledgeListPresenter, KownledgeContainerViewPagerFragment>() {
    override fun getFragment(): KownledgeContainerViewPagerFragment =
            KownledgeContainerViewPagerFragment.create()


    override fun componentInject() {

    }
}
