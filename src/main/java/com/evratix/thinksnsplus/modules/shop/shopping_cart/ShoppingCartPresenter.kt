/*
 * Presenter for the shopping cart screen, which also shows a paged goods list and the user's
 * default shipping address. A network refresh may first load addresses, then reloads the cart and
 * requests one page of goods, and each response is pushed into the view. The view's cart list is
 * the shared state: row selection flags live there and survive cart reloads, and deleting rows or
 * changing a row's quantity edits that list only after the server confirms. Sharing a goods item
 * builds share content on a share policy object that is created once and reused, and this
 * presenter gets the share callbacks itself.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager
import java.util.Locale
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ShoppingCartPresenter @Inject constructor(
    rootView: ShoppingCartContract.View
) :
    AppBasePresenter<ShoppingCartContract.View>(rootView), ShoppingCartContract.Presenter,
    OnShareCallbackListener {
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Created on the first share attempt, and only when the view is a Fragment; later shares reuse
     * it.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No cache is used, so the view always gets a null cached result.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The address lookup runs only while the view has no default address yet. When it runs,
        // the cart is refreshed once more after the address result arrives.
        if (mRootView.getDefaultAddress() == null) {
            requestDefaultAddress(isLoadMore)
        }
        refreshShoppingCart()
        requestGoodsList(isLoadMore)
    }

    private fun requestGoodsList(isLoadMore: Boolean) {
        // Offset-based paging: on load-more the offset is the number of goods already shown (for
        // example, 32 after two pages of 16); a plain refresh sends a null offset.
        val max = if (isLoadMore) mRootView.listDatas.size else null
        addSubscription(
            mShopRepository.getGoodsList(
                sort = "topped_at desc, updated_at desc",
                limit = 16,
                offset = max,
                followerType = "member"
            )
                .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Both error paths report to the view with the same isLoadMore flag, so
                        // the view can tell a failed refresh from a failed next page.
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                })
        )
    }

    private fun requestDefaultAddress(isLoadMore: Boolean) {
        var defaultAddress: GoodsAddressBean? = null
        addSubscription(
            getAddressRepository()
                .getGoodsAddress()
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    // On an error the address stays null, so the view is still updated and the
                    // cart still reloads.
                    override fun onException(throwable: Throwable?) {
                        applyDefaultAddress(defaultAddress, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        applyDefaultAddress(defaultAddress, isLoadMore)
                    }

                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        // The chosen address is the first entry marked as default, or else the
                        // first entry. An empty list leaves it null.
                        if (data.isNotEmpty()) {
                            for (item in data) {
                                if (item.isIs_default) {
                                    defaultAddress = item
                                    break
                                }
                            }
                            if (defaultAddress == null) {
                                defaultAddress = data[0]
                            }
                        }
                        applyDefaultAddress(defaultAddress, isLoadMore)
                    }
                })
        )
    }

    private fun applyDefaultAddress(defaultAddress: GoodsAddressBean?, isLoadMore: Boolean) {
        mRootView.updateAddressUI(defaultAddress, false)
        // Reloads the cart after the address is settled, whatever the address result was.
        refreshShoppingCart()
    }

    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        // Returning false means nothing is written to a local store.
        return false
    }

    override fun requestShoppingCartData() {
        refreshShoppingCart()
    }

    private fun refreshShoppingCart() {
        addSubscription(mShopRepository.getShoppingCartList()
            .observeOn(Schedulers.computation())
            .map {
                // 保留刷新前已选中的购物车条目
                val selectedIds = mutableListOf<Int>()
                // Copies the selection from the cart list the view still holds. If ids 3 and 7
                // were checked and the server now returns 3, 5 and 7, then 3 and 7 come back
                // checked and 5 keeps the state the server sent. Rows the server no longer returns
                // are simply dropped.
                for (item in mRootView.getShoppingCartListData()) {
                    if (item.choosed) {
                        selectedIds.add(item.id)
                    }
                }
                // A null cart list from the server throws here instead of being treated as empty.
                for (item in it!!) {
                    if (selectedIds.contains(item.id)) {
                        item.choosed = true
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<List<ShoppingCartOrderBean>>() {
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                }

                override fun onSuccess(data: List<ShoppingCartOrderBean>) {
                    // The cart list is handed to the view as a mutable list because deleteChoosed
                    // and updateGoodsNum later remove rows from it in place.
                    mRootView.updateShoppingCardData(data as MutableList<ShoppingCartOrderBean>)
                }
            })
        )
    }

    override fun shareGoods(
        goodsBean: GoodsBean,
        drawable2BitmapWithWhiteBg: Bitmap?,
        positon: Int
    ) {
        // A share needs an image; without one the user gets an error and nothing is shared.
        if (drawable2BitmapWithWhiteBg == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail_not_image))
            return
        }
        if (sharePolicy == null) {
            // The share policy needs an Activity, which can only be obtained when the view is a
            // Fragment.
            if (mRootView !is Fragment) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
                return
            }
            sharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val shareContent: ShareContent = TSShareContent()
        // Every share from this screen uses content type 9, with the goods id as the resource id;
        // the id must not be null.
        shareContent.setType(9)
        shareContent.setBitmap(drawable2BitmapWithWhiteBg)
        shareContent.setResourceId(goodsBean.getId()!!)
        shareContent.setTitle(goodsBean.getTitle())
        shareContent.setContent(goodsBean.getTop_text())
        // The web link and the mini-program path are both built from the goods id, so one piece of
        // content can serve either target.
        shareContent.setUrl(
            UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goodsBean.getId())
        )
        shareContent.setPath(
            UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(
                UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS,
                goodsBean.getId()
            )
        )

        sharePolicy!!.setShareContent(shareContent)
        // Position 0 shares to WeChat friends and position 1 to WeChat Moments. For any other
        // position the content is set but nothing is shared.
        when (positon) {
            0 -> sharePolicy!!.shareWechat((mRootView as Fragment).activity, this)

            1 -> {
                // 分享到微信朋友圈
                addSubscription(GoodsDetailContanerPresenter.shareGoodsToWeixinCicle(
                    goodsBean,
                    sharePolicy!!,
                    mRootView as TSFragment<*>,
                    this,
                    goldName
                )
                )
            }
        }
    }

    override fun deleteChoosed() {
        // Collects the ids of all checked rows. If nothing is checked, a request with an empty id
        // list is still sent.
        val ids = ShoppingCartDeleteMultipleRequestBean()
        for (item in mRootView.getShoppingCartListData()) {
            if (item.choosed) {
                ids.shopping_cart_ids.add(item.id)
            }
        }
        addSubscription(mShopRepository.deleteShoppingCartMultiple(ids)
            .subscribe(object : BaseSubscribeForV2<Any?>() {
                override fun onException(throwable: Throwable?) {
                    this@ShoppingCartPresenter.handleError(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onSuccess(data: Any?) {
                    // Removes local rows only after the server confirms. It goes through an
                    // iterator so rows can be removed during the pass; with ids [3, 7], rows 3 and
                    // 7 disappear and the rest keep their order.
                    val iterator =
                        mRootView.getShoppingCartListData().iterator() as MutableIterator<ShoppingCartOrderBean?>
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (ids.shopping_cart_ids.contains(item!!.id)) {
                            iterator.remove()
                        }
                    }
                    mRootView.deleteChoosedSuccess()
                }
            })
        )
    }

    override fun updateGoodsNum(quantity: Int, position: Int) {
        // The position is read again when the response arrives, so it must still point at the same
        // row by then.
        addSubscription(mShopRepository.updateShoppingCartNum(
            mRootView.getShoppingCartListData()[position].id,
            ShoppingCartUpdateRequestBean(quantity
        ))
            .subscribe(object : BaseSubscribeForV2<Any?>() {
                override fun onException(throwable: Throwable?) {
                    this@ShoppingCartPresenter.handleError(throwable)
                }

                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onSuccess(data: Any?) {
                    // The local quantity changes only after the server accepts it. A quantity of
                    // zero or less removes the row altogether.
                    mRootView.getShoppingCartListData()[position].quantity = quantity
                    if (quantity <= 0) {
                        mRootView.getShoppingCartListData().removeAt(position)
                    }
                    mRootView.updateGoodsNumSuccess()
                }
            })
        )
    }

    override fun onStart(share: Share) {

    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        // No success message is shown for WeChat or Moments; every other platform gets one.
        if (share != Share.WEIXIN &&
            share != Share.WEIXIN_CIRCLE
        ) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
        }
        // 不是游客登录的，并且有分享内容，就在后台请求分享任务接口
        if (!isTourist ?: false && sharePolicy?.getShareContent() != null) {
            val backgroundRequestTaskBean =
                BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT)
            val path: String = String.format(
                "api/v2/user-tasks/%s",
                "share"
            )
            val goodsPath: String = String.format(
                Locale.getDefault(),
                "api/v2/mall/commodities/%s/hit-share",
                resourceId
            )

            // A known resource id records the hit on that goods item; without one, the general
            // share task path is used.
            backgroundRequestTaskBean.path = if (resourceId != null) goodsPath else path
            BackgroundTaskManager.getInstance(mContext)
                .addBackgroundRequestTask(backgroundRequestTaskBean)
        }
        // 设置分享数
        if (resourceId != null) {
            // Finds the first shown goods item whose id matches and raises its share count by one;
            // for example, 4 becomes 5, and then only that row is redrawn.
            try {
                val size = mRootView.listDatas.size
                var i = 0
                while (i < size) {
                    if (mRootView.listDatas[i].id == resourceId) {
                        mRootView.listDatas[i].user_done_stats!!.share_commodities =
                            mRootView.listDatas[i].user_done_stats!!.share_commodities!! +1
                        mRootView.refreshData(i)
                        break
                    }
                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        // Cancelling a share shows a message styled as a success, not as an error.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {

    }
}
