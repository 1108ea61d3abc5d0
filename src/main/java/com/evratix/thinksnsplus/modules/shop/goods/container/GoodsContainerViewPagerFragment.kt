/*
 * Shows goods categories as swipeable tabs, with one GoodsListFragment per category and a locally
 * built "all" entry first. initView injects the repository, sets the toolbar title, tracks the
 * selected page and wires throttled click handlers. initData calls loadCategories, which fetches
 * the categories on the main thread and then either rebuilds the pager or hides it and shows a
 * retry image. mGoodsCategories is the shared state: its indexes match pager positions, and
 * isChoosed marks the current page. loadCategories depends on the injection done in initView, and
 * onDestroyView cancels a request that is still running.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class GoodsContainerViewPagerFragment : TSViewPagerFragment<GoodsListContract.Presenter>() {
    /**
     * This is filled by the app component in initView; calling loadCategories before that would
     * read an uninitialized lateinit.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Holds only the most recent category request, so onDestroyView can cancel it.
     */
    private var subscription: Subscription? = null

    @BindView(com.evratix.yayou.R.id.tv_goods_conainer_toolbar_center)
    lateinit var mTvGoodsConainerToolbarCenter: TextView

    @BindView(com.evratix.yayou.R.id.tv_goods_conainer_toolbar_left)
    lateinit var mTvGoodsConainerToolbarLeft: TextView

    @BindView(com.evratix.yayou.R.id.tv_goods_conainer_toolbar_right)
    lateinit var mTvGoodsConainerToolbarRight: TextView

    @BindView(com.evratix.yayou.R.id.fragment_goods_search_cancle)
    lateinit var mFragmentGoodsSearchCancle: TextView

    @BindView(com.evratix.yayou.R.id.fragment_goods_search_edittext)
    lateinit var mFragmentGoodsSearchEdittext: DeleteEditText
    /**
     * Serves as the retry control: it becomes visible when loading fails, and clicking it calls
     * loadCategories again.
     */
    @BindView(com.evratix.yayou.R.id.iv_delete)
    lateinit var mIvDelete: ImageView
    /**
     * Empty until the first successful load; afterwards index 0 is the "all" entry, and each index
     * lines up with mTitles, mFragmentList and the pager position.
     */
    val mGoodsCategories: ArrayList<GoodsCategoriesBean> = ArrayList()
    val mTitles: ArrayList<String> = ArrayList()


    /**
     * Clearing first means a reload never keeps stale entries; the synthetic entry starts chosen
     * because page 0 is shown first.
     */
    private fun resetWithAllCategory() {
        val mGoodsCategoriesBean = GoodsCategoriesBean()
        mGoodsCategoriesBean.name = getString(R.string.goods_type_all)
        mGoodsCategoriesBean.isChoosed = true
        mGoodsCategories.clear()
        mGoodsCategories.add(mGoodsCategoriesBean)
    }

    /**
     * Replaces the list instead of appending to it, so three server categories always give four
     * tabs, even after a retry.
     */
    private fun updateCategories(data: List<GoodsCategoriesBean>) {
        // 添加全部字段
        resetWithAllCategory()
        mGoodsCategories.addAll(data)
        bindViewPager()
    }

    open fun bindViewPager() {
        mTitles.clear()
        // Old fragments are dropped, and a new GoodsListFragment is built for each category on
        // every reload.
        mFragmentList.clear()
        val iterator = mGoodsCategories.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            mTitles.add(bean.name)
            mFragmentList.add(GoodsListFragment.newInstance(bean))
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
        // Keeps every page alive: four titles give a limit of 3, so all four stay loaded; with one
        // or two titles, a limit of 1 already covers them.
        mVpFragment.offscreenPageLimit = if (mTitles.size > 2) mTitles.size - 1 else 1
    }

    override fun initData() {
        loadCategories()
    }

    override fun initTitles(): ArrayList<String> {
        return mTitles
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_list_viewpager

    override fun initFragments(): List<Fragment> {
        // The base-class list can be null when fragments are first requested; creating it here
        // gives bindViewPager a list to clear and fill.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
        }
        return mFragmentList
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Must run before any loadCategories call, because mShopRepository is injected here.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        mTvGoodsConainerToolbarCenter.text = getString(R.string.buy_goods_fomart)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Moves the isChoosed flag to the selected page; this relies on mGoodsCategories being
            // index-aligned with the pager.
            override fun onPageSelected(position: Int) {
                mGoodsCategories.forEach {
                    it.isChoosed = false
                }
                mGoodsCategories[position].isChoosed = true
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // throttleFirst drops further taps for one second after each accepted tap, and
        // bindToLifecycle ends the stream with the fragment.
        RxView.clicks(mTvGoodsConainerToolbarLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose<Void>(bindToLifecycle<Void>())
                .subscribe{
                    mActivity.finish()
                }
        RxView.clicks(mFragmentGoodsSearchCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose<Void>(bindToLifecycle<Void>())
                .subscribe{
                    mActivity.finish()
                }
        // Retry: loads the categories again after a failed load.
        RxView.clicks(mIvDelete).throttleFirst(1, TimeUnit.SECONDS).compose<Void>(bindToLifecycle()).subscribe{ loadCategories()}
        RxView.clicks(mTvGoodsConainerToolbarRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose<Void>(bindToLifecycle<Void>())
                .subscribe{
                    startActivity(Intent(mActivity,SearchGoodsContainerActivity::class.java))
                }
    }

    fun loadCategories() {
        // Results are observed on the main thread because every callback changes view visibility.
        subscription = mShopRepository.goodsCategories
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        mVpFragment.visibility = View.VISIBLE
                        mIvDelete.visibility = View.INVISIBLE
                        updateCategories(data)
                    }

                    // Exceptions and failures are handled the same way: after the base handling,
                    // the pager is hidden and the retry image is shown.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }
                })
    }

    override fun setUseStatusView(): Boolean =false

    /**
     * get offset page
     */
    override fun getOffsetPage(): Int =1

    /**
     * get default tab line height
     */
    override fun setDefaultTabLineHeight(): Int = 0

    /**
     * Returns a dimension resource id, not a size in pixels.
     */
    override fun getTabChoosedTextSize(): Int = R.dimen.size_icon_assist

    override fun setUseSatusbar(): Boolean = false

    open fun onExtraInit() {
    }

    override fun getstatusbarAndToolbarHeight(): Int = 0

    /**
     * The base toolbar is turned off; the back, title and search TextViews bound above are handled
     * in initView instead.
     */
    override fun showToolbar(): Boolean =false

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes only when a request exists and is still active.
        if(subscription!=null&&!subscription!!.isUnsubscribed){
            subscription!!.unsubscribe()
        }
    }

    companion object {

        fun newInstance(): GoodsContainerViewPagerFragment {
            return GoodsContainerViewPagerFragment()
        }
    }
}
