/*
 * Drives the goods list screen. It builds a paged goods query from the view's filters and loads
 * brands, categories, the top advert and the cart count. It also reacts to share results. Every
 * request is registered through addSubscription. requestNetData also keeps its own subscription in
 * mSubscription, so releaseRequst cancels an older list request before a new one starts. Sharing
 * creates a Umeng share policy on first use from the host fragment's activity. A successful share
 * queues a background PUT task and raises the share count of the matching list item.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager

import java.util.Locale

import javax.inject.Inject

import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Fragment-scoped. The view arrives through the constructor, while the repository and both DAOs
 * are field-injected after construction.
 */
@FragmentScoped
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) :
        AppBasePresenter<GoodsListContract.View>(rootView),
        GoodsListContract.Presenter,
        OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    /**
     * Holds only the latest goods-list request, so that request can be cancelled on its own before
     * the next page is asked for.
     */
    private var mSubscription: Subscription? = null
    /**
     * Built on the first shareGoods call, and only when the view is a Fragment. onSuccess checks
     * its shareContent before queueing the background task.
     */
    private var mUmengSharePolicy: UmengSharePolicyImpl? = null // 友盟分享管理类
    /**
     * No cache is read. The view receives null for both refresh and load more.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        val data = null
        mRootView.onCacheResponseSuccess(data,isLoadMore)

    }

    /**
     * Tries four query shapes in order: collected goods ("only"), type 5 score goods, a non-zero
     * category, and finally the general list. Every shape uses a page size of 20.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels any earlier list request so its response cannot reach the view after this newer
        // one.
        releaseRequst()
        var offset: Int? = null
        // On load more, the offset is the number of items already shown. For example, 40 shown
        // items give offset 40 with limit 20. A refresh leaves the offset null.
        if (isLoadMore) {
            offset = mRootView.listDatas.size
        }

        var requestNetData: Observable<List<GoodsBean>>
        val brandId: Int? = mRootView.getBrandId()

        // With a keyword, every branch sorts by update time only. Without one, it sorts by top
        // time first. This branch ignores the category.
        if ("only" == mRootView.getCollect()) {
            requestNetData = mShopRepository.getGoodsList(
                    collect = mRootView.getCollect(),
                    userId = mRootView.getUserId(),
                    keyword = mRootView.getKeyWords(),
                    sort = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    offset = offset,
                    limit = 20,
                    brandId = brandId,
                    followerType = null)
        } else if (5 == mRootView.getType()) {
            // A category id of 0 is sent as null, so no category filter applies. Prices are
            // rebuilt from the score.
            requestNetData = mShopRepository.getGoodsList(
                    userId = mRootView.getUserId(),
                    commodityCategory = mRootView.getCommodityCategory(),
                    collect = mRootView.getCollect(),
                    keyword = mRootView.getKeyWords(),
                    sort = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    categoryId = if (mRootView.getCurrenCategoryId() != null && mRootView.getCurrenCategoryId() == 0L) null else mRootView.getCurrenCategoryId(),
                    offset = offset,
                    limit = 20,
                    brandId = brandId,
                    followerType = "score")
                .map { t ->
                    convertPrices(t)
                }
        } else if (mRootView.getCurrenCategoryId() != null && mRootView.getCurrenCategoryId() != 0L) {
            // The category id here is known to be non-null and non-zero.
            requestNetData = mShopRepository.getGoodsList(
                    categoryId = mRootView.getCurrenCategoryId(),
                    collect = mRootView.getCollect(),
                    userId = mRootView.getUserId(),
                    keyword = mRootView.getKeyWords(),
                    sort = if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                        "updated_at desc"
                    } else {
                        // Always true inside this branch, so a category list without a keyword
                        // sorts by category top time, then update time.
                        if (mRootView.getCurrenCategoryId() != null) {
                            "category_topped_at desc, updated_at desc"
                        } else {
                            "topped_at desc, updated_at desc"
                        }
                    },
                    offset = offset,
                    limit = 20,
                    brandId = brandId,
                    followerType = if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) "member" else null)
        } else {
            // followerType "member" is sent only when there is neither a user id nor a keyword.
            requestNetData = mShopRepository.getGoodsList(
                    collect = mRootView.getCollect(),
                    userId = mRootView.getUserId(),
                    keyword = mRootView.getKeyWords(),
                    sort = if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else "topped_at desc, updated_at desc",
                    offset = offset,
                    limit = 20,
                    brandId = brandId,
                    followerType = if (mRootView.getUserId() == null && mRootView.getKeyWords().isNullOrEmpty()) "member" else null)
                .map { t ->
                    convertPrices(t)
                }
        }

        // Type 4 results have their price set from the score, whichever branch built the query.
        if (4 == mRootView.getType()) {
            requestNetData = requestNetData.map { t ->
                convertPrices(t)
            }
        }
        // The keyword is saved to history only after a successful response. A failure reports a
        // null throwable to the view, while an exception passes the throwable through.
        mSubscription = requestNetData.subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
            override fun onSuccess(data: List<GoodsBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                saveSearchKeyWords()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)

            }

        })

        // Also registered with the base presenter so it is released together with the other
        // requests.
        addSubscription(mSubscription)
    }

    /**
     * Nothing is stored locally, and the method always reports false.
     */
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean) = false

    /**
     * One unpaged request limited to DEFAULT_SIZE (17) brands.
     */
    override fun getGoodsBrands() {
        addSubscription(mShopRepository.getBrandList(
                limit = DEFAULT_SIZE)
            .subscribe(object : BaseSubscribeForV2<List<BrandBean>>() {
                override fun onSuccess(data: List<BrandBean>) {
                    mRootView.updateGoodsBrands(data)
                }

            }))
    }

    override fun getGoodsCategories() {
        // Reads cached categories on the io thread and handles them on the main thread.
        addSubscription(Observable.create<MutableList<GoodsCategoriesBean>>({
            it.onNext(mGoodsCategoriesBeanGreenDao.getMultiDataFromCache())
            it.onCompleted()
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty cache means the user waits for the network. The table is then
                    // replaced off the main thread before the list is shown.
                    if (it.isEmpty()) {
                        addSubscription(mShopRepository.getGoodsCategories()
                                .observeOn(Schedulers.io())
                                .map { t ->
                                    mGoodsCategoriesBeanGreenDao.clearTable()
                                    mGoodsCategoriesBeanGreenDao.saveMultiData(t)
                                    t
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                                        mRootView.updateGoodsCategories(data)
                                    }
                                }))
                    } else {
                        // Sorts by sort in descending order, so values 5, 2, 9 become 9, 5, 2.
                        it.sortWith(Comparator { o1, o2 -> o2.sort - o1.sort })
                        mRootView.updateGoodsCategories(it)
                        // Refreshes the cache in the background only. The view keeps showing the
                        // cached list, and new data appears on a later call.
                        addSubscription(mShopRepository.getGoodsCategories()
                                .observeOn(Schedulers.io())
                                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                                        // Runs on the io thread because of the observeOn above,
                                        // which keeps the table rewrite off the main thread.
                                        mGoodsCategoriesBeanGreenDao.clearTable()
                                        mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                                    }
                                }))
                    }
                }
        )
    }

    override fun getShopTopAdvert() {
        // The stored shop advert is read on the computation scheduler. Only the first advert is
        // emitted, or null when there is none, so showTopAdvert must accept null.
        addSubscription(Observable.create<RealAdvertListBean?>({
            val shopAdver = getSystemRepository().getShopAdvert()
            if (shopAdver?.mRealAdvertListBeen != null && !shopAdver.mRealAdvertListBeen.isEmpty()) {
                it.onNext(shopAdver.mRealAdvertListBeen[0])
            } else {
                it.onNext(null)
            }
            it.onCompleted()

        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<RealAdvertListBean?>() {
                    // Errors are only printed, and the view is not told.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(t: RealAdvertListBean?) {
                        mRootView.showTopAdvert(t)
                    }

                    override fun onCompleted() {

                    }
                })
        )
    }

    override fun getShoppingCartCount() {
        // No request is made while UIUtils.isFastClick() returns true.
        if (UIUtils.isFastClick()) {
            return
        }
        addSubscription(mShopRepository.getShoppingCartCount()
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
                    override fun onSuccess(t: ShoppingCartCountBean) {
                        mRootView.updateShoppingCartCount(t)
                    }
                }))
    }

    override fun onStart(share: Share) {

    }

    override fun onCancel(share: Share) {
        // A cancelled share is shown as a success-style snack message, not an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    /**
     * WeChat and WeChat Moments shares show no success message, but every other platform does. The
     * background task below is queued only for non-tourists who have share content set.
     */
    override fun onSuccess(share: Share, resourceId: Long?) {
        if (share != Share.WEIXIN && share != Share.WEIXIN_CIRCLE) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        if (!isTourist && mUmengSharePolicy != null) {
            if (mUmengSharePolicy!!.shareContent != null) {
                val temp = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
                var path = String.format("api/v2/user-tasks/%s", "share")
                if (resourceId != null) {
                    // A known resource id switches to the commodity hit-share path. For example,
                    // id 12 gives "api/v2/mall/commodities/12/hit-share".
                    path = String.format(Locale.getDefault(), "api/v2/mall/commodities/%s/hit-share", resourceId)
                }
                temp.path = path
                BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(temp)
            }
        }
        // Finds the first list item whose id equals resourceId, adds one to its share count and
        // refreshes only that row. Any exception is printed and ignored.
        if (resourceId != null) {
            try {
                val limit = mRootView.listDatas.size
                for (index in 0 until limit) {
                    if (mRootView.listDatas[index].id == resourceId) {
                        mRootView.listDatas[index].getUser_done_stats().setShare_commodities(mRootView.listDatas[index].getUser_done_stats().share_commodities.toInt() + 1)
                        mRootView.refreshData(index)
                        break
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     *  功能描述 ：释放
     */
    override fun releaseRequst() {
        // Does nothing if no request was made yet or it is already unsubscribed.
        if (mSubscription != null && !mSubscription!!.isUnsubscribed)
            mSubscription!!.unsubscribe()
    }


    /**
     * A bitmap is required. positon 0 shares to WeChat and 1 to Moments, while any other value
     * builds the content but shares nothing.
     */
    override fun shareGoods(goodsBean: GoodsBean, drawable2BitmapWithWhiteBg: Bitmap?, positon: Int) {
        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (mUmengSharePolicy == null) {
            // The share policy needs an activity, so a view that is not a Fragment fails the share
            // here.
            if (mRootView !is Fragment) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
            mUmengSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent = TSShareContent()
        shareContent.type = 9
        shareContent.bitmap = drawable2BitmapWithWhiteBg
        shareContent.resourceId = goodsBean.getId()
        shareContent.title = goodsBean.getTitle()
        shareContent.content = goodsBean.getTop_text()
        // Both the H5 link and the mini program path are keyed by the goods id.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.getId())
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goodsBean.getId())
        mUmengSharePolicy!!.shareContent = shareContent
        when (positon) {
            0 -> mUmengSharePolicy!!.shareWechat((mRootView as Fragment).activity, this)
            // The returned subscription is tracked by this presenter. The view is cast to
            // TSFragment here, so it must be one.
            1 -> addSubscription(GoodsDetailContanerPresenter.shareGoodsToWeixinCicle(goodsBean, mUmengSharePolicy, (mRootView as TSFragment<*>), this, goldName))
        }
    }

    /**
     * 保存搜索的关键字
     */

    private fun saveSearchKeyWords() {
        // Empty keywords are skipped, and others are saved under the goods history mode.
        if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
            mSearchHistoryBeanGreenDao.saveHistoryData(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
        }
    }

    /**
     * 转换商品积分
     */

    private fun convertPrices(data: List<GoodsBean>): List<GoodsBean> {
        // Overwrites each item's price in place with currency2Fen of its score and returns the
        // same list.
        data.forEach {
            it.price = currency2Fen(it.getScore())
        }
        return data
    }

    companion object {
        const val DEFAULT_SIZE = 17
    }
}
