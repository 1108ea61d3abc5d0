/*
 * Drives the goods detail screen by reloading a goods item from the shop repository and posting
 * cart, collect, delete and pin changes, then reporting each result to the view as a snack message
 * or a view update. Each request is registered through addSubscrebe so the base presenter can
 * track it with the rest. Sharing follows two paths. share loads the first photo into a bitmap and
 * opens a WeChat share panel. When the user picks the moments target, the companion functions
 * fetch a mini program token, a QR image and a download QR, draw a layout into one bitmap and hand
 * it to the share policy, whose callbacks this presenter receives itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ShopUtils
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Scoped to a fragment; the view arrives through the constructor and mShopRepository by field
 * injection, so the repository can only be used once injection has run.
 */
@FragmentScoped
class GoodsDetailContanerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View) :
        AppBasePresenter<GoodsDetailContanerContract.View>(rootView),
        GoodsDetailContanerContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Created on the first share and reused afterwards, so the content set in showShareDialog is
     * the same object that onCustomCallBack and the moments pipeline read later.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    /**
     * Kept so that updateCurrentGoods can skip a new load while an earlier one is still
     * subscribed; checkBuyCondition tests it as well.
     */
    private var goodsSubscription: Subscription? = null

    /**
     * Holds the latest buy check request, which is registered with addSubscrebe once it starts.
     */
    private var buyConditionSubscription: Subscription? = null

    /**
     * Reloads the goods by id and pushes the fresh copy to the view. A deleted item, shown by a
     * 404 or a non-empty deleted_at, goes to handleGoodsDeleted instead. When needSendComment is
     * set, a successful load either opens the comment page or shows a tip, depending on
     * isCan_comment. A call made while an earlier load is still subscribed is dropped.
     */
    override fun updateCurrentGoods(data: GoodsBean, canBuy: Boolean, needSendComment: Boolean, isGoodsUnion: Boolean) {

        // One load at a time. For example, if two calls come in quickly, only the first starts a
        // request. The second returns with no effect, because RxJava only marks the first
        // subscription unsubscribed once it has completed or failed.
        if (goodsSubscription == null || goodsSubscription!!.isUnsubscribed) {
            goodsSubscription = mShopRepository.getGoodsById(data.id.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            // A raw HTTP 404 means the goods no longer exists; any other exception
                            // is shown as a generic network error.
                            if (throwable is HttpException && throwable.code() == 404) {
                                handleGoodsDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        }

                        override fun onFailure(message: String, code: Int) {
                            // The base failure handling runs first; then a business code of 404 is
                            // also treated as deletion.
                            super.onFailure(message, code)
                            if (code == 404) {
                                handleGoodsDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(message)
                            }
                        }

                        override fun onSuccess(data: GoodsBean) {
                            // The server can return a soft-deleted record, so a non-empty
                            // deleted_at keeps it off the screen.
                            if (!TextUtils.isEmpty(data.deleted_at)) {
                                handleGoodsDeleted()
                                return
                            }

                            // canBuy and isGoodsUnion are passed through from the caller
                            // unchanged.
                            mRootView.updateCurrentGoods(data, canBuy, isGoodsUnion)
                            // Only checkCanComment sets this flag, so this branch runs only on
                            // that path.
                            if (needSendComment) {
                                if (data.isCan_comment) mRootView.goSendComment() else
                                    mRootView.showAuditTipPopupWindow(mContext.getString(R.string.one_order_can_comment_once))
                            }

                        }
                    })

            // Registered so that it is released together with the presenter's other subscriptions.
            addSubscrebe(goodsSubscription)
        }
    }

    /**
     * Adds num units of the goods, with the optional option string. On success, the cart badge is
     * refreshed through getShoppingCartCount before the success message shows. Errors and failures
     * are only reported and change nothing else.
     */
    override fun addToShoppingCart(id: Long, num: Int, option: String?) {
        addSubscrebe(mShopRepository.addToShoppingCart(id.toInt(), num, option)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onException(throwable: Throwable?) {
                        handleSubscribeError(throwable)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        // getShoppingCartCount returns early when UIUtils.isFastClick is true, and
                        // in that case this call does not refresh the badge.
                        getShoppingCartCount()
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_to_shopping_cart_suucess))
                    }
                }))
    }

    override fun checkCanComment(goodsBean: GoodsBean) {
        // Reuses the goods reload with needSendComment set, so the choice between commenting and
        // showing the tip is made on fresh server data.
        updateCurrentGoods(goodsBean, canBuy = false, needSendComment = true, isGoodsUnion = false)
    }

    /**
     * Reloads the goods before a purchase. Unless the item was deleted, it refreshes the view and
     * then calls onBuyConditionChecked with the caller's two union flags.
     */
    override fun checkBuyCondition(mGoodsBean: GoodsBean, isCouldBuyUnion: Boolean, isGoodsUnion: Boolean) {
        // the guard shares the goods refresh subscription
        if (goodsSubscription == null || goodsSubscription!!.isUnsubscribed) {
            buyConditionSubscription = mShopRepository.getGoodsById(mGoodsBean.id.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            if (throwable is HttpException && throwable.code() == 404) {
                                handleGoodsDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                            }
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            if (code == 404) {
                                handleGoodsDeleted()
                            } else {
                                mRootView.showSnackErrorMessage(message)
                            }
                        }

                        override fun onSuccess(data: GoodsBean) {
                            if (!TextUtils.isEmpty(data.deleted_at)) {
                                handleGoodsDeleted()
                                return
                            }
                            // The view refresh here always receives false for both union flags;
                            // the caller's values reach only onBuyConditionChecked.
                            mRootView.updateCurrentGoods(data, isCouldBuyUnion = false, isGoodsUnion = false)
                            // Runs after the refresh, so the view already holds the fresh goods
                            // data when it carries on with the purchase.
                            mRootView.onBuyConditionChecked(data, isCouldBuyUnion, isGoodsUnion)
                        }
                    })

            addSubscrebe(buyConditionSubscription)
        }
    }

    /**
     * Fetches the users shown as order subtitles and holds the result for one second before it
     * reaches the view. Only onSuccess is overridden, so failures fall back to
     * BaseSubscribeForV2's default handling.
     */
    override fun getGoodsOrderSubtitles(id: Long) {
        addSubscrebe(mShopRepository.getGoodsOrderSubtitles(id)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<UserInfoBean>>() {
                    override fun onSuccess(data: List<UserInfoBean>) {
                        mRootView.showGoodsBuedOrderSubtitles(data)
                    }
                }))
    }

    /**
     * Toggles the collected state according to goodsBean.isLiked: a liked item is uncollected, any
     * other is collected. On an exception or failure, the view is set back to its previous state.
     * For example, a failed uncollect calls updateCollection(true) and shows the error.
     */
    override fun doCollect(goodsBean: GoodsBean) {
        addSubscrebe(if (goodsBean.isLiked) {
            mShopRepository.uncollectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }
                    })
        } else {
            mShopRepository.collectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any?>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }
                    })
        })
    }

    /**
     * Marks the goods deleted by sending an update with deleted set to true, plus freight, score,
     * type and the price converted with toInt, all copied from the bean. mallAdmin is not read in
     * this method. On success, only a message is shown; the view's goods data is not replaced.
     */
    override fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean) {
        val goodsDataBean = SendGoodsDataBean().apply {
            deleted = true
            goodsId = goodsBean.id
            freight = goodsBean.freight
            price = goodsBean.price.toInt()
            score = goodsBean.score
            type = goodsBean.type
        }
        addSubscrebe(mShopRepository.updateGoods(goodsDataBean)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }
                }))
    }

    /**
     * Loads the VIP config from systemRepository and forwards it to the view; errors are left to
     * the base subscriber.
     */
    override fun getVipCongifgBean() {
        addSubscrebe(systemRepository.vipConfig
                .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                    override fun onSuccess(data: VipConfigBean) {
                        mRootView.getVipConfigSuccess(data)
                    }
                }))
    }

    /**
     * handleUserFollow works out from userInfo whether to follow or unfollow; the view refreshes
     * its follow state on each emission.
     */
    override fun handleUserFollowState(userInfo: UserInfoBean) {
        addSubscrebe(userRepository.handleUserFollow(userInfo)
                .subscribe { mRootView.updateFollowState() })
    }

    /**
     * Opens the share panel. With no photos, it opens at once without a bitmap. Otherwise, the
     * first photo is loaded on an io thread and the panel opens on the main thread with whatever
     * bitmap came back.
     */
    override fun share(mGoodsBean: GoodsBean) {
        if (mGoodsBean.photos == null || mGoodsBean.photos.isEmpty())
            showShareDialog(null, mGoodsBean)
        else {
            addSubscrebe(Observable.just(mGoodsBean)
                    .observeOn(Schedulers.io())
                    .map { goodsBean ->
                        var bitmap: Bitmap? = null
                        // Glide's get blocks until the image is ready, which is why this map runs
                        // after observeOn(Schedulers.io). A failed load is caught and leaves
                        // bitmap null, so the panel still opens, just without an image.
                        try {
                            bitmap = Glide.with(mContext).asBitmap()
                                    .load(mGoodsBean.photos[0].image?.url.toString())
                                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        bitmap
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bitmap ->
                        showShareDialog(bitmap, mGoodsBean)
                    })
        }
    }

    /**
     * Fills the share content on each call and offers two targets, WeChat chat and moments. The
     * chosen target comes back through onCustomCallBack, because this presenter is set as the
     * listener.
     */
    private fun showShareDialog(bitmap: Bitmap?, goods: GoodsBean) {
        if (sharePolicy == null) {
            // The view is cast to TSFragment to reach its activity, so this needs the view to be a
            // TSFragment.
            sharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }
        val shareContent: ShareContent = TSShareContent()
        sharePolicy?.setOnShareCallbackListener(this)
        shareContent.type = 9
        // The bitmap may be null here; buildShareBitmap later fills it from the first photo when
        // it is.
        shareContent.bitmap = bitmap
        shareContent.title = goods.title
        shareContent.content = goods.top_text
        // Both the H5 url and the mini program path are built from goods.id, so every target
        // points at the same item.
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/commodity?", goods.id)
        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS, goods.id)
        sharePolicy?.shareContent = shareContent

        val shareBeanList = ArrayList<UmengSharePolicyImpl.ShareBean>()
        val wechatShareBean = UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_wechat, mContext.getString(R.string.weChat_share), Share.WEIXIN)
        val circleShareBean = UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_friends, mContext.getString(R.string.weCircle_share), Share.WEIXIN_CIRCLE)
        shareBeanList.add(wechatShareBean)
        shareBeanList.add(circleShareBean)

        // The panel receives the same activity, which is taken again from the cast view.
        sharePolicy?.showShare((mRootView as TSFragment<*>).activity, shareBeanList)
    }

    /**
     * Routes the picked target. WeChat shares the prepared content directly, while moments starts
     * the companion pipeline that composes a poster image. A null goods item, or any other target,
     * reports a share failure.
     */
    override fun onCustomCallBack(share: Share?) {
        val goods = mRootView.getGoodsBean()
        if (goods == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            Share.WEIXIN -> sharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            Share.WEIXIN_CIRCLE -> {
                // The returned Subscription is registered so that the pipeline is released
                // together with the presenter's other subscriptions.
                addSubscrebe(shareGoodsToWeixinCicle(mRootView.getGoodsBean(), sharePolicy, mRootView as TSFragment<*>, this, goldName))
            }
            else -> mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
        }
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onStart(share: Share?) {}

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    /**
     * Every deletion signal, whether a 404 or a non-empty deleted_at, ends up here.
     */
    private fun handleGoodsDeleted() {
        mRootView.goodsHasBeDeleted()
    }

    /**
     * Sends an update with category_topped set to the inverse of topToAll, plus freight, price,
     * score and type from the bean. For example, topToAll = true sends false. On success, the
     * returned goods replaces the view's data before the message shows.
     */
    override fun topClassifyOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val goodsDataBean = SendGoodsDataBean().apply {
            category_topped = !topToAll
            goodsId = mGoodsBean.id
            freight = mGoodsBean.freight
            price = mGoodsBean.price.toInt()
            score = mGoodsBean.score
            type = mGoodsBean.type
        }
        addSubscrebe(mShopRepository.updateGoods(goodsDataBean)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }

    /**
     * Same flow as topClassifyOrCancel, but it flips topped instead. For example, topToAll = false
     * sends topped = true, and the goods returned on success replaces the view's data.
     */
    override fun topAllOrCancel(topToAll: Boolean, mGoodsBean: GoodsBean) {
        val goodsDataBean = SendGoodsDataBean().apply {
            topped = !topToAll
            goodsId = mGoodsBean.id
            freight = mGoodsBean.freight
            price = mGoodsBean.price.toInt()
            score = mGoodsBean.score
            type = mGoodsBean.type
        }
        addSubscrebe(mShopRepository.updateGoods(goodsDataBean)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateCurrentGoodsData(data)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }

    /**
     * Refreshes the cart count badge. It returns without a request when UIUtils.isFastClick
     * reports a quick repeat, so a call made right after another can be skipped.
     */
    override fun getShoppingCartCount() {
        if (UIUtils.isFastClick()) {
            return
        }
        addSubscrebe(mShopRepository.shoppingCartCount
                .subscribe(object : BaseSubscribeForV2<ShoppingCartCountBean>() {
                    override fun onSuccess(data: ShoppingCartCountBean) {
                        mRootView.updateShoppingCartCount(data)
                    }
                }))
    }

    /**
     * Static helpers for the moments share. shareGoodsToWeixinCicle is the entry point and chains
     * fetchMiniQR, buildShareBitmap and getWechatGoodsShareImage2, while buildPriceTip supplies
     * the poster's price text. They take the fragment and share policy as parameters rather than
     * reading presenter state.
     */
    companion object {

        /**
         * 构建商品的价格提醒文本
         */
        private fun buildPriceTip(goods: GoodsBean?, mContext: Context, goldName: String): CharSequence {
            // A null goods gives an empty string. For type "score", the format gets the market
            // price, goldName and the score converted with currencyToFen. Otherwise it gets the
            // market price and market_price minus extra.mine. Text inside the [] separators takes
            // the inner color, and the rest takes the outer color.
            return goods?.let {
                if ("score" == goods.type) {
                    it.run {
                        ColorPhrase.from(mContext.getString(R.string.score_price_tip_format,
                                ShopUtils.convertPriceToStr(mContext, market_price),
                                goldName,
                                ShopUtils.convertPriceToStr(mContext, ShopUtils.currencyToFen(score, mContext)))
                        ).withSeparator("[]")
                                .innerColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                                .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                                .format()
                    }
                } else {
                    it.run {
                        ColorPhrase.from(mContext.getString(R.string.member_price_tip_format,
                                ShopUtils.convertPriceToStr(mContext, market_price),
                                ShopUtils.convertPriceToStr(mContext, market_price - extra.mine))
                        ).withSeparator("[]")
                                .innerColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                                .outerColor(ContextCompat.getColor(mContext, R.color.colorW3))
                                .format()
                    }
                }

            } ?: ""
        }

        /**
         * 获取小程序二维码
         */
        private fun fetchMiniQR(goods: GoodsBean?, miniToken: MiniToken): Observable<ResponseBody?> {
            // A token errcode of 0 lets the QR be requested with the goods scene and the goods
            // page. Any other code emits null, which buildShareBitmap turns into an exception and
            // the subscriber reports as a share failure.
            return if (miniToken.errcode == 0) {
                val scene = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(goods?.id)
                val page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_GOODS
                AppApplication.getContext().authRepository.getMiniQR(miniToken.access_token, scene, page)
            } else
                Observable.just(null)
        }

        /**
         * 处理小程序二进制数据流
         */
        private fun buildShareBitmap(goods: GoodsBean?, sharePolicy: SharePolicy?, fragment: TSFragment<*>, body: ResponseBody?): HashMap<String, Any?> {
            // A null body throws here, so a token failure upstream ends in the subscriber's
            // onException.
            if (body == null) {
                throw NullPointerException("error data")
            }

            val hasPhoto: Boolean = goods?.photos?.isNotEmpty() == true
            val result: HashMap<String, Any?> = HashMap()
            try {
                // The body's content type picks the branch. An image body is the QR itself, and
                // its bytes are stored under responseBody; any other body is parsed as a JSON
                // error.
                when (body.contentType()!!.type()) {
                    "image" -> {
                        try {
                            result["responseBody"] = body.bytes()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw IllegalStateException("error data:" + e.message)
                        }
                    }
                    else -> {
                        var error: MiniQRResponseBean? = null
                        try {
                            error = Gson().fromJson<MiniQRResponseBean>(body.string(), MiniQRResponseBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Throws an IllegalStateException carrying the code and message only when
                        // the JSON parsed and its errcode is nonzero. An unparsable body, or
                        // errcode 0, falls through with no responseBody entry, so the poster is
                        // drawn without the mini QR.
                        check(!(error != null && error.errcode != 0)) {
                            error?.errcode.toString() + ": " + error?.errmsg
                        }
                    }
                }

                // Reuses the bitmap left by showShareDialog. Only when it is null is the first
                // photo loaded here, blocking on the io thread, and stored back so the poster step
                // can read it.
                var goodsBitmap: Bitmap? = sharePolicy?.shareContent?.bitmap
                if (goodsBitmap == null) {
                    goodsBitmap = if (hasPhoto)
                        Glide.with(fragment)
                                .asBitmap()
                                .load(goods!!.photos[0].image.url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                    else null
                    sharePolicy?.shareContent?.bitmap = goodsBitmap
                }

                // Encodes the app download url from the app config into a QR about 58 dp wide,
                // using the app icon as its logo. The result is kept on the share content as
                // catLogoBitmap for the poster.
                val appConfigBean = SystemRepository.getAppConfigBean(fragment.context)
                val catLogoBitmap = QRCodeEncoder.syncEncodeQRCode(appConfigBean.invite?.app_download_url, BGAQRCodeUtil.dp2px(fragment.context, 58f), Color.parseColor("#000000"),
                        BitmapFactory.decodeResource(fragment.context!!.resources, R.mipmap.icon))
                sharePolicy?.shareContent?.catLogoBitmap = catLogoBitmap
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 分享商品到微信朋友圈
         */
        fun shareGoodsToWeixinCicle(goodsBean: GoodsBean?, mSharePolicy: SharePolicy?, tsFragment: TSFragment<*>, l: OnShareCallbackListener?, goldName: String): Subscription {
            // Shows a loading snack, then runs the token, mini QR and bitmap steps on io threads
            // before switching to the main thread to build the poster. Failures from any step,
            // including exceptions thrown inside buildShareBitmap, end as a share_fail snack.
            tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))
            return AppApplication.getContext().authRepository.miniToken
                    .observeOn(Schedulers.io())
                    .flatMap { fetchMiniQR(goodsBean, it) }
                    .observeOn(Schedulers.io())
                    .map { buildShareBitmap(goodsBean, mSharePolicy, tsFragment, it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                        override fun onFailure(message: String?, code: Int) {
                            tsFragment.showSnackErrorMessage(tsFragment.getString(R.string.share_fail))
                        }

                        override fun onException(throwable: Throwable?) {
                            tsFragment.showSnackErrorMessage(tsFragment.getString(R.string.share_fail))
                        }

                        override fun onSuccess(data: HashMap<String, Any?>) {
                            getWechatGoodsShareImage2(goodsBean, data, goldName, mSharePolicy, l, tsFragment)
                        }
                    })
        }

        /**
         * Inflates the moments poster layout and fills in the title, price tip, service years,
         * video badge and download QR. Once the goods bitmap is decoded, it sets the mini QR if
         * bytes exist, then measures, lays out and draws the view into one bitmap. That bitmap
         * replaces the share bitmap before shareMoment is called.
         */
        fun getWechatGoodsShareImage2(goodsBean: GoodsBean?, stringMap: HashMap<String, Any?>, goldName: String, mSharePolicy: SharePolicy?, l: OnShareCallbackListener?, mRootView: TSFragment<*>) {
            // The video badge shows only when the first photo carries a video.
            val hasvedio = goodsBean?.photos?.isNotEmpty() == true && goodsBean.photos[0].video != null
            // Inflated without a parent, so the view has no size until it is measured and laid out
            // by hand below.
            val layout = mRootView.localLayoutInflater.inflate(R.layout.view_wechat_circle_share_goods, null)
            val ivPic = layout.findViewById<ImageView>(R.id.iv_goods_pic)
            val ivVedio = layout.findViewById<ImageView>(R.id.iv_video)
            val ivQr = layout.findViewById<ImageView>(R.id.iv_share_qr)
            val ivMini = layout.findViewById<ImageView>(R.id.iv_share_mini)
            val tvName = layout.findViewById<TextView>(R.id.tv_name)
            val tvPrice = layout.findViewById<TextView>(R.id.tv_price)
            val tvService = layout.findViewById<TextView>(R.id.tv_service)
            tvName.text = goodsBean?.title ?: ""
            tvPrice.text = buildPriceTip(goodsBean, layout.context, goldName)
            tvService.text = layout.context.getString(R.string.service_year_format, UIUtils.getTSServiceYear())
            ivVedio.visibility = if (hasvedio) View.VISIBLE else View.GONE
            // 应用下载二维码
            Glide.with(ivVedio.context).load(mSharePolicy?.shareContent?.catLogoBitmap).into(ivQr)
            // 商品图片加载完成后生成分享图
            Glide.with(ivVedio.context).asBitmap().load(mSharePolicy?.shareContent?.bitmap)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // A null or failed goods bitmap stops the share here with a failure snack,
                        // and nothing is posted.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            mRootView.showSnackErrorMessage(mRootView.getString(R.string.share_fail))
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            ivPic.setImageBitmap(resource)
                            // 小程序二维码
                            val miniQrBytes = stringMap["responseBody"] as ByteArray?
                            if (miniQrBytes != null) {
                                // The mini QR bytes from buildShareBitmap are decoded in full,
                                // from offset 0 to the array's length.
                                ivMini.setImageBitmap(BitmapFactory.decodeByteArray(miniQrBytes, 0, miniQrBytes.size))
                            }

                            // 将分享布局绘制成图片
                            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            // UNSPECIFIED lets the detached layout take its natural content size;
                            // without measure and layout, its width and height would be zero, and
                            // createBitmap rejects a zero size.
                            layout.measure(unspecified, unspecified)
                            layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
                            val shareBitmap = Bitmap.createBitmap(layout.measuredWidth, layout.measuredHeight, Bitmap.Config.ARGB_8888)
                            // Draws the whole view tree into the ARGB_8888 bitmap through a Canvas
                            // backed by it.
                            layout.draw(Canvas(shareBitmap))

                            // The poster replaces the shared bitmap, so shareMoment sends the
                            // composed image rather than the plain goods photo.
                            mSharePolicy?.shareContent?.bitmap = shareBitmap
                            mSharePolicy?.shareMoment(mRootView.activity, l)
                        }
                    })
        }

    }
}
