/*
 * Shows two pages of nearby users in a view pager under a tab toolbar, plus a filter overlay
 * opened from a throttled button. The overlay is created once, added on first use, and after that
 * only shown or hidden. This fragment receives the overlay's hideFilter callback, passes the
 * chosen filters on to the pages that accept them, and then hides the overlay. The selected page
 * decides whether the overlay's location option is visible, both when the overlay opens and when
 * the user swipes.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.WorkType
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.modules.home.find.classify.ClassifyFilterFragment
import com.evratix.thinksnsplus.modules.users.nearby.list.NearbyUserListFragment
import java.util.concurrent.TimeUnit

class NearbyContainerFragment : TSViewPagerFragment<NearbyContainerContract.InfoContainerPresenter>(), NearbyContainerContract.InfoContainerView, ClassifyFilterFragment.ClassifyFilterEvent {

    /**
     * Read from the "classify" argument in onCreate. It is null when the fragment was opened
     * without that argument.
     */
    var classifyBean: ClassifyBean? = null
    /**
     * Created lazily by showClassifyFilter and then reused, so its bundle reflects only the page
     * that was selected when it was first opened.
     */
    var classifyFilterFragment: ClassifyFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classifyBean = arguments?.getParcelable<ClassifyBean>("classify")
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        classifyBean?.let {
            mToolbarCenter.text = it.name
            // The filter button appears only for classifications of type 1. When there is no
            // classification, the branch below always shows it.
            view!!.findViewById<TextView>(R.id.tv_filter).visibility = if (it.type == 1) View.VISIBLE else View.GONE
        } ?: kotlin.run {
            view!!.findViewById<TextView>(R.id.tv_filter).visibility = View.VISIBLE
        }

        view!!.findViewById<View>(R.id.tv_filter).apply {
            // throttleFirst keeps only the first click in each one-second window, so a double tap
            // opens the overlay once.
            RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                showClassifyFilter()
            }

        }
    }

    private fun showClassifyFilter() {
        // Page 0 is the nearby list. The location option is offered only on the other page, so the
        // flag passed on is !isFirst.
        val isFirst = mVpFragment.currentItem == 0
        val beginTransaction = this.fragmentManager!!.beginTransaction()
        if (classifyFilterFragment == null) {
            val bundle = Bundle()
            bundle.putParcelable("classify_beans", classifyBean)
            bundle.putBoolean("classify_locaiton", !isFirst)
            bundle.putInt("classify_mode", 2)
            classifyFilterFragment = ClassifyFilterFragment.newInstance(this, bundle)
        }
        // An overlay that has not been added yet takes its location flag from the bundle. Once it
        // has been added, the bundle is never rebuilt, so the flag must be refreshed through
        // setLocationVisible.
        classifyFilterFragment!!.let {
            if (!it.isAdded) {
                beginTransaction.add(R.id.filter_nearby_content, it)
            } else {
                it.setLocationVisible(!isFirst)
                beginTransaction.show(it)
            }
        }
        beginTransaction.commit()
    }

    override fun hideFilter(isClassifyMode: Int, topClassify: ClassifyBean?, classifyBean: ClassifyBean?, proId: BaseAddressBean?, cityId: String?, workType: WorkType?, area: String?) {
        // Only pages that implement ClassifyFilterEvent receive the filter values. Any other page
        // is skipped.
        mFragmentList.forEach {
            if (it is ClassifyFilterFragment.ClassifyFilterEvent) {
                it.hideFilter(isClassifyMode, topClassify, classifyBean, proId, cityId, workType, area)
            }
        }
        // The overlay is null if it was never opened, and then there is nothing to hide.
        if (classifyFilterFragment != null) {
            val beginTransaction = this.fragmentManager!!.beginTransaction()
            beginTransaction.hide(classifyFilterFragment!!)
            beginTransaction.commit()
        }
    }

    override fun showToolbar(): Boolean = false
    override fun showToolBarDivider(): Boolean = false
    override fun tabSpacing(): Int = 0
    override fun getBodyLayoutId(): Int = R.layout.fragment_nearby_container

    override fun initData() {

    }

    /**
     * 两个  fragment list ------------------------------------------------
     */
    override fun initFragments(): MutableList<Fragment> {
        // The list is built only once. The null check makes repeated calls return the same two
        // pages, created with indexes 0 and 1 to match the two titles.
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
            mFragmentList.add(NearbyUserListFragment.newInstance(0))
            mFragmentList.add(NearbyUserListFragment.newInstance(1))
        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        // Built only once, in the same order as the pages from initFragments, so each tab label
        // lines up with its page.
        if (titles == null) {
            titles = mutableListOf()
            titles!!.add(getString(R.string.nearby_yayou))
            titles!!.add(getString(R.string.all_yayou))
        }
        return titles!!
    }

    override fun initViewPager(rootView: View) {

        // Overrides the base pager setup. It styles the tab toolbar first, then binds the pages to
        // the adapter and the titles to the tabs.
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))
        mTsvToolbar.setTabNormalColorResource(R.color.important_for_content)
        mTsvToolbar.setTabSelectedColorResource(R.color.themeColor)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)

        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        mVpFragment.offscreenPageLimit = offsetPage
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps an overlay that already exists in step with swipes. For example, selecting
                // position 1 makes isFirst false, so the location option is shown.
                val isFirst = position == 0
                classifyFilterFragment?.apply {
                    setLocationVisible(!isFirst)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    /**
     * Filled lazily by initTitles and null until its first call.
     */
    private var titles: MutableList<String>? = null
}
