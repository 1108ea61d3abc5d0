/*
 * Presenter for the knowledge detail screen: it loads the item, edits it (delete, publish, pin),
 * toggles collection and follow state, buys it, and shares it. Every network call subscribes
 * through addSubscrebe, and results reach the screen through mRootView. Buying creates an order
 * first, then sends it to Alipay, WeChat or a direct purchase path, and each path ends with
 * buySuccessed. Sharing must start with share(), which builds mUmengSharePolicy. Later callbacks,
 * including the moments image built from the mini program code and the download QR code, read
 * their content from that policy.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository

import java.io.IOException
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import okhttp3.ResponseBody

import org.simple.eventbus.Subscriber

import retrofit2.HttpException

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 认知详情presenter
 */

@FragmentScoped
class KownledgeDetailContanerPresenter @Inject
/**
 * Dagger injects the view through the constructor and fills kownledgeRepository by field injection
 * afterwards, so the repository must not be touched during construction.
 */
constructor(rootView: KownledgeDetailContanerContract.View)
    : AppBasePresenter<KownledgeDetailContanerContract.View>(rootView),
        KownledgeDetailContanerContract.Presenter, OnShareCallbackListener {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    // Holds the detail request that is in flight. getCurrentKownledgeDetail checks it so that two
    // detail loads never overlap.
    private var mCurrentKownledgeSubscription: Subscription? = null
    // Built lazily by share() and reused afterwards. The moments image code reads and rewrites its
    // shareContent, so share() has to run before any share callback.
    private var mUmengSharePolicy: UmengSharePolicyImpl? = null

    // If an earlier detail request is still subscribed, the call returns without sending a new
    // one. A refresh asked for by publishKown or the pin methods is therefore dropped while a load
    // is still pending.
    override fun getCurrentKownledgeDetail(data: KownledgeBean) {
        mCurrentKownledgeSubscription?.run {
            if (!this.isUnsubscribed) {
                return
            }
        }
        mCurrentKownledgeSubscription = kownledgeRepository
                .getKownledgeById(data.id.toString(), mRootView.getWithExtras())
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // A non-empty deleted_at marks the item as removed even when the request
                        // itself succeeds.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            notifyKownledgeDeleted()
                        } else {
                            // isBuy is false only when the current user is the author and
                            // chapters_count is 0. For example, author 7 viewing their own item
                            // with 3 chapters still gets true.
                            val isBuy = (data.author_id != AppApplication.getMyUserIdWithdefault() || data.chapters_count != 0L) // 是作者也需要购买
                            mRootView.updateCurrentKownledge(data, isBuy)
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // The server reports a removed item as a 404. That case goes to the
                        // deleted view instead of an error snack.
                        if (code == 404) {
                            notifyKownledgeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        // A 404 can also arrive as an HttpException, so the same deleted handling
                        // is repeated here.
                        if (throwable is HttpException && throwable.code() == 404) {
                            notifyKownledgeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }
                })

        addSubscrebe(mCurrentKownledgeSubscription)
    }

    /**
     * 认知已经被删除
     */
    private fun notifyKownledgeDeleted() {
        mRootView.kownledgeHasBeDeleted()
    }

    // Sends the delete request and only shows a success or error snack. Leaving the screen after
    // deletion is up to the view.
    override fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean) {
        val sendGoodsDataBean = SendGoodsDataBean()
        sendGoodsDataBean.deleted = true
        sendGoodsDataBean.goodsId = kownledgeBean.id
        addSubscrebe(kownledgeRepository.delKownledge(kownledgeBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun doCollect(kownledgeBean: KownledgeBean) {
        // isLiked is the current state. On success the view gets the new state, and on failure or
        // error it is reset to the old state, because it may already have been changed.
        if (kownledgeBean.isLiked) {
            // 取消收藏
            addSubscrebe(
                    kownledgeRepository.unCollectKownledge(kownledgeBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
            )
        } else {
            // 收藏
            addSubscrebe(
                    kownledgeRepository.collectKownledge(kownledgeBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
            )
        }
    }

    // Shows a loading snack, then builds an observable that creates the order on the io scheduler.
    // The pay type decides who subscribes to it, so nothing runs until one of the branches below
    // subscribes.
    override fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mPayScore: Int?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        val observable = Observable.just(AppApplication.getmCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap {
                    val createKownRequestBean = CreateKownRequestBean()
                    createKownRequestBean.pay_score = mPayScore
                    createKownRequestBean.knowledge_id = mKownledgeBean.id
                    // Only the two known pay types set pay_method. Any other value, including
                    // null, sends the order with pay_method unset.
                    if (mPayType == "AlipayOrder") {
                        createKownRequestBean.pay_method = "Alipay_AopApp"
                    } else if (mPayType == "WechatOrder") {
                        createKownRequestBean.pay_method = "WechatPay_App"
                    }
                    kownledgeRepository.createKownOrder(createKownRequestBean)
                }

        // Alipay and WeChat need their SDK step after the order is created. Any other type is
        // treated as paid once the order request succeeds.
        when (mPayType) {
            "AlipayOrder" -> {
                payAlipay(observable)
            }
            "WechatOrder" -> {
                payWechat(observable)
            }
            else -> {
                addSubscrebe(observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(buySubscriber()))
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun payAlipay(observable: Observable<KownledgeOrderBean>) {
        // payV2 blocks until the Alipay screen returns, so it must run off the main thread. The
        // cast assumes the view is a TSFragment that is still attached to an activity.
        addSubscrebe(observable
                .observeOn(Schedulers.io())
                .flatMap {
                    val result = PayTask(((mRootView as TSFragment<*>).activity)).payV2(it.pay_data.sign, true)
                    // The result map only carries the SDK's fields. The order id is added so the
                    // next step can look the order up again.
                    result["orderId"] = it.id.toString()
                    Observable.just(result)
                }
                .flatMap {
                    var orderObservable: Observable<KownledgeOrderBean>
                    // Only the two listed status strings lead to fetching the order again. Any
                    // other status throws, and buySubscriber shows the status followed by the memo
                    // as the error text.
                    when (it["resultStatus"]) {
                        "9000" -> {
                            orderObservable = kownledgeRepository.getKownOrderById(it["orderId"]!!.toLong())
                        }
                        "8000" -> {
                            orderObservable = kownledgeRepository.getKownOrderById(it["orderId"]!!.toLong())
                        }
                        else -> {
                            throw IllegalArgumentException(it["resultStatus"] + it["memo"])
                        }
                    }
                    orderObservable
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(buySubscriber()))
    }

    /**
     * 微信支付
     */
    private fun payWechat(observable: Observable<KownledgeOrderBean>) {
        // Only creates the order and hands it to the WeChat SDK. The payment result comes back
        // later through wxPayResult over the event bus, not through this subscriber.
        addSubscrebe(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onSuccess(data: KownledgeOrderBean) {
                        val payData = data.pay_data
                        val activity = (mRootView as TSFragment<*>).activity
                        // The app id is registered before sendReq, and every PayReq field is
                        // copied from the order's pay_data.
                        val api = WXAPIFactory.createWXAPI(activity?.applicationContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val req = PayReq()
                        req.appId = UmengConfig.WEIXIN_APPID
                        req.partnerId = payData.partnerid
                        req.prepayId = payData.prepayid
                        req.packageValue = payData.packagestr
                        req.nonceStr = payData.noncestr
                        req.timeStamp = payData.timestamp
                        req.sign = payData.sign
                        api.sendReq(req)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                    }
                }))
    }

    /**
     * 购买订阅的处理
     */
    private fun buySubscriber(): BaseSubscribeForV2<KownledgeOrderBean> {
        // Shared end point for direct and Alipay purchases. On success it deducts the order's
        // total_score from the cached user score before telling the view.
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onSuccess(data: KownledgeOrderBean) {
                val totalScore = data.total_score
                // A total_score of 30 calls updateCurrentUserScore(-30). A score of 0 leaves the
                // cache untouched.
                if (totalScore.toLong() > 0) {
                    AppApplication.updateCurrentUserScore(-(totalScore.toLong().toInt()))
                }
                mRootView.buySuccessed()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)

                // Checks run in order: first the recharge prompt when isNeedRecharge reports true,
                // then the throwable's own message (for example the Alipay status text), and last
                // the generic network error.
                if (isNeedRecharge(throwable)) {
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.to_recharge))
                    return
                }

                if (!throwable?.message.isNullOrEmpty()) {
                    mRootView.showSnackErrorMessage(throwable?.message)
                    return
                }

                mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
            }
        }
    }


    // Sends the follow toggle through the user repository and refreshes the view on each emission.
    // Only an onNext handler is given.
    override fun handleUserFollowState(userInfo: UserInfoBean) {
        addSubscrebe(
                getUserInfoRepository()
                        .handleUserFollow(userInfo)
                        .subscribe { mRootView.updateFollowState() }
        )
    }

    // Called by the share policy when the user picks a platform that this presenter handles
    // itself. Any platform other than the two WeChat targets shows the share failure snack.
    override fun onCustomCallBack(share: Share?) {

        when (share) {
            // Moments sharing first builds a composed image. The Subscription is registered so
            // that it is cancelled with the presenter.
            Share.WEIXIN_CIRCLE -> addSubscrebe(
                    shareKownledgeToWeixinCicle(mUmengSharePolicy,
                            mRootView as TSFragment<*>,
                            this)
            )
            Share.WEIXIN -> {
                // The shareContent already set in share() is used unchanged for a WeChat chat
                // share.
                mUmengSharePolicy?.shareWechat((mRootView as Fragment).activity, this);
            }
            else -> {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
            }
        }
    }

    // Publishes by sending an edit whose only set field is status 1, then reloads the detail so
    // the view shows the new state.
    override fun publishKown(mKownledgeBean: KownledgeBean) {
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.status = 1
        addSubscrebe(kownledgeRepository.editKownledge(mKownledgeBean.id.toString(), sendKownledgeBean)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        getCurrentKownledgeDetail(mKownledgeBean)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    // Sends an edit with topped set to the negation of topToAll, then reloads the detail on
    // success.
    override fun topAllOrCancel(topToAll: Boolean, kownledgeBean: KownledgeBean) {
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.topped = !topToAll
        addSubscrebe(kownledgeRepository.editKownledge(kownledgeBean.id.toString(), sendKownledgeBean)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        getCurrentKownledgeDetail(kownledgeBean)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    // Same flow as topAllOrCancel, but it writes category_topped from the negation of
    // topToClassify.
    override fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean) {
        val sendKownledgeBean = SendKownledgeBean()
        sendKownledgeBean.category_topped = !topToClassify
        addSubscrebe(kownledgeRepository.editKownledge(kownledgeBean.id.toString(), sendKownledgeBean)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        getCurrentKownledgeDetail(kownledgeBean)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    // Creates the policy the first time and registers this presenter for callbacks each time. It
    // then fills the content that every share target reads and opens the share panel.
    override fun share(mKownledgeBean: KownledgeBean, drawable2BitmapWithWhiteBg: Bitmap?) {

        if (mUmengSharePolicy == null) {
            // The policy is tied to the activity of the first call, because later calls reuse it.
            mUmengSharePolicy = UmengSharePolicyImpl((mRootView as TSFragment<*>).activity)
        }
        mUmengSharePolicy?.setOnShareCallbackListener(this)
        val shareContent = TSShareContent()
        shareContent.type = 10


        // The bitmap given here is later loaded into the moments image and then replaced by the
        // composed image in getWechatKownledgeShareImage2.
        shareContent.bitmap = drawable2BitmapWithWhiteBg
        shareContent.title = mKownledgeBean.title
        shareContent.content = mKownledgeBean.intro
        shareContent.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mKownledgeBean.id)

        shareContent.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN, mKownledgeBean.id)

        mUmengSharePolicy?.setShareContent(shareContent)
        mUmengSharePolicy?.showShare((mRootView as TSFragment<*>).activity, arrayListOf())
    }

    // Inflates a share layout without a parent and fills it from the current item. It waits for
    // the cover image to load, then draws the layout into a bitmap, which is shared to moments in
    // place of the cover.
    fun getWechatKownledgeShareImage2(stringMap: HashMap<String, Any?>) {
        val kownledge = mRootView.getKownledge()
        val inflater = mRootView.getLocalLayoutInflater()
        // Passing no parent gives the layout no layout params from a container. It is only
        // measured and drawn off screen.
        val linearLayout = inflater.inflate(R.layout.view_wechat_circle_share_kownledge, null)
        val ivPic = linearLayout.findViewById<ImageView>(R.id.iv_pic)
        val ivQrCode = linearLayout.findViewById<ImageView>(R.id.iv_share_qr)
        val ivCrrCodeMini = linearLayout.findViewById<ImageView>(R.id.iv_share_mini)
        val tvName = linearLayout.findViewById<TextView>(R.id.tv_name)
        val tvSub = linearLayout.findViewById<TextView>(R.id.tv_sub)
        val tvService = linearLayout.findViewById<TextView>(R.id.tv_service)
        val tvGold = linearLayout.findViewById<TextView>(R.id.tv_gold)
        val tvGoldName = linearLayout.findViewById<TextView>(R.id.tv_gold_name)
        val tvDes = linearLayout.findViewById<TextView>(R.id.tv_des)


        tvName.text = kownledge.title ?: ""
        tvSub.text = kownledge.subtitle ?: ""
        tvGold.text = kownledge.score.toString()
        tvGoldName.text = getGoldName()
        tvDes.text = kownledge.intro

        tvService.text = mContext.getString(R.string.service_year_format, UIUtils.getTSServiceYear())

        // catLogoBitmap is the download QR code that shareKownledgeToWeixinCicle sets before this
        // method runs. If it was never set, Glide loads null into this view.
        Glide.with(linearLayout.context)
                .load(mUmengSharePolicy?.shareContent?.catLogoBitmap)
                .into(ivQrCode);

        // Everything after this load runs in onResourceReady. If the cover fails to load, no image
        // is drawn or shared, and the loading snack is not dismissed here.
        Glide.with(linearLayout.context)
                .load(mUmengSharePolicy?.shareContent?.bitmap)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ivPic.setImageDrawable(resource)
                        // 小程序码
                        val qrBytes = stringMap["responseBody"] as? ByteArray
                        if (qrBytes != null) {
                            ivCrrCodeMini.setImageBitmap(BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.size))
                        }
                        // 将分享视图绘制成图片后分享到朋友圈
                        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        linearLayout.layout(0, 0, linearLayout.measuredWidth, linearLayout.measuredHeight)
                        val shareBitmap = Bitmap.createBitmap(linearLayout.measuredWidth, linearLayout.measuredHeight, Bitmap.Config.ARGB_8888)
                        linearLayout.draw(Canvas(shareBitmap))
                        mRootView.dismissSnackBar()
                        // Replaces the cover in the shared content with the composed image, so
                        // shareMoment sends the drawn layout.
                        mUmengSharePolicy?.shareContent?.bitmap = shareBitmap
                        mUmengSharePolicy?.shareMoment((mRootView as TSFragment<*>).activity, this@KownledgeDetailContanerPresenter)
                    }
                })
    }

    /**
     * 获取小程序二维码
     */
    fun shareKownledgeToWeixinCicle(mSharePolicy: SharePolicy?
                                    , tsFragment: TSFragment<*>,
                                    l: OnShareCallbackListener?): Subscription {
        // Gets a mini program token, then fetches the mini program code for this item on the io
        // scheduler. The map step also creates the download QR code and stores it in the policy's
        // content. The returned Subscription must be registered by the caller.
        val kownledge = mRootView.getKownledge()
        tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state));
        return AppApplication.getContext().authRepository
                .miniToken
                .observeOn(Schedulers.io())
                .flatMap<ResponseBody> {
                    // A non-zero errcode emits null, and the map step turns that into an
                    // exception, so the user sees the share failure snack.
                    if (it.errcode == 0) {
                        val scene = UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(kownledge.id)
                        var tempUrl = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_KOWN
                        return@flatMap AppApplication.getContext().authRepository.getMiniQR(it.access_token, scene, tempUrl);
                    }
                    Observable.just(null)
                }
                .observeOn(Schedulers.io())
                .map {
                    if (it == null) {
                        throw NullPointerException("error data")
                    }

                    val stringMap = HashMap<String, Any?>()
                    try {
                        // The code endpoint returns either image bytes or a JSON error body. The
                        // content type decides which way to read it. A null content type makes the
                        // assertion throw, and that error also ends in the failure snack.
                        if ("image" == it.contentType()!!.type()) {
                            try {
                                stringMap["responseBody"] = it.bytes()
                            } catch (ignored: IOException) {
                                ignored.printStackTrace()
                                throw IllegalStateException("error data:" + ignored.message)
                            }
                        } else {
                            // If the JSON cannot be parsed, the error is only printed and the bean
                            // stays null. The step then goes on without a mini program code
                            // instead of failing.
                            var miniQRResponseBean: MiniQRResponseBean? = null
                            try {
                                val gson = Gson()
                                miniQRResponseBean = gson.fromJson(it.string(), MiniQRResponseBean::class.java)
                            } catch (jsonE: Exception) {
                                jsonE.printStackTrace()
                            }

                            if (miniQRResponseBean != null && miniQRResponseBean.errcode != 0) {
                                throw IllegalStateException(miniQRResponseBean.errcode.toString() + ": " + miniQRResponseBean.errmsg)
                            }
                        }

                        // The download QR code is built from the configured download URL, 58dp
                        // wide, with the app icon as its logo, and stored as catLogoBitmap for the
                        // image layout.
                        val content: String? = SystemRepository.getAppConfigBean(mContext).invite?.app_download_url;
                        val qrcode = QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(mContext, 58f), Color.parseColor("#000000"),
                                BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon));
                        mSharePolicy?.shareContent?.setCatLogoBitmap(qrcode)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    stringMap
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                    override fun onFailure(message: String?, code: Int) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }

                    override fun onException(throwable: Throwable?) {
                        tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                    }

                    // Runs on the main thread, where the share layout can be inflated and drawn.
                    override fun onSuccess(stringMap: HashMap<String, Any?>) {
                        getWechatKownledgeShareImage2(stringMap)
                    }
                })
    }

    override fun onStart(share: Share?) {

    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    // A completed share first runs the app's share task, then shows the success snack.
    override fun onSuccess(share: Share, resourceId: Long?) {
        TSShareContent.doShareTaskWhenShareSuccess(AppApplication.getContext())
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    // Must stay true, or wxPayResult never receives the WeChat payment result.
    override fun useEventBus(): Boolean {
        return true
    }

    // Receives the WeChat payment outcome posted under this tag. Code 0 ends the purchase as
    // successful, and code -2 shows the cancel text. Any other code only dismisses the loading
    // snack, with no error shown.
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            mRootView.buySuccessed()
        } else if (wxPayResult.code == -2) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle))
        } else {
            mRootView.dismissSnackBar()
        }
    }
}
