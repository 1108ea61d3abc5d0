/*
 * Opens the nearby-user list screen: start() launches this activity with an empty extras bundle,
 * and getFragment() builds the fragment with its default type, so the list loads by job type.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity

class NearbyUserListActivity: TSActivity<NearbyUserListPresenter, NearbyUserListFragment>() {
    override fun getFragment(): NearbyUserListFragment  = NearbyUserListFragment.newInstance()
    /**
     * Left empty because the fragment builds its own Dagger component in onCreate.
     */
    override fun componentInject() {

    }

    companion object{
        fun start(context: Context) {
            Intent(context, NearbyUserListActivity::class.java).apply {
                val bundle = Bundle()
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }
}
