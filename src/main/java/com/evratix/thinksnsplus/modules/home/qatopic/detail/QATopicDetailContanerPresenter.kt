/*
 * Presents a Q&A topic detail screen. It loads the topic from the repository or the local cache,
 * merges it with the copy the view already shows, caches it, and broadcasts title or description
 * changes. It also drives sharing through an Umeng share policy that share() creates on first use.
 * The share panel calls back onCustomCallBack. WeChat friends are sent straight away. Moments
 * first fetches a mini-program token and QR image, then builds a default QR bitmap, then renders a
 * layout to a bitmap and shares that. The Moments steps read the policy's shareContent, so share()
 * must run first. A 404 response removes the cached topic and tells the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail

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
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniQRResponseBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.share.TSShareContent
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import okhttp3.ResponseBody
import org.simple.eventbus.EventBus
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as the share callback listener for its own share policy, so the success, cancel and error
 * outcomes all end up as snack messages on the view.
 */
@FragmentScoped
class QATopicDetailContanerPresenter @Inject constructor(rootView: QATopicDetailContanerContract.View) :
    AppBasePresenter<QATopicDetailContanerContract.View>(rootView), QATopicDetailContanerContract.Presenter,
    OnShareCallbackListener {

    @Inject
    lateinit var mQATopicListBeanGreenDao: QATopicListBeanGreenDaoImpl
    @Inject
    lateinit var mDynamicDetailBeanGreenDao: DynamicDetailBeanGreenDaoImpl
    /**
     * Stays null until share() succeeds in creating it. Later steps reach it through ?., so before
     * that point they do nothing.
     */
    private var mUmengSharePolicy: UmengSharePolicyImpl? = null // 为了分享回调

    /**
     * The cache entry is removed only when the id is not 0, but the view is told that the topic
     * was deleted in every case.
     */
    private fun deleteCurrentQATopic() {
        if (mRootView.currenQATopic?.id != 0L) {
            mQATopicListBeanGreenDao.deleteSingleCache(mRootView.currenQATopic?.id)
        }
        mRootView.qaTopicHasBeDeleted()
    }

    /**
     * idOrTile is passed to the repository unchanged. The request runs on the io scheduler and
     * results arrive on the main thread. addSubscription ties the request to the presenter's
     * lifetime.
     */
    override fun getCurrentTopic(idOrTile: String?, isNeedInitViewPager: Boolean) {
        addSubscription(
            qaTopicRepository.getQATopicDetail(idOrTile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<QATopicListBean>() {
                    override fun onException(throwable: Throwable) {
                        // A 404 that arrives as an HttpException means the topic no longer exists.
                        // Any other exception is shown as a generic network error.
                        if (throwable is HttpException && throwable.code() == 404) {
                            deleteCurrentQATopic()
                            return
                        }
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // The same 404 rule applies when the failure comes back as a code through
                        // onFailure, after the base handling in super.onFailure.
                        if (code == 404) {
                            deleteCurrentQATopic()
                            return
                        }
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: QATopicListBean) {
                        updateCurrentTopic(data, isNeedInitViewPager)
                    }
                })
        )
    }

    /**
     * Treats the argument first as a numeric id: "42" looks up id 42. Any exception, such as
     * NumberFormatException for "Travel" or the !! on null, falls back to a lookup by title.
     */
    override fun getCurrentTopicFromLocal(requstIdorTitle: String?): QATopicListBean? {
        return try {
            mQATopicListBeanGreenDao.getSingleDataFromCache(requstIdorTitle!!.toLong())
        } catch (e: Exception) {
            mQATopicListBeanGreenDao.getQATopicByTitle(requstIdorTitle)
        }
    }

    fun onShareSuccess(share: Share, sourceId: Long) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onStart(share: Share) {

    }

    override fun onSuccess(share: Share, l: Long) {
        onShareSuccess(share, l)
    }

    /**
     * 问答话题微信分享(讨论)
     */
    override fun onCustomCallBack(share: Share) {
        // Without a current topic there is nothing to describe, so the share is reported as
        // failed.
        if (mRootView.currenQATopic == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
            return
        }
        when (share) {
            // WeChat friends reuse the content that share() already placed on the policy.
            Share.WEIXIN -> mUmengSharePolicy?.shareWechat((mRootView as Fragment).activity, this)
            // Moments needs asynchronous network work. The returned subscription is tracked so it
            // can be released along with the presenter. Share targets other than WeChat and
            // Moments are ignored here.
            Share.WEIXIN_CIRCLE -> addSubscription(
                shareQATopicToWeixinCicle(
                    mUmengSharePolicy,
                    mRootView as TSFragment<*>,
                    this
                )
            )
            else -> {
            }
        }
    }

    override fun share(mCurrentTopic: QATopicListBean?) {
        if (mUmengSharePolicy == null) {
            // Without an existing policy and without a Fragment view there is no activity to build
            // one from, so sharing silently does nothing.
            if (mRootView !is Fragment) {
                return
            }
            mUmengSharePolicy = UmengSharePolicyImpl((mRootView as Fragment).activity)
        }
        val content = TSShareContent()
        // Re-registers this presenter as the listener on every call, so callbacks always reach the
        // current presenter.
        mUmengSharePolicy?.onShareCallbackListener = this
        content.type = 6
        // The !! throws if the caller passes no topic.
        content.title = mCurrentTopic!!.title
        content.content = mCurrentTopic.description
        // 微信分享参数
        content.url = UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/theme?", mCurrentTopic.id)
        content.path = UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(
            UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME,
            mCurrentTopic.id
        )
        // shareContent is replaced on each share, and the catLogoBitmap and bitmap set later are
        // attached to this new object.
        mUmengSharePolicy!!.shareContent = content
        mUmengSharePolicy?.showShare((mRootView as TSFragment<*>).activity, ArrayList())
    }

    fun shareQATopicToWeixinCicle(
        mSharePolicy: SharePolicy?,
        tsFragment: TSFragment<*>,
        listener: OnShareCallbackListener?
    ): Subscription {
        // The topic is captured once at the start, so the scene is built from the topic shown when
        // the share began.
        val currenQATopic: QATopicListBean? = mRootView.currenQATopic
        tsFragment.showSnackLoadingMessage(tsFragment.getString(R.string.loading_state))
        return AppApplication.getContext().authRepository.miniToken
            .observeOn(Schedulers.io())
            .flatMap({ miniToken ->
                if (miniToken.errcode == 0) {
                    val scene: String =
                        UmengConfig.TSMiniprogramShareUtils.getMiniprogramSence(currenQATopic?.id)
                    val page: String =
                        UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME
                    AppApplication.getContext().authRepository.getMiniQR(
                        miniToken.access_token,
                        scene,
                        page
                    )
                } else {
                    // A null body is emitted on purpose: map turns it into a NullPointerException,
                    // which reaches onException and shows "share failed".
                    return@flatMap Observable.just<ResponseBody>(null)
                }
            })
            .observeOn(Schedulers.io())
            .map<HashMap<String, Any?>> { responseBody: ResponseBody? ->
                if (responseBody == null) {
                    throw NullPointerException("error data")
                }
                val map: HashMap<String, Any?> = HashMap()
                try {
                    // An image content type means the QR bytes arrived and are stored under
                    // "responseBody". Any other content type is read as a JSON error response.
                    if ("image" == responseBody.contentType()!!
                            .type()
                    ) {
                        try {
                            map["responseBody"] = responseBody.bytes()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            throw IllegalStateException("error data:" + e.message)
                        }
                    } else {
                        var miniQRResponseBean: MiniQRResponseBean? = null
                        try {
                            val gson = Gson()
                            miniQRResponseBean =
                                gson.fromJson(responseBody.string(), MiniQRResponseBean::class.java)
                        } catch (jsonE: java.lang.Exception) {
                            jsonE.printStackTrace()
                        }

                        // A parsed response with a non-zero errcode ends the chain with "errcode:
                        // errmsg". If parsing failed, the bean is null and the check passes.
                        check(miniQRResponseBean == null || miniQRResponseBean.errcode == 0) { miniQRResponseBean?.errcode.toString() + ": " + miniQRResponseBean?.errmsg }
                    }

                    // 默认二维码
                    val content: String? =
                        SystemRepository.getAppConfigBean(mContext).invite?.app_download_url
                    // Encodes the app download URL as a black QR code, 58dp wide, with the app
                    // icon as its logo. getWechatCircleShareQATopicImage later loads it into
                    // ivShareQr.
                    val qrcodeDefault: Bitmap = QRCodeEncoder.syncEncodeQRCode(
                        content,
                        BGAQRCodeUtil.dp2px(mContext, 58f),
                        Color.parseColor("#000000"),
                        BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon)
                    )
                    // The caller passes mUmengSharePolicy here, so this bitmap lands on the same
                    // shareContent that the image step reads back.
                    mSharePolicy?.shareContent?.setCatLogoBitmap(
                        qrcodeDefault
                    )
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                map
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<HashMap<String, Any?>>() {
                // Both failure paths give the same "share failed" warning on the fragment that
                // started the share.
                override fun onFailure(message: String, code: Int) {
                    tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                }

                override fun onException(throwable: Throwable) {
                    tsFragment.showSnackWarningMessage(tsFragment.getString(R.string.share_fail))
                }

                override fun onSuccess(responseMap: HashMap<String, Any?>) {
                    getWechatCircleShareQATopicImage(responseMap)
                }
            })
    }

    /**
     * Inflates the share layout without a parent and fills in the topic text and the default QR.
     * After the mini-program image decodes, it renders the scroll content to a bitmap and hands it
     * to the Moments share.
     */
    fun getWechatCircleShareQATopicImage(stringMap: HashMap<String, Any?>) {

        val wechatView: View =
            mRootView.getLocalLayoutInflater().inflate(R.layout.view_wechat_circle_share_view_qa_topic, null)
        val scContent = wechatView.findViewById<NestedScrollView>(R.id.sc_content)
        val ivShareQr = wechatView.findViewById<ImageView>(R.id.iv_share_qr)

        val ivShareMini = wechatView.findViewById<ImageView>(R.id.iv_share_mini)

        val tvService = wechatView.findViewById<TextView>(R.id.tv_service)

        val tvTitle = wechatView.findViewById<TextView>(R.id.tv_title)
        val tvDes = wechatView.findViewById<TextView>(R.id.tv_des)
        val tvJoin = wechatView.findViewById<TextView>(R.id.tv_join)

        tvTitle.text = mRootView.currenQATopic?.title ?: ""
        tvDes.text = mRootView.currenQATopic?.description ?: ""
        // counts.feeds fills the join-count format, and an empty string is used when it is
        // missing.
        tvJoin.text = mContext.getString(
            R.string.qa_join_num_format, (mRootView.currenQATopic?.counts?.feeds?.toString()
                ?: "")
        )
        tvService.text = mContext.getString(R.string.service_year_format, UIUtils.getTSServiceYear())

        Glide.with(wechatView.context)
            .load(mUmengSharePolicy?.shareContent?.catLogoBitmap)
            .into(ivShareQr)

        // Screen size is read now and used as the layout bounds once the image is ready.
        val width: Int = DeviceUtils.getScreenWidth(wechatView.context)
        val height: Int = DeviceUtils.getScreenHeight(wechatView.context)
        Glide.with(wechatView.context)
            .load(stringMap["responseBody"] as ByteArray)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    ivShareMini.setImageDrawable(resource)
                    // 按屏幕尺寸排版后绘制成分享图片
                    scContent.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                    )
                    // The view is never attached to a window, so without this manual measure and
                    // layout it would draw nothing.
                    scContent.layout(0, 0, scContent.measuredWidth, scContent.measuredHeight)
                    val shareBitmap = Bitmap.createBitmap(
                        scContent.measuredWidth,
                        scContent.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // Drawing onto a Canvas backed by the bitmap captures the laid-out content,
                    // which then becomes the Moments image.
                    scContent.draw(Canvas(shareBitmap))
                    mUmengSharePolicy?.shareContent?.bitmap = shareBitmap
                    mUmengSharePolicy?.shareMoment(
                        (mRootView as Fragment).activity,
                        this@QATopicDetailContanerPresenter
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun updateCurrentTopic(qaTopicListBean: QATopicListBean?, isNeedInitViewPager: Boolean) {
        // A null result leaves the view and the cache unchanged.
        if (qaTopicListBean == null) {
            return
        }
        // A title counts as changed only if the shown topic had a non-null title that differs.
        // Shown "A" and new "B" gives true. On a first load with no shown topic, the result is
        // false.
        var isTitleChanged = mRootView.currenQATopic?.let { it.title != null && it.title != qaTopicListBean.title } ?: false
        var isDescriptionChanged = mRootView.currenQATopic?.let { it.description != null && it.description != qaTopicListBean.description } ?: false
        // When neither copy has a last feed and the id is real, the last feed cached locally for
        // this topic is used. Otherwise a missing last feed is carried over from the shown topic.
        if (mRootView.currenQATopic?.last_feed == null && qaTopicListBean.last_feed == null && qaTopicListBean.id != 0L) {
            val dynamicDetailBean: DynamicDetailBean? =
                mDynamicDetailBeanGreenDao.getTopicLastFeed(qaTopicListBean.id)
            if (dynamicDetailBean != null) {
                qaTopicListBean.last_feed = dynamicDetailBean
            }
        } else if (qaTopicListBean.last_feed == null) {
            qaTopicListBean.last_feed = (mRootView.currenQATopic?.last_feed)
        }

        // The view is updated first, then the merged bean is written to the cache, replacing any
        // row with the same key.
        mRootView.updateCurrentTopic(qaTopicListBean, isNeedInitViewPager)
        mQATopicListBeanGreenDao.insertOrReplace(qaTopicListBean)


        if (isTitleChanged || isDescriptionChanged) {
            // Other screens listening on the "event_qa_topic_updated" tag get the new bean only
            // when the title or description changed.
            EventBus.getDefault().post(qaTopicListBean, "event_qa_topic_updated")
        }
    }
}
