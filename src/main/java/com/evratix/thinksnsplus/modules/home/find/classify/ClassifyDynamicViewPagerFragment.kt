/*
 * Builds a tabbed pager of dynamic lists: first one page for all dynamics, then one page per entry
 * of SystemRepository's classify list. initTitles and initFragments walk the same list in the same
 * order, so title i matches page i. The first page has a null classify and no filter, and every
 * other page has its classify and a filter.
 */
package com.evratix.thinksnsplus.modules.home.find.classify

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.find.classifysingle.DynamicClassifyFragment

/**
 * The dynamics by classification: a page of all dynamics, then one page per classification of
 * the site (with its filter). The pages show their filter and comment sheets over these pages.
 */
class ClassifyDynamicViewPagerFragment : TSViewPagerFragment<IBasePresenter>() {

    /**
     * Read once when the fragment is created, so titles and pages come from the same snapshot.
     */
    private val classifies = SystemRepository.getClassifyList()

    override fun getBodyLayoutId() = R.layout.fragment_classify_dynamic_viewpager

    override fun initTitles(): List<String> {
        val titles = mutableListOf(getString(R.string.dynamic_classify_all))
        classifies.forEach { titles.add(it.name) }
        return titles
    }

    override fun initFragments(): List<Fragment> {
        // Pages are built only on the first call, and later calls return the same list.
        if (mFragmentList == null) {
            mFragmentList = mutableListOf(page(null, false))
            classifies.forEach { mFragmentList.add(page(it, true)) }
        }
        return mFragmentList
    }

    /**
     * Every page gets the same dynamic type. Only the classify bean (null for the all page) and
     * the filter flag differ.
     */
    private fun page(classify: com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean?, showFilter: Boolean): Fragment {
        val bundle = Bundle()
        bundle.putString(DynamicFragment.BUNDLE_DYNAMIC_TYPE, "country")
        bundle.putParcelable(DynamicFragment.BUNDLE_CLASSIFY_BEAN, classify)
        bundle.putBoolean(DynamicClassifyFragment.IS_SHOW_FILTER_ARG, showFilter)
        return DynamicClassifyFragment.newInstance(null, bundle)
    }

    companion object {
        fun newInstance(bundle: Bundle): ClassifyDynamicViewPagerFragment {
            val fragment = ClassifyDynamicViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
