/*
 * Drives the shopping-cart checkout screen by changing cart item quantities, loading shipping
 * addresses and turning the cart items into a paid order. goPay first runs local quantity-limit
 * and remote-area checks against each item's commodity. Only if both pass does submitOrder build a
 * ShoppingCartRequestBean and pick the repository call by pay type. Alipay is paid inside the Rx
 * chain and the order is then reloaded by id, while WeChat only gets a prepay request sent and its
 * outcome arrives later through the event bus at wxPayResult. Most failure paths in the payment
 * flow end by calling updatePayButtonState on the view.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Describe : 购物车订单页Presenter
 */
@FragmentScoped
class ShoppingCartOrderPresenter @Inject constructor(
        rootView: ShoppingCartOrderContract.View
): AppBasePresenter<ShoppingCartOrderContract.View>(rootView), ShoppingCartOrderContract.Presenter {

    /**
     * Sends the new quantity for the cart item at position in the view's list, and only after the
     * server accepts it is the local item updated. A quantity of zero or less also removes the
     * item from the list. The position is read again inside onSuccess, so it refers to whatever
     * item sits there when the response arrives.
     */
    override fun updateGoodsNum(num: Int, position: Int) {
        addSubscribe(mShopRepository.updateShoppingCartNum(mRootView.getShoppingCartData()[position].id, ShoppingCartUpdateRequestBean(num)).subscribe (object : BaseSubscribeForV2<Any>(){
            override fun onSuccess(data: Any?) {
                mRootView.getShoppingCartData()[position].quantity = num
                if (num <= 0) {
                    mRootView.getShoppingCartData().removeAt(position)
                }
                mRootView.updateGoodsNumSuccess()
            }

            override fun onException(throwable: Throwable?) {
                handleError(throwable)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

        }))
    }

    /**
     * Filled in by field injection after construction, so it cannot be used from the constructor.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Loads the user's goods addresses and hands the whole list to updateDefaultAddress; errors
     * fall to BaseSubscribeForV2's default handling.
     */
    override fun getAddress() {
        addSubscribe(getAddressRepository().getGoodsAddress().subscribe(object :BaseSubscribeForV2<List<GoodsAddressBean>>(){
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }

        }))
    }

    /**
     * Quantity limits are checked before remote areas, and each check stops at the first failing
     * item, shows its own popup and resets the pay button, so at most one message appears per
     * attempt and no request is sent.
     */
    override fun goPay(mPayType: String?,
                       mShoppingCartOrderBeans: ArrayList<ShoppingCartOrderBean>,
                       mGoodsAddressBean: GoodsAddressBean,
                       userRemark: String?) {
        if (!checkBuyQuantity(mShoppingCartOrderBeans)) return
        if (!checkRemoteArea(mShoppingCartOrderBeans, mGoodsAddressBean)) return
        submitOrder(mShoppingCartOrderBeans, mGoodsAddressBean, userRemark, mPayType)

    }

    /**
     * 检查限购商品
     */
    private fun checkBuyQuantity(datas: ArrayList<ShoppingCartOrderBean>): Boolean {
        for (orderBean in datas) {
            // Items without a commodity are skipped and cannot fail this check.
            orderBean.commodity?.let {
                // A limit of 0 means no limit: order_min_qty 3 with quantity 2 fails, while
                // order_min_qty 0 lets any quantity through.
                if (it.order_min_qty != 0 && orderBean.quantity < it.order_min_qty) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_min_num_format2, it.title, it.order_min_qty))
                    mRootView.updatePayButtonState()
                    return false
                }
                if (it.order_max_qty != 0 && orderBean.quantity > it.order_max_qty) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_max_num_format2, it.title, it.order_max_qty))
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    /**
     * 检查收货地址是否在商品不支持的偏远地区
     *
     * @param goodsAddressBean  地址
     */
    private fun checkRemoteArea(datas: ArrayList<ShoppingCartOrderBean>,
                                goodsAddressBean: GoodsAddressBean): Boolean {
        for (orderBean in datas) {
            orderBean.commodity?.let {
                if (it.remote_areas != null && it.remote_areas!!.isNotEmpty()) {
                    for (area in it.remote_areas!!) {
                        // Matching is substring containment on the province text, so a remote area
                        // "Tibet" matches a province "Tibet Autonomous Region"; a null province
                        // never matches.
                        if (goodsAddressBean.province?.contains(area) == true) {
                            mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.not_support_address2, it.title))
                            mRootView.updatePayButtonState()
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    private fun submitOrder(datas: ArrayList<ShoppingCartOrderBean>,
                            mGoodsAddressBean: GoodsAddressBean,
                            userRemark: String?,
                            mPayType: String?) {
        // One GoodsRequestBean per cart item, in list order, plus the address id, the remark and a
        // pay_method set by the branch below.
        val requestBean = ShoppingCartRequestBean()
        for (orderBean in datas) {
            val beanRequest = GoodsRequestBean()
            beanRequest.commodity_id = orderBean.commodity_id
            beanRequest.quantity = orderBean.quantity
            // A missing option is sent as an empty string rather than null.
            beanRequest.commodity_option = orderBean.commodity_option ?: ""
            requestBean.commodities.add(beanRequest)
        }
        requestBean.address_id = mGoodsAddressBean.id
        requestBean.user_remark = userRemark
        // Any pay type other than the two known ones is still sent as an Alipay order, but that
        // order is only created and is never handed to the Alipay SDK.
        when(mPayType){
            "AlipayOrder" -> {
                requestBean.pay_method = "Alipay_AopApp"
                handleAlipayOrder(mShopRepository.createAlipayShoppingCartOrder(requestBean))
            }
            "WechatOrder" -> {
                requestBean.pay_method = "WechatPay_App"
                handleWechatPay(mShopRepository.createWechatShoppingCartOrder(requestBean))
            }
            else -> {
                requestBean.pay_method = "Alipay_AopApp"
                addSubscribe(mShopRepository.createAlipayShoppingCartOrder(requestBean).subscribe(createOrderSubscriber()))
            }
        }
    }

    private fun handleAlipayOrder(observable: Observable<GoodsOrderBean?>) {
        // payV2 blocks until the user leaves the Alipay screen, so the chain moves to the io
        // scheduler before calling it. The order id is stored into the result map so the next step
        // can reload the order.
        addSubscribe(observable
                .observeOn(Schedulers.io())
                .flatMap { goodsOrderBean ->
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    val result = alipay.payV2(goodsOrderBean!!.pay_data.sign, true)
                    result["orderId"] = goodsOrderBean.id.toString() + ""
                    Observable.just(result)
                }
                .flatMap { s ->
                    if ("9000" == s["resultStatus"]) {
                        mShopRepository.getGoddsOrderById((s["orderId"] as String).toLong())
                    } else if ("8000" == s["resultStatus"]) {
                        //结果确认中
                        mShopRepository.getGoddsOrderById((s["orderId"] as String).toLong())
                    } else {
                        throw IllegalArgumentException("${s["resultStatus"]}${s["memo"]}")
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createOrderSubscriber()))
    }

    /**
     * Creates the WeChat order and, on the main thread, copies the returned prepay fields
     * unchanged into a PayReq sent through the WeChat API. The pay button is not reset on success
     * because the payment result comes back later through wxPayResult.
     */
    private fun handleWechatPay(observable: Observable<WXPayInfo?>) {
        addSubscribe(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<WXPayInfo>() {
                    override fun onSuccess(wxPayInfo: WXPayInfo) {
                        val msgApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        msgApi.registerApp(UmengConfig.WEIXIN_APPID)
                        val payRequest = PayReq()
                        payRequest.appId = UmengConfig.WEIXIN_APPID
                        payRequest.partnerId = wxPayInfo.partnerid
                        payRequest.prepayId = wxPayInfo.prepayid
                        payRequest.packageValue = wxPayInfo.packagestr
                        payRequest.nonceStr = wxPayInfo.noncestr
                        payRequest.timeStamp = wxPayInfo.timestamp
                        payRequest.sign = wxPayInfo.sign
                        msgApi.sendReq(payRequest)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // Exceptions show a generic network message instead of the throwable's own
                        // text.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }
                }))
    }

    /**
     * Shared by both Alipay paths. Success subtracts the order's total_score from the cached user
     * score, and errors are parsed to pick a specific popup.
     */
    private fun createOrderSubscriber(): BaseSubscribeForV2<GoodsOrderBean>{
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                // A total_score of 120 subtracts 120 through toInt; a score of zero skips the
                // update.
                if (data.total_score > 0) AppApplication.updateUserScore(-data.total_score.toInt())
                mRootView.showPayResultPop(0)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: mContext.getString(R.string.data_error_retry_later))
                mRootView.updatePayButtonState()
            }

            /**
             * HTTP errors that have a body are first offered to the base onFailure(code, body). If
             * that does not consume them, the body is parsed as BuyGoodsFailBean and its
             * error_type selects the popup.
             */
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val response = e.response()
                    try {
                        if (response?.errorBody() != null) {
                            val errorBean: BuyGoodsFailBean
                            val errorStr = ConvertUtils.getResponseBodyString(response)

                            if (onFailure(e.code(), errorStr)) {
                                return
                            }

                            errorBean = Gson().fromJson<BuyGoodsFailBean>(errorStr, BuyGoodsFailBean::class.java)
                            // Unlisted error types show nothing, but the pay button is still reset
                            // below.
                            when (errorBean.error_type) {
                                "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(errorBean.message)
                                "score_not_enough" -> mRootView.showPayResultPop(2)
                                "order_min_qty" -> mRootView.showGoodsBuyLimitPop(errorBean.message)
                                "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(errorBean.message)
                                "unsupported_area" -> mRootView.showGoodsBuyLimitPop(errorBean.message)
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // An HTTP error with no body is reported with an empty message and the
                            // HTTP status code.
                            onFailure("", e.code())
                        }
                    } catch (e1: Exception) {
                        // Any failure while reading or parsing the body, such as malformed JSON,
                        // falls back to handling the original HttpException.
                        onException(e)
                    }

                } else {
                   // Non-HTTP errors, including the IllegalArgumentException from the Alipay
                   // status step, go to onException.
                   onException(e)
                }
            }

            /**
             * An exception whose message is exactly "integration_check" opens the same pay result
             * popup as score_not_enough. Any other message chooses between the limit popup and a
             * snackbar, and the pay button is reset in every case.
             */
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                val integrationCheck = isIntegrationError(throwable)
                if (integrationCheck) {
                    mRootView.showPayResultPop(2)
                } else {
                    if (throwable?.message.isNullOrEmpty()) {
                        mRootView.showGoodsBuyLimitPop(throwable?.message ?: mContext.getString(R.string.data_error_retry_later))
                    } else {
                        mRootView.showSnackErrorMessage(throwable?.message)
                    }
                }
                mRootView.updatePayButtonState()
            }
        }
    }

    /**
     * @return true 是完整性检查错误开出的弹窗
     */
    override fun isIntegrationError(throwable: Throwable?): Boolean {
        // True only when the message is exactly "integration_check"; a null throwable or null
        // message gives false.
        return throwable?.message?.isEmpty() == false && "integration_check" == throwable.message
    }

    /**
     * 微信支付的回调
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Receives WeChat results posted under the event_wx_pay_result tag. Code 0 and code -2
        // each open a pay result popup, any other code just dismisses the snackbar, and the pay
        // button is reset in every case.
        if (wxPayResult.code == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    /**
     * Enables event bus use for this presenter, which wxPayResult relies on to receive WeChat
     * results.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    fun onStart() {

    }
}
