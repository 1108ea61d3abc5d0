/*
 * Opens the friend-request list screen: start launches this activity with an empty extras bundle,
 * and the base activity hosts the fragment that getFragment builds from those extras.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity

/**
 * @Describe 好友申请列表
 *
 */
class FriendsApplyActivity : TSActivity<FriendsApplyPresenter, FriendsApplyFragment>(){

    /**
     * Left empty because the fragment builds its own Dagger component in its onCreate.
     */
    override fun componentInject() {
    }

    override fun getFragment(): FriendsApplyFragment {
        return FriendsApplyFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FriendsApplyActivity::class.java)
            val bundle = Bundle()

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
