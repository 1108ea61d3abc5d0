/*
 * Shows knowledge items in a tabbed pager with one KownledgeListFragment per category, led by an
 * "all" tab. loadCategories asks KownledgeRepository for the categories. On success,
 * updateCategories rebuilds the category list and setupViewPager turns it into tab titles and
 * fragments. On an error or failure, the pager is hidden and the iv_delete view is shown, and
 * tapping it reloads. The categories list is shared with the page-change listener, which keeps
 * isChoosed on the selected page's category only.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription

open class KownledgeContainerViewPagerFragment : TSViewPagerFragment<KownledgeListContract.Presenter>() {
    companion object {
        fun create() = KownledgeContainerViewPagerFragment()
    }

    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository


    /**
     * Holds the category request so onDestroyView can stop it; each loadCategories call overwrites
     * it with the newest request.
     */
    private var subscription: Subscription? = null

    /**
     * Category beans behind the tabs, in tab order; after a successful load index 0 is the "all"
     * entry, and pager positions index straight into this list.
     */
    val categories = ArrayList<KownCategorysBean>()

    /**
     * Tab titles returned by initTitles; setupViewPager only appends to this list.
     */
    val titles = ArrayList<String>()

    /**
     * Builds a local "all" category marked as chosen, so the first tab starts selected, and makes
     * it the only entry before server data is added.
     */
    private fun resetCategoriesToAll() {
        val bean = KownCategorysBean()
        bean.name = getString(R.string.goods_type_all)
        bean.isChoosed = true
        this.categories.clear()
        this.categories.add(bean)
    }

    private fun updateCategories(data: List<KownCategorysBean>) {
        // Clearing first makes a reload replace the list rather than extend it; for example, 3
        // server categories give 4 entries.
        resetCategoriesToAll()
        this.categories.addAll(data)
        setupViewPager()
    }

    /**
     * Opens the create screen only when TSUerPerMissonUtil allows knowledge publishing; otherwise
     * it shows an error snack.
     */
    private fun onPublishClicked(v: Void?) {
        if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
            CreateKownledgeActivity.start(mActivity, null)
        } else {
            showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown))
        }
    }

    private fun onBackClicked(v: Void?) {
        mActivity.finish()
    }

    private fun onCancelClicked(v: Void?) {
        mActivity.finish()
    }

    private fun onDeleteClicked(v: Void?) {
        loadCategories()
    }

    private fun onSearchClicked(v: Void?) {
        startActivity(Intent(mActivity, SearchKownContainerActivity::class.java))
    }

    /**
     * 已购
     */
    private fun onBoughtClicked(v: Void?) {
        KownledgeBuyedActivity.start(mActivity)
    }

    /**
     * Adds one title and one KownledgeListFragment per category to titles and mFragmentList, then
     * hands both to the toolbar and the pager adapter.
     */
    open fun setupViewPager() {
        for (bean in this.categories) {
            titles.add(bean.name)
            mFragmentList.add(KownledgeListFragment.newInstance(bean))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // With more than two tabs, every page is kept alive: 5 titles give a limit of 4, while 1
        // or 2 titles give 1.
        mVpFragment.offscreenPageLimit = if (titles.size > 2) {
            titles.size - 1
        } else {
            1
        }
    }

    override fun initData() {
        loadCategories()
    }

    override fun initTitles(): ArrayList<String> {
        return titles
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kownledge_list_viewpager
    }

    /**
     * Returns the same mFragmentList that setupViewPager later fills, and creates it only if it is
     * still null.
     */
    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
        }
        return mFragmentList
    }

    override fun getOffsetPage(): Int {
        // 设置缓存多少页
        return 1
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_icon_assist
    }

    override fun setDefaultTabLineHeight(): Int {
        return 0
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Injects mKownledgeRepository, a lateinit field that loadCategories uses, so no load may
        // run before this line.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        (view?.findViewById<View>(R.id.iv_pub_kown) as ImageView).visibility = View.VISIBLE
        (view?.findViewById<View>(R.id.tv_goods_conainer_toolbar_center) as TextView).text = getString(R.string.kownledge)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Moves the chosen flag to the page just selected, so only one category is marked. The
            // position maps straight to a categories index because the tabs were built in list
            // order.
            override fun onPageSelected(position: Int) {
                for (bean in categories) {
                    bean.isChoosed = false
                }
                categories[position].isChoosed = true
            }
        })

        // 按钮的点击事件在下面初始化
        RxView.clicks(view?.findViewById(R.id.iv_pub_kown)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onPublishClicked(it) }

        // Like the publish button, each of these ignores further taps for one second after a tap
        // is handled. The back and cancel buttons both just finish the activity.
        RxView.clicks(view?.findViewById(R.id.tv_goods_conainer_toolbar_left)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onBackClicked(it) }

        RxView.clicks(view?.findViewById(R.id.fragment_goods_search_cancle)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onCancelClicked(it) }

        RxView.clicks(view?.findViewById(R.id.iv_delete)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onDeleteClicked(it) }

        RxView.clicks(view?.findViewById(R.id.tv_goods_conainer_toolbar_right)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onSearchClicked(it) }

        RxView.clicks(view?.findViewById(R.id.tv_goods_conainer_toolbar_right_text)).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { onBoughtClicked(it) }
    }

    /**
     * Success and failure switch the pager and the retry view in opposite directions, so only one
     * of them is visible.
     */
    fun loadCategories() {
        subscription = mKownledgeRepository.getKnowledgeCategories()
                .subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mVpFragment.visibility = View.INVISIBLE
                        (view?.findViewById<View>(R.id.iv_delete) as ImageView).visibility = View.VISIBLE
                    }
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        (view?.findViewById<View>(R.id.iv_delete) as ImageView).visibility = View.VISIBLE
                    }
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        mVpFragment.visibility = View.VISIBLE
                        (view?.findViewById<View>(R.id.iv_delete) as ImageView).visibility = View.INVISIBLE
                        // Tabs are rebuilt only after a successful response; an empty list still
                        // gives the single "all" tab.
                        updateCategories(data)
                    }
                })
    }

    override fun showToolbar(): Boolean {
        // 使用自定义的工具栏
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a request that is still in flight, so its callbacks, which touch this fragment's
        // views, don't run after those views are gone.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }
}
