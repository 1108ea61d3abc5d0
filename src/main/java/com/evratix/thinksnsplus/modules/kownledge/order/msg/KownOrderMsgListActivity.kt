/*
 * Opens the order-message screen, injecting nothing and passing the intent extras straight to the
 * message list fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.TSActivity

/**
 *  订单消息
 */
class KownOrderMsgListActivity : TSActivity<KownOrderMsgListPresenter, KownOrderMsgListFragment>() {

    override fun componentInject() {}

    override fun getFragment(): KownOrderMsgListFragment = KownOrderMsgListFragment.newInstance(intent.extras)
}
