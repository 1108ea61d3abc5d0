/*
 * List screen for activities whose behaviour is picked by a negative category code, read from the
 * arguments in onCreate. The mode checks, lazy loading, refresh permission and network fallback
 * all compare against that code. The recommend page injects its presenter synchronously in
 * initView. Other pages inject on an io thread and call initData afterwards, which does nothing
 * until mPresenter exists. Later refreshes come from visibility changes and from updateLocation,
 * which defers through a flag until the page is visible and ready.
 */
package com.evratix.thinksnsplus.modules.activities.list

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity
import com.evratix.thinksnsplus.modules.infomation.list.adapter.InfoBannerHeader
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 活动列表
 */
open class ActivitiesListFragment : TSListFragment<ActivitiesListContract.Presenter, ActivitiesBean>(), ActivitiesListContract.View, InfoBannerHeader.InfoBannerHeadlerClickEvent, MultiItemTypeAdapter.OnItemClickListener {
    /**
     * Filled by the Dagger inject call, made either in initView or on a background thread in
     * injectPresenter.
     */
    @Inject
    lateinit var mActivitiesListPresenter: ActivitiesListPresenter
    private var categoryId: Long = -1 // -1 推荐 -2 搜索 -3 收藏 -4 我的 -5 感兴趣 -6 想参加 -7查看他人
    var keyWords: String? = null
    private var userId: Long = 0 //存放需要查看的用户ID
    private var advertList: List<RealAdvertListBean>? = null
    private var bannerHeader: InfoBannerHeader? = null
    /**
     * Set by updateLocation when a refresh cannot run yet; the next setUserVisibleHint call
     * performs the refresh and clears the flag.
     */
    private var needRefreshOnVisible = false

    override fun headClick(link: String, title: String) {
        RealAdvertListBean.handleAdervtClick(mActivity, link, title)
    }

    /**
     * Before injection mPresenter is null, so this does nothing. Non-recommend pages call it again
     * once background injection completes.
     */
    override fun initData() {
        if (mPresenter != null) {
            super.initData()
        }
    }

    override fun getItemDecorationSpacing(): Float {
        return 1.0f
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Only the -4 page loads lazily.
     */
    override fun isLayzLoad(): Boolean {
        return -4L == getActivitiesCategoreId()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setBackgroundResource(R.color.white)

        // 推荐页直接注入，其余页在后台注入完成后再加载数据
        if (isRecommend()) {
            // Injection here is synchronous on the main thread; autoLoadInitData also returns true
            // only for this page.
            DaggerActivitiesListComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .presenterModule(ActivitiesPresenterModule(this@ActivitiesListFragment))
                    .build().inject(this@ActivitiesListFragment)
        } else {
            // The emitter never emits items, only completion, so onNext stays empty and LATEST
            // backpressure has nothing to buffer.
            Observable.create<Any>({ emitter -> injectPresenter(this@ActivitiesListFragment, emitter) }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        // Posting to the view defers initData to a later UI pass. If the view is
                        // already gone, view!! throws and the catch skips loading.
                        override fun onCompleted() {
                            try {
                                view!!.post {
                                    initData()
                                }
                            } catch (npe: NullPointerException) {
                            }
                        }

                        override fun onNext(t: Any) {
                        }
                    })

        }
    }

    /**
     * Runs on the io scheduler. Completing the emitter is what triggers initData back on the main
     * thread.
     */
    private fun injectPresenter(fragment: ActivitiesListFragment, emitter: Emitter<Any>) {

        DaggerActivitiesListComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(ActivitiesPresenterModule(fragment))
                .build().inject(fragment)

        emitter.onCompleted()
    }


    override fun configViewByType() {}

