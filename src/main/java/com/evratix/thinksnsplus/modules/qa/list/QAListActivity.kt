package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.baseproject.base.TSActivity

/**
 * Host of the question list, the home page's way into Q&A; the extras go to the list as its
 * arguments.
 */
class QAListActivity : TSActivity<QAListPresenter, QAListFragment>() {

    /**
     * Null extras become an empty Bundle in newInstance, so the list falls back to hot questions.
     */
    override fun getFragment(): QAListFragment = QAListFragment.newInstance(intent.extras)

    /**
     * Nothing is injected here; the fragment injects its presenter in initView.
     */
    override fun componentInject() {
    }
}
