/*
 * Shows an activity's detail and drives its interest and want-to-join buttons. The bean from the
 * arguments is drawn first; then initData asks the presenter for the server's copy, which comes
 * back through updateActivities. The presenter reads the current bean through getActivities. After
 * an interest or join request succeeds, it returns the changed bean through updateActivities, so
 * mActivities is the one state both sides share. Both count lines open the same user list for the
 * activity.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity
import com.evratix.thinksnsplus.utils.ShopUtils

/**
 * An activity's detail: what, when, where, the cost and the text, with interest and want-to-join.
 */
class ActivitiesDetailFragment : TSFragment<ActivitiesDetailContract.Presenter>(), ActivitiesDetailContract.View {

    /**
     * Set in initView before any click can reach it, then replaced on every updateActivities.
     */
    private lateinit var mActivities: ActivitiesBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_activities_detail

    override fun setCenterTitle(): String = getString(R.string.activities_detail)

    override fun initView(rootView: View) {
        // requireArguments throws when there are no arguments, and the cast fails when the key
        // holds no bean; ActivitiesDetailActivity.start puts the bean there.
        mActivities = requireArguments().getSerializable(ActivitiesDetailActivity.BUNDLE_ACTIVITIES) as ActivitiesBean
        rootView.findViewById<View>(R.id.tv_activities_interest).setOnClickListener { mPresenter.interest() }
        rootView.findViewById<View>(R.id.tv_activities_join).setOnClickListener {
            // Joining has no undo: a click does nothing once the user wants to join, or when the
            // activity belongs to the signed-in user.
            if (!mActivities.isWantJoin && mActivities.user_id != AppApplication.getMyUserId()) mPresenter.wantJoin()
        }
        // The counts open who is interested and who wants to join.
        rootView.findViewById<View>(R.id.tv_activities_interest_count).setOnClickListener { ActivitiesUserActivity.start(mActivity, mActivities.id.toInt()) }
        rootView.findViewById<View>(R.id.tv_activities_join_count).setOnClickListener { ActivitiesUserActivity.start(mActivity, mActivities.id.toInt()) }
        updateActivities(mActivities)
    }

    override fun initData() {
        mPresenter.requestActivities()
    }

    override fun getActivities(): ActivitiesBean = mActivities

    override fun updateActivities(activities: ActivitiesBean) {
        mActivities = activities
        // The bean is stored first, so getActivities sees it even when no view exists; without a
        // view nothing is drawn.
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_activit_title).text = activities.title
        root.findViewById<TextView>(R.id.tv_activit_category).text = activities.category?.name
        // A date ending in the midnight time "00:00:00" shows as its date part only; other times
        // stay as given.
        root.findViewById<TextView>(R.id.tv_activit_time).text = activities.date?.replace("00:00:00", "")?.trim()
        root.findViewById<TextView>(R.id.tv_activit_address).text = listOfNotNull(activities.area, activities.address).joinToString(" ")
        // An expense above zero shows as a price followed by the yuan and qi strings; zero or less
        // shows the free text.
        root.findViewById<TextView>(R.id.tv_activit_cost).text = if (activities.expense > 0)
            ShopUtils.convertPriceToStr(requireContext(), activities.expense.toLong()) + getString(R.string.yuan) + getString(R.string.qi)
        else getString(R.string.free)
        root.findViewById<TextView>(R.id.tv_activities_content).text = activities.content
        // Each button's label follows the user's state and ends with its count, e.g. an interested
        // activity with 4 shows the has-interested text, a space and 4.
        root.findViewById<TextView>(R.id.tv_activities_interest).text = getString(
                if (activities.isInterested) R.string.has_interested else R.string.interested) + " " + activities.interesteds_count
        root.findViewById<TextView>(R.id.tv_activities_join).text = getString(
                if (activities.isWantJoin) R.string.has_joined else R.string.want_join) + " " + activities.want_joins_count
        root.findViewById<TextView>(R.id.tv_activities_interest_count).text = getString(R.string.activities_interested_count_format, activities.interesteds_count)
        root.findViewById<TextView>(R.id.tv_activities_join_count).text = getString(R.string.activities_joined_count_format, activities.want_joins_count)
    }

    companion object {
        fun newInstance(bundle: Bundle?): ActivitiesDetailFragment {
            val fragment = ActivitiesDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
