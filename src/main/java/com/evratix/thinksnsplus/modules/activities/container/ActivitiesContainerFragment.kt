/*
 * initData asks the presenter for categories. setCategories rebuilds the titles and fragments in
 * step, so position n of both lists is the same tab. Index 0 is the recommended tab, given id -1.
 * With two categories the result is three tabs in category order. Both lists then go to the
 * toolbar and the pager adapter.
 */
package com.evratix.thinksnsplus.modules.activities.container

import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment

/**
 * The activities container: the recommended tab, then one tab a category, each with its list.
 */
class ActivitiesContainerFragment : TSViewPagerFragment<ActivitiesMainContract.ContainerPresenter>(),
        ActivitiesMainContract.ContainerView {

    private val mTitles = mutableListOf<String>()

    override fun initData() {
        mPresenter.requestCategories()
    }

    override fun setCategories(categories: List<ActivitiesCategoryBean>) {
        // Both lists are cleared first, so a second delivery replaces the tabs instead of
        // appending to them.
        mTitles.clear()
        mFragmentList.clear()
        mTitles.add(getString(R.string.activities_recommend))
        mFragmentList.add(ActivitiesListFragment.newInstance(-1))
        for (category in categories) {
            mTitles.add(category.name)
            mFragmentList.add(ActivitiesListFragment.newInstance(category.id))
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
    }

    override fun initTitles(): List<String> = mTitles

    override fun initFragments(): List<Fragment> {
        // The null check lets initFragments run before the list exists; setCategories later fills
        // this same list object.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
        }
        return mFragmentList
    }
}
