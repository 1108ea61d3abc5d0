/*
 * Drives an information article's detail page: it loads the article, switches its collect and like
 * states, and builds its share actions. Each request is subscribed here and passed to
 * addSubscription, and results come back through small inner subscribers that turn the tapped
 * button back on and push the updated bean to the view. Sharing runs in stages: share optionally
 * fetches the first content image, then showInfoShare opens the share panel with this presenter as
 * listener. Choosing Moments runs shareInfoToWeixinCicle2, which stores the QR and avatar images
 * on the share content; getWechatCircleShareInfoImage2 then lays out a card whose listener draws
 * it to a bitmap and shares it.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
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
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import okhttp3.ResponseBody

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

/**
 * One instance per fragment scope; the root view must also be a TSFragment, because the share
 * steps cast it to reach its activity.
 */
@FragmentScoped
class InfoDetailPresenter @Inject
constructor(rootView: InfoDetailContract.View) : AppBasePresenter<InfoDetailContract.View>(rootView), InfoDetailContract.Presenter,
    OnShareCallbackListener {
    // Injected after construction, so it is only usable once injection has run and before any
    // request method is called.
    @Inject lateinit var infoRepository: InfoRepository
    // Null until showInfoShare first runs; the later share steps reach it through ?. so they do
    // nothing while it is still null.
    private var mSharePolicy: UmengSharePolicyImpl? = null

    override fun updateCurrentInfo(infoId: Long) {
        // The article is requested with the relation list passed as the second argument, and the
        // result replaces the page's article through updateInfo.
        val subscription =
            infoRepository.getInfo(infoId, "author.verification,category").subscribe(object : BaseSubscribeForV2<InfoBean>() {
                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    // A 404 means the article no longer exists, so the page switches to its
                    // deleted state instead of showing the message.
                    if (code == 404) {
                        mRootView.infoHasBeDeleted()
                    } else {
                        mRootView.showSnackErrorMessage(message)
                    }
                }

                override fun onSuccess(infoBean: InfoBean) {
                    mRootView.updateInfo(infoBean)
                }

                override fun onException(throwable: Throwable) {
                    mRootView.onResponseError(throwable)
                }
            })
        addSubscription(subscription)
    }

    /**
     * 收藏资讯
     */
    override fun handleCollect(mInfoBean: InfoBean) {
        val observable: Observable<*>
        // The request follows the current flag: not favorited sends a favorite, favorited sends a
        // delete; the bean itself changes only when HandleCollectSubscriber succeeds.
        observable = if (!mInfoBean.isFavorited) {
            infoRepository.favoriteInfo(mInfoBean.id.toLong())
        } else {
            infoRepository.deleteFavoriteInfo(mInfoBean.id.toLong())
        }
        observable
            .doOnSubscribe { mRootView.setCollectClickEnable(false) }
            .subscribe(HandleCollectSubscriber(mInfoBean, this))
            .apply { addSubscription(this) }
    }

    override fun handleLike(mInfoBean: InfoBean) {
        val observable: Observable<*>
        // Same choice as handleCollect, made from isLiked; HandleLikeSubscriber flips the flag
        // only on success.
        observable = if (!mInfoBean.isLiked) {
            infoRepository.likedInfo(mInfoBean.id.toLong())
        } else {
            infoRepository.deleteLikedInfo(mInfoBean.id.toLong())
        }
        observable
            .doOnSubscribe { mRootView.setLikeClickEnable(false) }
            .subscribe(HandleLikeSubscriber(mInfoBean, this))
            .apply { addSubscription(this) }
    }

    override fun share(mInfoBean: InfoBean) {
        // Only an article with content media fetches a cover image; otherwise the share panel
        // opens at once with no bitmap.
        if (mInfoBean.content_medias != null && !mInfoBean.content_medias.isEmpty()) {
            Observable.just(mInfoBean)
                .observeOn(Schedulers.io())
                .map {
                    var resource: Bitmap? = null
                    try {
                        // The first media item is cast to GoodsBean.MediaBean, and Int.MIN_VALUE
                        // is Glide's original-size marker, so the bitmap keeps its source
                        // dimensions.
                        resource = Glide.with(mContext)
                            .asBitmap()
                            .load((mInfoBean.content_medias[0] as GoodsBean.MediaBean).image?.url.toString())
                            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                            .get()
                    } catch (e: Exception) {
                        // A failed load leaves resource null, so the share still opens, just
                        // without an image.
                        e.printStackTrace()
                    }
                    resource
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showInfoShare(mInfoBean, it) }
                .apply { addSubscription(this) }
            // Returning here keeps the no-image fallback below from opening a second share panel.
            return
        }
        showInfoShare(mInfoBean, null)
    }

    private fun showInfoShare(mInfoBean: InfoBean, bitmap: Bitmap?) {
        if (mSharePolicy == null) {
            // Built once with the fragment's activity and reused for every later share from this
            // page.
            mSharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }
        // The listener is set on every call, so share results always reach this presenter's
        // callbacks.
        mSharePolicy!!.setOnShareCallbackListener(this)
        val shareContent: ShareContent = TSShareContent()
        shareContent.setBitmap(bitmap)
        shareContent.setType(5)
        shareContent.setTitle(mInfoBean.title)
        shareContent.setContent(mInfoBean.summary)
        // The web link and the mini program path are both built from the article id, so each share
        // target opens the same article.
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/consultation?", mInfoBean.id))
        shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(
            UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO,
            mInfoBean.id
        ))
        mSharePolicy?.setShareContent(shareContent)
        mSharePolicy?.showShare((mRootView as TSFragment<*>).activity, ArrayList<UmengSharePolicyImpl.ShareBean>())
    }

    override fun onStart(share: Share?) {}
    override fun onSuccess(share: Share, resourceId: Long?) {
        // A successful share runs the shared share-success task and then confirms to the user.
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onCustomCallBack(share: Share?) {
        // With no article loaded, neither custom share can build its content, so both end with the
        // failure message.
        if (mRootView.getInfo() == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        // WeChat shares directly; Moments first runs the multi-step card preparation, whose
        // subscription is tracked like the others; any other target is ignored here.
        when (share) {
            Share.WEIXIN -> mSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            Share.WEIXIN_CIRCLE -> addSubscription(
                shareInfoToWeixinCicle2(
                    mSharePolicy,
                    mRootView as TSFragment<*>,
                    this
                )
            )
            else -> {
            }
        }
    }

    fun getWechatCircleShareInfoImage2(stringMap: HashMap<String, Any?>) {
        val layoutInflater = mRootView.localLayoutInflater
        // Inflated with no parent, so the card is never attached to the screen; it is only
        // measured and drawn into a bitmap later.
        val shareView = layoutInflater.inflate(
            R.layout.view_wechat_circle_share_view_info,
            null
        )
        val ivGoodsPic = shareView.findViewById<ImageView>(com.evratix.yayou.R.id.iv_goods_pic)
        val nestedScrollView = shareView.findViewById<NestedScrollView>(R.id.sc_content)
        val svShareQr: ImageView = shareView.findViewById(R.id.iv_share_qr)
        val svShareMini: ImageView = shareView.findViewById(R.id.iv_share_mini)
        val tvService = shareView.findViewById<TextView>(R.id.tv_service)
        val ivLiveCover = shareView.findViewById<ImageView>(R.id.iv_live_cover)
        // A default cover is set first and replaced only when the previous step stored the
        // author's avatar bytes.
        ivLiveCover.setImageResource(R.mipmap.pic_default_secret)
        val tvName = shareView.findViewById<TextView>(com.youth.banner.R.id.tv_name)
        tvName.text = mRootView.getInfo()?.title ?: ""
        tvService.text = mContext.getString(R.string.service_year_format, UIUtils.getTSServiceYear())
        // 获取分享二维码
        Glide.with(ivGoodsPic.context)
            .load(mSharePolicy?.getShareContent()?.getCatLogoBitmap())
            .into(svShareQr)
        if (mSharePolicy?.getShareContent()?.getBytes() != null) {
            Glide.with(ivGoodsPic.context)
                .load(mSharePolicy?.getShareContent()?.getBytes())
                .into(ivLiveCover)
        }
        val screenWidth = DeviceUtils.getScreenWidth(shareView.context)
        val screenHeight = DeviceUtils.getScreenHeight(shareView.context)
        // 内容高度不固定，所以需要判断是否滑动
        val convert = ConvertUtils.dp2px(mContext, (mRootView.getWebViewHegiht() + 280).toFloat())
        var isScroll = 0
        if (convert > screenHeight) {
            isScroll = 1
        }
        // The article body is captured from the live web view, so the page must still hold the
        // rendered article when this runs.
        val rembedImages = TSRichTextEditor.captureWebView(mRootView.getInfoWebView())
        // isScroll picks the override size, and the result goes to
        // GetWechatCircleShareInfoImageListener along with the card's views and sizes.
        Glide.with(ivGoodsPic.context)
            .load(rembedImages)
            .override(if (isScroll == 1) -1 else Int.MIN_VALUE)
            .into(
                GetWechatCircleShareInfoImageListener(
                    ivGoodsPic, stringMap,
                    svShareMini, nestedScrollView, screenWidth, convert, this
                )
            )
    }

    fun shareInfoToWeixinCicle2(
        sharePolicy: SharePolicy?,
        fragment: TSFragment<*>,
        listener: OnShareCallbackListener?
    ): Subscription {
        // Read once on the calling thread; the io steps below use this captured bean rather than
        // asking the view again.
        val infoBean = mRootView.getInfo()
        // The loading message shown here is dismissed by ShareInfoToWeixinCicleSubscriber when the
        // card data is ready.
        fragment.showSnackLoadingMessage(fragment.getString(R.string.loading_state))
        return AppApplication.getContext().authRepository.miniToken// 获取小程序token
            .observeOn(Schedulers.io())
            .flatMap(Func1<MiniToken, Observable<ResponseBody?>> { miniToken ->
                if (miniToken.errcode == 0) {
                    val scene = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(infoBean?.id)
                    // 获取小程序码
                    return@Func1 AppApplication.getContext().authRepository.getMiniQR(
                        miniToken.access_token,
                        scene,
                        UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_INFO
                    )
                } else {
                    return@Func1 Observable.just<ResponseBody?>(null)
                }
            })
            .observeOn(Schedulers.io())
            .map { body ->
                val responseBody: ResponseBody =
                    Objects.requireNonNull<ResponseBody>(
                        body,
                        "error data"
                    )
                val map = HashMap<String, Any?>()
                try {
                    // An image reply is the mini program code itself; its bytes are stored under
                    // the responseBody key that the card listener reads, and the non-null
                    // assertion means a reply without a content type fails the chain.
                    if ("image" == responseBody.contentType()!!.type()) {
                        try {
                            // bytes() consumes the body, so it is read here only once.
                            map["responseBody"] = responseBody.bytes()
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                            throw IllegalStateException("error data:" + e1.message)
                        }
                    } else {
                        var miniQR: MiniQRResponseBean? = null
                        try {
                            // A non-image reply is parsed as an error body; if parsing fails,
                            // miniQR stays null and the card is built without a mini program code.
                            miniQR = Gson().fromJson(
                                responseBody.string(),
                                MiniQRResponseBean::class.java
                            )
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        if (miniQR != null && miniQR.errcode != 0) {
                            // A parsed, non-zero errcode ends the chain with the code and message
                            // in the exception text.
                            throw IllegalStateException(miniQR.errcode.toString() + ": " + miniQR.errmsg)
                        }
                    }
                    // 获取二维码
                    val systemConfigBean = SystemRepository.getAppConfigBean(mContext).invite
                    // The QR encodes the configured app download URL at 58 dp, with the app icon
                    // decoded as its centre logo.
                    val codeBitmap = QRCodeEncoder.syncEncodeQRCode(
                        systemConfigBean?.app_download_url,
                        BGAQRCodeUtil.dp2px(mContext, 58F),
                        Color.parseColor("#000000"),
                        BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon)
                    )
                    sharePolicy?.getShareContent()?.setCatLogoBitmap(codeBitmap)
                    // The avatar is loaded blocking at 200 by 200 and stored as bytes;
                    // ExecutionException or InterruptedException from get() is only printed, and
                    // the map is still emitted.
                    if (infoBean?.author?.avatar?.url != null) {
                        val bit =
                            Glide.with(mContext).asBitmap().load(infoBean.author?.avatar?.url ?: "")
                                .submit(200, 200).get()
                        val buff = BaseDynamicPresenter.getBitmap2Bytes(bit)
                        sharePolicy?.getShareContent()?.setBytes(buff)
                    }
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Can be empty, when the reply was not an image, and the card step then simply
                // skips the mini program code.
                map
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShareInfoToWeixinCicleSubscriber(fragment, this))
    }

    /**
     * Ends a collect request: the article takes its new collect state, or the error is shown.
     */
    inner class HandleCollectSubscriber(private val infoBean: InfoBean, private val presenter: InfoDetailPresenter) :
        BaseSubscribeForV2<Any?>() {
        override fun onSuccess(data: Any?) {
            // The local flag is flipped only after the server accepted the change, and the message
            // is picked from the new state.
            infoBean.setFavorited(!infoBean.isFavorited)
            mRootView.setCollectClickEnable(true)
            mRootView.updateInfo(infoBean)
            mRootView.showSnackSuccessMessage(presenter.mContext.getString(
                if (infoBean.isFavorited) R.string.collect_success else R.string.cancel_collect_success))
        }

        override fun onFailure(message: String, code: Int) {
            mRootView.setCollectClickEnable(true)
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable) {
            mRootView.setCollectClickEnable(true)
            mRootView.onResponseError(throwable)
        }
    }

    /**
     * Ends a like request: the article takes its new like state, or the error is shown.
     */
    inner class HandleLikeSubscriber(private val infoBean: InfoBean, private val presenter: InfoDetailPresenter) :
        BaseSubscribeForV2<Any?>() {
        override fun onSuccess(data: Any?) {
            // As with collecting, the flag changes only on success, and then the page is redrawn
            // from the updated bean.
            infoBean.setLiked(!infoBean.isLiked)
            mRootView.setLikeClickEnable(true)
            mRootView.updateInfo(infoBean)
        }

        override fun onFailure(message: String, code: Int) {
            mRootView.setLikeClickEnable(true)
            mRootView.showSnackErrorMessage(message)
        }

        override fun onException(throwable: Throwable) {
            mRootView.setLikeClickEnable(true)
            mRootView.onResponseError(throwable)
        }
    }

    /**
     * Ends the Moments share's preparation: with the mini program code in hand the share card is
     * drawn; a failure is shown on the page.
     */
    inner class ShareInfoToWeixinCicleSubscriber(private val fragment: TSFragment<*>, private val presenter: InfoDetailPresenter) :
        BaseSubscribeForV2<HashMap<String, Any?>>() {
        override fun onSuccess(data: HashMap<String, Any?>) {
            // Clears the loading message before the card is built and shared.
            fragment.dismissSnackBar()
            presenter.getWechatCircleShareInfoImage2(data)
        }

        override fun onFailure(message: String, code: Int) {
            fragment.showSnackWarningMessage(fragment.getString(R.string.share_fail))
        }

        override fun onException(throwable: Throwable) {
            fragment.showSnackWarningMessage(fragment.getString(R.string.share_fail))
        }
    }

    /**
     * Takes the captured article body: puts it and the mini program code on the card, draws the
     * card at the screen's width (the article's height when it is taller than the screen) and
     * shares it to Moments.
     */
    inner class GetWechatCircleShareInfoImageListener(
        private val ivGoodsPic: ImageView,
        private val stringMap: HashMap<String, Any?>,
        private val svShareMini: ImageView,
        private val nestedScrollView: NestedScrollView,
        private val screenWidth: Int,
        private val contentHeight: Int,
        private val presenter: InfoDetailPresenter
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            ivGoodsPic.setImageDrawable(resource)
            // Present only when the mini program code request returned an image.
            val code = stringMap["responseBody"] as ByteArray?
            if (code != null) {
                svShareMini.setImageBitmap(BitmapFactory.decodeByteArray(code, 0, code.size))
            }
            // The card may grow to the larger of the content height and the screen height; with
            // content 2640 px and a 2400 px screen the limit is 2640, while with content 1500 px
            // it is 2400, and AT_MOST still lets the card be shorter.
            val height = Math.max(contentHeight, DeviceUtils.getScreenHeight(nestedScrollView.context))
            nestedScrollView.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            )
            // An off-screen view needs both measure and layout before drawing, or it has no size
            // and its children have no positions.
            nestedScrollView.layout(0, 0, nestedScrollView.measuredWidth, nestedScrollView.measuredHeight)
            // ARGB_8888 takes four bytes per pixel, so a 1080 by 2640 card needs about 11.4 MB.
            val shareBitmap = Bitmap.createBitmap(
                nestedScrollView.measuredWidth, nestedScrollView.measuredHeight, Bitmap.Config.ARGB_8888)
            nestedScrollView.draw(Canvas(shareBitmap))
            mSharePolicy?.getShareContent()?.setBitmap(shareBitmap)
            // Passing the presenter as listener routes the Moments result to the same onSuccess,
            // onError and onCancel callbacks as the other shares.
            mSharePolicy?.shareMoment((mRootView as Fragment).activity, presenter)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
