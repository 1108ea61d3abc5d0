/*
 * Validates an order on the device before any request is sent. It then makes one create-order
 * call, whose outcome ends in the view's pay result pop (0 on success, 1 on failure, 2 for the
 * score page), a limit pop or a snack. Alipay and pay-way-free orders share createOrderSubscriber.
 * WeChat takes two steps: the create call here, then the client's answer, which arrives later on
 * the event bus in wxPayResult. Refusals, failures and the WeChat answer call updatePayButtonState
 * so the pay button can be pressed again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.alipay.sdk.app.PayTask
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * 商品下单: checks the goods' buy limits and the address, then creates the order. An order with no
 * pay way is paid by the server from the user's score and wallet; Alipay and WeChat orders go to
 * their SDK, and the order is read back after Alipay.
 */
@FragmentScoped
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) :
        AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {

    /**
     * lateinit and field-injected after construction, so it must be set before getAddress or goPay
     * runs, or the access throws.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Only onSuccess is overridden here, so the view gets the address list and nothing else from
     * this presenter.
     */
    override fun getAddress() {
        addSubscribe(mShopRepository.getGoodsAddress().subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    override fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean,
                       userRemark: String?, commodityOption: GoodsOptionBean?, is_orig_price: Boolean) {
        // 限购: a limit of 0 means none
        val limitTip = when {
            // The checks run in this order and the first match wins. With order_min_qty 2 and 1
            // chosen, the min tip shows; with order_max_qty 5 and 6 chosen, the max tip shows.
            // Only a count inside both limits reaches the area check.
            mGoodsBean.order_min_qty != 0 && mChooseNum < mGoodsBean.order_min_qty ->
                mContext.getString(R.string.goods_order_once_min_num_format2, mGoodsBean.title, mGoodsBean.order_min_qty)
            mGoodsBean.order_max_qty != 0 && mChooseNum > mGoodsBean.order_max_qty ->
                mContext.getString(R.string.goods_order_once_max_num_format2, mGoodsBean.title, mGoodsBean.order_max_qty)
            // Blocked when the address's province text contains any listed remote area; a null
            // list or a null province never blocks.
            mGoodsBean.remote_areas?.any { mGoodsAddressBean.province?.contains(it) == true } == true ->
                mContext.getString(R.string.not_support_address2, mGoodsBean.title)
            else -> null
        }
        // A tip stops here before any request, so no order is created and the pay button is handed
        // back.
        if (limitTip != null) {
            mRootView.showGoodsBuyLimitPop(limitTip)
            mRootView.updatePayButtonState()
            return
        }
        val request = CreatOrderRequestBean()
        request.commodity_id = mGoodsBean.id
        request.quantity = mChooseNum
        // A missing option is sent as an empty string, not null.
        request.commodity_option = commodityOption?.name ?: ""
        request.address_id = mGoodsAddressBean.id
        request.user_remark = userRemark
        request.is_orig_price = is_orig_price
        // Any pay type other than these two names, null included, leaves pay_method unset.
        when (mPayType) {
            "AlipayOrder" -> {
                request.pay_method = "Alipay_AopApp"
                payByAlipay(mShopRepository.createGoodsOrder(request))
            }
            "WechatOrder" -> {
                request.pay_method = "WechatPay_App"
                payByWechat(mShopRepository.createGoodsOrder(request))
            }
            else -> addSubscribe(mShopRepository.createGoodsOrder(request).subscribe(createOrderSubscriber()))
        }
    }

    /**
     * The created order's pay_data.sign goes to the Alipay client. Either accepted status leads to
     * reading the order back by id, so the subscriber receives the server's updated order. Any
     * other status throws with the status followed by the memo as its text; that reaches
     * createOrderSubscriber's onException and shows as a snack unless it counts as an integration
     * error.
     */
    private fun payByAlipay(observable: Observable<GoodsOrderBean>) {
        // payV2 blocks until the Alipay client returns, so it runs off the main thread.
        addSubscribe(observable
                .observeOn(Schedulers.io())
                .flatMap { order ->
                    val result = PayTask(mRootView.getCurrentActivity()).payV2(order.pay_data.sign, true)
                    if ("9000" == result["resultStatus"] || "8000" == result["resultStatus"]) {
                        mShopRepository.getGoddsOrderById(order.id)
                    } else {
                        throw IllegalArgumentException("${result["resultStatus"]}${result["memo"]}")
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createOrderSubscriber()))
    }

    private fun payByWechat(observable: Observable<GoodsOrderBean>) {
        addSubscribe(observable.subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
            // Only hands the request to the WeChat client; its answer comes through wxPayResult.
            override fun onSuccess(data: GoodsOrderBean) {
                val payInfo = data.pay_data
                // The API is built on the application context and registered with the same app id
                // that the request carries.
                val api = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                api.registerApp(UmengConfig.WEIXIN_APPID)
                // Every field but appId is copied from the server's pay_data for this order.
                val request = PayReq()
                request.appId = UmengConfig.WEIXIN_APPID
                request.partnerId = payInfo.partnerid
                request.prepayId = payInfo.prepayid
                request.packageValue = payInfo.packagestr
                request.nonceStr = payInfo.noncestr
                request.timeStamp = payInfo.timestamp
                request.sign = payInfo.sign
                api.sendReq(request)
            }

            // A transport error means the WeChat client was never reached, so the button is handed
            // back here rather than in wxPayResult.
            override fun onException(throwable: Throwable?) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                showOrderFail(message)
            }
        }))
    }

    private fun createOrderSubscriber(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                // The score spent on the order leaves the cached balance at once.
                if (data.total_score > 0) {
                    // A total_score of 150 becomes changeScore(-150); zero leaves the cached
                    // balance alone.
                    AppApplication.changeScore(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0)
            }

            /**
             * The server's error_type picks the tip: a short score shows the insufficient page,
             * the other refusals their message.
             */
            override fun onFailure(code: Int, errorMessage: String?): Boolean {
                // errorMessage is read as JSON; text that fails to parse gives null and falls to
                // the else branch.
                val fail = try {
                    Gson().fromJson(errorMessage, BuyGoodsFailBean::class.java)
                } catch (e: Exception) {
                    null
                }
                // A listed error_type is shown and counts as handled after the button reset; an
                // unknown or missing one returns false without touching the button.
                when (fail?.error_type) {
                    "score_not_enough" -> mRootView.showPayResultPop(2)
                    "buy_limit_qty_and_days", "order_min_qty", "balance_not_enough", "unsupported_area" ->
                        mRootView.showGoodsBuyLimitPop(fail.message)
                    else -> return false
                }
                mRootView.updatePayButtonState()
                return true
            }

            override fun onFailure(message: String?, code: Int) {
                showOrderFail(message)
            }

            override fun onException(throwable: Throwable?) {
                // Checked in order: an integration error shows the score page, an exception with
                // no message shows the plain failure pop, and any other message shows as a snack.
                // The button is reset in all three cases.
                if (isIntegrationError(throwable)) {
                    mRootView.showPayResultPop(2)
                } else if (throwable?.message.isNullOrEmpty()) {
                    mRootView.showPayResultPop(1)
                } else {
                    mRootView.showSnackErrorMessage(throwable?.message)
                }
                mRootView.updatePayButtonState()
            }
        }
    }

    private fun showOrderFail(message: String?) {
        mRootView.showPayResultPop(1, message)
        mRootView.updatePayButtonState()
    }

    /**
     * 微信支付的回调: 0 paid, -2 cancelled, anything else only drops the snack.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        when (wxPayResult.code) {
            0 -> mRootView.showPayResultPop(0)
            -2 -> mRootView.showPayResultPop(1)
            else -> mRootView.dismissSnackBar()
        }
        // Reset for every code, including the ones that only drop the snack.
        mRootView.updatePayButtonState()
    }

    /**
     * Turned on so that wxPayResult, the event-bus subscriber here, receives the WeChat outcome.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
