/*
 * Reuses the follow/fans list as a subclass that only changes how it is built and turns off two
 * parent hooks.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.os.Bundle

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment

class ActivitiesUserListFragment : FollowFansListFragment() {
    companion object {

        /**
         * Both values go into the arguments bundle as Ints, under "page_type" and
         * "page_source_id".
         */
        fun newInstance(sourceId: Int, type: Int): ActivitiesUserListFragment {
            val fragment = ActivitiesUserListFragment()
            val bundle = Bundle();
            bundle.putInt("page_type", type)
            bundle.putInt("page_source_id", sourceId)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun configViewByType() {
        // intercept this method
    }

    /**
     * This is an empty override, so the parent's listener setup never runs for this list.
     */
    override fun initListeners() {
    }
}
