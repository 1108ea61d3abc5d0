/*
 * Shows goods in a two-column grid, using a list base fragment and an injected presenter, and
 * shapes its behaviour by a page type read from the arguments. The type decides refresh, lazy
 * loading, the empty-view image, the collection filter and the user id reported to the presenter.
 * When autoLoadInitData() is true the presenter is injected at once in initView; otherwise
 * injection runs on an IO thread and initData() is called again on the main thread. New search
 * keywords refresh the list at once only while the page is visible, and otherwise wait for
 * setUserVisibleHint.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.recycleview.CustomGridLayoutManager
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.widget.popwindow.OnlySharePopWindwow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class GoodsListFragment : TSListFragment<GoodsListContract.Presenter, GoodsBean>(), GoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener, GoodsListAdapter.OnDoConditionButtonClickLisenler {

    @Inject
    lateinit var mGoodsListPresenter: GoodsListPresenter

    var category: GoodsCategoriesBean? = null
    var searchKeyWords: String? = null// 用于搜索
    /**
     * Holds the keywords that doSearch last refreshed with while visible, so setUserVisibleHint
     * can tell whether a hidden search still needs loading.
     */
    private var lastSearchKeyWords: String? = null// 用于搜索
    private var sharePopWindow: OnlySharePopWindwow? = null
    /**
     * Stays 1 until onCreate reads the arguments, and getInt gives 0 (TYPE_ALL) when the type key
     * is absent.
     */
    private var type = 1
    /** Set on the main thread once the presenter injected off it is ready. */
    private var presenterInjected = false

    companion object {
        const val BUNDLE_KEY_TYPE = "bundle_page_type"
        const val BUNDLE_KEY_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_KEY_USER = "bundle_page_key_user"

        const val TYPE_EXTRA = 5
        const val TYPE_NORMAL = 1
        const val TYPE_ALL = 0
        /**
         * Shares the value 1 with TYPE_NORMAL, so every type check treats a search page and a
         * normal page alike.
         */
        const val TYPE_SEARCH = 1// 搜索
        const val TYPE_COLLECT = 2// 我的收藏
        const val TYPE_NO_AUTO_LOAD = 3// 不自动加载
        const val TYPE_USER_GOODS = 4// 他人的商品列表

        /**
         * The category and user id go into the bundle only when given, and getUserId reads the
         * user id back only for TYPE_USER_GOODS pages.
         */
        fun newInstance(goodsCategoriesBean: GoodsCategoriesBean? = null, type: Int = TYPE_SEARCH, userId: Long? = null): GoodsListFragment {
            val goodsListFragment = GoodsListFragment()
            val bundle = Bundle()
            goodsCategoriesBean?.let { bundle.putParcelable(BUNDLE_KEY_CATEGORIES, it) }
            bundle.putInt(BUNDLE_KEY_TYPE, type)
            userId?.let { bundle.putLong(BUNDLE_KEY_USER, it) } ?: Unit
            goodsListFragment.arguments = bundle
            return goodsListFragment
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return if (TYPE_USER_GOODS == type) {
            true
        } else {
            super.setUseSatusbar()
        }
    }

    override fun isRefreshEnable(): Boolean {
        return TYPE_USER_GOODS != type
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return TYPE_NO_AUTO_LOAD != type
    }

    /**
     * Also picks the injection path in initView. A category whose id is null gives true and
     * synchronous injection; no category, or one with an id, gives false and background injection.
     */
    override fun autoLoadInitData(): Boolean {
        return if (TYPE_USER_GOODS == type) {
            false
        } else {
            category != null && category!!.id == null
        }
    }

    override fun isLayzLoad(): Boolean {
        return TYPE_USER_GOODS != type
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return TYPE_NO_AUTO_LOAD != type
    }

    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // The adapter reads the same mListDatas the base fragment fills, and this fragment handles
        // both item taps and condition-button taps.
        return GoodsListAdapter(context!!, mListDatas)
                .also {
                    it.setOnItemClickListener(this@GoodsListFragment)
                    it.setOnDoConditionClickListener(this@GoodsListFragment)
                }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(ConvertUtils.dp2px(context!!, 15f), 0, 0, ConvertUtils.dp2px(context!!, 15f))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, with the left padding set in initView and the 15dp decoration spacing them.
        return CustomGridLayoutManager(context!!, 2)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The tapped position indexes the same list the adapter shows.
        GoodsDetailActivity.start(mActivity, mListDatas[position])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun setEmptView(): Int {
        return when {
            TYPE_USER_GOODS == type -> {
                // 用户主页，当作无数据
                val iconParams = mEmptyView.imageContainerView.layoutParams as RelativeLayout.LayoutParams
                // Only the top margin is replaced, lifting the empty image 180dp on a user's page
                // while the other margins stay. The cast requires the image container to sit in a
                // RelativeLayout.
                iconParams.setMargins(iconParams.leftMargin, ConvertUtils.dp2px(context!!, -180f), iconParams.rightMargin, iconParams.bottomMargin)
                R.mipmap.img_default_nothing
            }
            !searchKeyWords.isNullOrEmpty() -> R.mipmap.img_default_search

            else -> R.mipmap.img_default_nothing
        }
    }

    /**
     * Returning true marks the back press as handled after the left-click action has run.
     */
    override fun onBackPressed(): Boolean {
        setLeftClick()
        return true
    }

    override fun getCollect(): String? {
        return if (TYPE_COLLECT == type) {
            "only"
        } else {
            // Every type except TYPE_COLLECT falls back to the base value.
            super.getCollect()
        }
    }

    override fun getBrandId(): Int? {
        return super.getBrandId()
    }

    override fun getCommodityCategory(): Int? {
        return super.getCommodityCategory()
    }

    /**
     * Null until doSearch stores keywords.
     */
    override fun getKeyWords(): String? = searchKeyWords

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Runs before initView, so type and category are set before autoLoadInitData chooses
            // the injection path.
            this.category = arguments!!.getParcelable(BUNDLE_KEY_CATEGORIES) as GoodsCategoriesBean?
            type = arguments!!.getInt(BUNDLE_KEY_TYPE)
        }
    }

    override fun initData() {
        // TYPE_NO_AUTO_LOAD pages start empty until a search or refresh loads them. A user's goods,
        // which the list base does not load at start, load once the presenter is injected.
        if (TYPE_USER_GOODS == type && presenterInjected) {
            // Reached only from onCompleted after background injection; before that, a user's
            // goods page fails this test and falls through to super.initData().
            onRefresh(mRefreshlayout)
        } else if (TYPE_NO_AUTO_LOAD != type) {
            super.initData()
        }
    }

    override fun getCurrentTabType(): Int {
        return super.getCurrentTabType()
    }

    override fun getUserId(): Long? {
        return if (TYPE_USER_GOODS == type && arguments != null) {
            // getLong gives 0 when no user id was put in the bundle.
            arguments!!.getLong(BUNDLE_KEY_USER)
        } else {
            null
        }
    }

    /**
     * Open hook for subclasses; isLoadingMoreEnable passes its answer to the list base.
     */
    open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun isLoadingMoreEnable(): Boolean {
        return isLoadMoreEnabled()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0)
        if (!autoLoadInitData()) {
            // Injection runs on an IO thread and emits nothing but completion, so onCompleted on
            // the main thread is the signal that the presenter exists.
            Observable.create<Any>({ emitter ->
                DaggerGoodsListPresenterComponent //如找不到该类,请编译一下项目
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .goodsListPresenterModule(GoodsListPresenterModule(this@GoodsListFragment))
                        .build()
                        .inject(this@GoodsListFragment)
                emitter.onCompleted()
            }, Emitter.BackpressureMode.LATEST)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onError(e: Throwable) {
                            // If injection throws, the trace is printed and presenterInjected
                            // stays false, so no load follows.
                            e.printStackTrace()
                        }

                        override fun onCompleted() {
                            // Set before initData() so a user's goods page takes the refresh
                            // branch there.
                            presenterInjected = true
                            initData()
                        }

                        override fun onNext(o: Any) {

                        }
                    })
        } else {
            // Synchronous path: the presenter exists before initView returns, so the base can load
            // straight away.
            DaggerGoodsListPresenterComponent //如找不到该类,请编译一下项目
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .goodsListPresenterModule(GoodsListPresenterModule(this))
                    .build()
                    .inject(this)
        }
    }

    open fun onExtraInit() {

    }

    override fun updateShoppingCartCount(bean: ShoppingCartCountBean) {
        super.updateShoppingCartCount(bean)
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun emptyViewEnableClick(): Boolean {
        // A user's goods page keeps its empty view from reacting to clicks.
        return TYPE_USER_GOODS != type
    }


    override fun updateGoodsCategories(goodsCategoriesBeans: List<GoodsCategoriesBean>) {
        super.updateGoodsCategories(goodsCategoriesBeans)
    }

    override fun updateGoodsBrands(goodsBrands: List<BrandBean>) {
        super.updateGoodsBrands(goodsBrands)
    }

    override fun getType(): Int {
        return type
    }

    override fun getCurrenCategoryId(): Long? {
        // Null both when there is no category and when the category's id is null.
        return category?.id

    }

    override fun showTopAdvert(advert: RealAdvertListBean?) {
        super.showTopAdvert(advert)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Catches a search stored while hidden. For example, doSearch("shoes") while hidden leaves
        // lastSearchKeyWords unchanged, so the next time the page becomes visible it refreshes.
        // This method does not update lastSearchKeyWords, so each later visibility also refreshes
        // until doSearch runs while visible.
        if (isVisibleToUser && !TextUtils.isEmpty(searchKeyWords) && searchKeyWords!! != lastSearchKeyWords) {
            autoRefresh(0)
        }
    }

    override fun doSearch(str: String) {
        // Repeating the current keywords does nothing, so no reload happens.
        if (str == searchKeyWords) {
            return
        }
        searchKeyWords = str
        if (userVisibleHint) {
            // When hidden, the new keywords are kept but lastSearchKeyWords is not set, leaving
            // the refresh to setUserVisibleHint.
            autoRefresh(0)
            lastSearchKeyWords = searchKeyWords
        }
    }

    override fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean) {
        // Branches are tried in order and only the first non-null condition acts; comments and
        // topic_feeds both open the home screen on tab 0, and when every condition is null nothing
        // happens.
        when {
            // 去评论
            goodsBean.buy_conditions.comments != null -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("choose_home_tab", 0)
                startActivity(intent)
            }
        // 邀请好友
            goodsBean.buy_conditions.invite_users != null -> startActivity(Intent(context, InvitePicActivity::class.java))
        // 分享商品
            goodsBean.buy_conditions.share_commodities != null -> {
                showSharePopWindow(imageView, goodsBean)
            }
        // 拥有圈子
            goodsBean.buy_conditions.share_topics != null -> MineCircleListActivity.start(mActivity, true, AppApplication.getMyUserIdWithCheck())
        // 去分享动态
            goodsBean.buy_conditions.topic_feeds != null -> {
                val intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("choose_home_tab", 0)
                startActivity(intent)
            }
        // 去拥有圈子（创建圈子）
            goodsBean.buy_conditions.topics != null -> {
                CreateCircleActivity.start(context)
            }
        }

    }

    fun showSharePopWindow(goodsLogo: ImageView, goodsBean: GoodsBean) {
        // A new popup is built on each call and replaces the stored reference, which the click
        // handler uses to hide it. The handler then asks the presenter to share the goods with a
        // bitmap made from the tapped image's drawable, passing R.mipmap.icon as a further
        // argument.
        sharePopWindow = OnlySharePopWindwow.builder()
                .tip(getString(R.string.share_goods_tip))
                .animationStyle(R.style.style_actionPopupAnimation)
                .onShareItemClickLisener { shape, pop ->
                    sharePopWindow!!.hide()

                    // 获取图片
                    mPresenter.shareGoods(goodsBean, ConvertUtils.drawable2BitmapWithWhiteBg(mActivity, goodsLogo.getDrawable(), R.mipmap.icon), shape)
                }
                .with(mActivity).build()
        sharePopWindow!!.show()
    }
}
