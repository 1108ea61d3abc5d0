/*
 * Hosts a pager screen for one activity. start() puts the activity id into the launching Intent.
 * getFragment() passes that Intent's whole extras bundle to the pager fragment it shows.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class ActivitiesUserActivity : TSActivity<ActivitiesContainerPresenter, AcitvitiesUserViewPagerFragment>() {

    override fun componentInject() {}

    override fun getFragment(): AcitvitiesUserViewPagerFragment {
        return AcitvitiesUserViewPagerFragment.newInstance(intent.extras)
    }

    override fun initListeners() {}

    companion object {

        fun start(context: Context, activitiesId: Int) {
            // The id is stored as an Int under "bundle_source_id", so anything that reads it must
            // read an Int.
            val intent = Intent(context, ActivitiesUserActivity::class.java).apply { putExtra("bundle_source_id", activitiesId) }
            context.startActivity(intent)
        }
    }
}