    override fun getAdapter(): MultiItemTypeAdapter<ActivitiesBean> {
        val adapter = MultiItemTypeAdapter<ActivitiesBean>(context, mListDatas)
        val convert = ActivitiesListAdapter()
        adapter.addItemViewDelegate(convert)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    override fun onCacheResponseSuccess(data: MutableList<ActivitiesBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // Cached rows have arrived, so the empty view is hidden.
        setEmptyViewVisiable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // getLong reads a missing key as 0. With no arguments at all, categoryId stays -1,
            // which is the recommend mode.
            setCategoryId(bundle.getLong(CATEGORY_ID_KEY))
            setUserId(bundle.getLong(USER_ID_KEY))
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Adapter positions count header rows, so with one header, position 1 maps to
        // mListDatas[0].
        val item = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
        ActivitiesDetailActivity.start(mActivity, item as ActivitiesBean)
    }

    override fun autoLoadInitData(): Boolean {
        return isRecommend()
    }

    override fun onNetResponseSuccess(data: MutableList<ActivitiesBean>, isLoadMore: Boolean) {
        // The background switches from white to transparent once network data arrives.
        mRvList.setBackgroundResource(R.color.transparent)
        super.onNetResponseSuccess(data, isLoadMore)
        // Banner visibility is only managed while a banner header exists.
        if (bannerHeader == null) {
            return
        }
        // The banner shows on load-more or on non-empty results, and hides after an empty refresh.
        if (isLoadMore || !data!!.isEmpty())
            bannerHeader?.getBannerView()?.visibility = View.VISIBLE
        else
            bannerHeader?.getBannerView()?.visibility = View.GONE
        // The -4 page uses bgColor instead of the transparent background.
        if (-4L == getActivitiesCategoreId()) {
            mRvList.setBackgroundResource(R.color.bgColor)
        }

    }

    override fun onResume() {
        super.onResume()
        // Keeps the presenter in step with the current visibility after resume.
        mPresenter?.setUserVisibleHint(userVisibleHint)
    }

    override fun onStart() {
        super.onStart()
        // Banner autoplay starts here and stops in onStop.
        bannerHeader?.startBanner()
    }

    override fun onStop() {
        super.onStop()
        bannerHeader?.stopBanner()
    }

    override fun isRefreshEnable(): Boolean {
        // 关注人的活动不能刷新
        return -4L != getActivitiesCategoreId()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return true
    }

    open fun setCategoryId(categoryId: Long) {
        this.categoryId = categoryId
    }

    open fun setUserId(userId: Long) {
        this.userId = userId
    }

    override fun getActivitiesCategoreId(): Long {
        return categoryId
    }

    override fun isRecommend(): Boolean {
        return -1L == getActivitiesCategoreId()
    }

    override fun isSearch(): Boolean {
        return -2L == getActivitiesCategoreId()
    }

    override fun isCollect(): Boolean {
        return -3L == getActivitiesCategoreId()
    }

    override fun isInterested(): Boolean {
        return -5L == getActivitiesCategoreId()
    }

    override fun isWantJoined(): Boolean {
        return -6L == getActivitiesCategoreId()
    }

    /**
     * Both -4 and -7 count as viewing a user's activities.
     */
    override fun isLookUser(): Boolean {
        return -4L == getActivitiesCategoreId() || -7L == getActivitiesCategoreId()
    }

    override fun getCurrenUserId(): Long {
        return userId
    }

    /**
     * Only the recommend page falls back to the network when the cache is empty.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return isRecommend()
    }

    /**
     * Only the -7 page refreshes every time it is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return -7L == getActivitiesCategoreId()
    }

    override fun getCurrenKeyWords(): String? {
        return keyWords
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    /**
     * Clears the list instead of showing a tip.
     */
    override fun refreshNoDataShowTip() {
        mListDatas!!.clear()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // An injected page with no rows refreshes on any call, whatever isVisibleToUser is;
        // recommend and search pages are excluded.
        if (mPresenter != null && mListDatas!!.isEmpty() && !isRecommend() && !isSearch()) {
            onRefresh(mRefreshlayout)
        }
        mPresenter?.setUserVisibleHint(isVisibleToUser)
        // A refresh deferred by updateLocation runs on the next call here, whether or not the page
        // is now visible.
        if (needRefreshOnVisible) {
            needRefreshOnVisible = false
            onRefresh(mRefreshlayout)
        }
    }

    override fun updateLocation() {
        // Refreshes now only if the page is visible and injected; otherwise the refresh waits for
        // setUserVisibleHint.
        if (userVisibleHint && mPresenter != null) {
            onRefresh(mRefreshlayout)
        } else {
            needRefreshOnVisible = true
        }
    }

    /**
     * Back finishes the host activity and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

    companion object {

        const val CATEGORY_ID_KEY = "bundle_categores_id"
        const val USER_ID_KEY = "bundle_user_id"


        /**
         * @param categoryId 分类型id
         */
        fun newInstance(categoryId: Long, userId: Long = 0): ActivitiesListFragment {
            // userId defaults to 0. Both values are read back in onCreate.
            val activitiesListFragment = ActivitiesListFragment()
            val bundle = Bundle()
            bundle.putLong(CATEGORY_ID_KEY, categoryId)
            bundle.putLong(USER_ID_KEY, userId)
            activitiesListFragment.arguments = bundle
            return activitiesListFragment
        }
    }

}
