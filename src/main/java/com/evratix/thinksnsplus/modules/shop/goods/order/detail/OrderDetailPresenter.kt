/*
 * Drives an order-detail screen for shop goods: paying or re-paying an order by Alipay, WeChat or
 * gold, cancelling, confirming, changing the price, changing the address, checking whether a
 * review may be posted, and loading the express-tracking list. Each server call comes from
 * ShopRepository, and its subscription is handed to addSubscription. Results go back to the view,
 * which owns the current GoodsOrderBean that many methods read and change in place. Alipay and
 * gold payments share one subscriber built by createPaySubscriber. WeChat payment hands off to the
 * WeChat app, and its outcome comes back later as an EventBus post received by wxPayResult.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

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
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import retrofit2.HttpException

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class OrderDetailPresenter
@Inject
constructor(rootView: OrderDetailContract.View) : AppBasePresenter<OrderDetailContract.View>(rootView),
        OrderDetailContract.Presenter {

    // Field-injected, so it is only filled after construction and must not be used in the
    // constructor.
    @Inject
    lateinit var mShopRepository: ShopRepository

    // Local store of dynamics, read by checkSendingOrSendFailedComment to find reviews that are
    // still sending or have failed.
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl


    // Moves to the io scheduler before the Alipay call so the payment request runs off the main
    // thread. The result map then decides whether the order is reloaded, and everything is
    // delivered on the main thread to the shared pay subscriber.
    private fun subscribeAlipayPay(goddsOrderById: Observable<GoodsOrderBean?>) {
        val subscription = goddsOrderById
                .observeOn(Schedulers.io())
                .flatMap { payWithAlipay(it) }
                .flatMap { queryOrderByPayResult(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPaySubscriber())
        addSubscription(subscription)

    }

    // Puts the order id into the map returned by payV2, so the next stage knows which order to
    // reload without keeping outer state. If data is null, the stored value is the string "null",
    // and the later toLong would throw.
    private fun payWithAlipay(data: GoodsOrderBean?) = Observable.just(PayTask(mRootView.getCurrentActivity()).payV2(data?.pay_data?.sign, true)
            .apply {
                this["orderId"] = data?.id.toString()
            })

    // The code treats "9000" and "8000" the same and reloads the order from the server. Any other
    // status throws inside flatMap, with the status and memo joined into the message (status "S",
    // memo "M" gives "SM"). Because that is not an HttpException, it reaches the subscriber's
    // onException path.
    private fun queryOrderByPayResult(payResult: MutableMap<String, String>): Observable<GoodsOrderBean> {

        return when (payResult["resultStatus"]) {
            "9000" -> { mShopRepository.getGoddsOrderById(payResult["orderId"]!!.toLong()) }
            "8000" -> { mShopRepository.getGoddsOrderById(payResult["orderId"]!!.toLong()) }
            else   -> { throw IllegalArgumentException(payResult["resultStatus"] + payResult["memo"]) }
        }
    }

    // Only fetches the pay parameters here. The real outcome arrives later from the WeChat SDK as
    // an "event_wx_pay_result" post, so this path never calls markOrderAsPaid itself.
    private fun subscribeWechatPay(goddsOrderById: Observable<GoodsOrderBean?>) {

        val subscription = goddsOrderById.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        // The non-null assertion throws if the server sends no pay_data, and the
                        // resulting exception bypasses the callbacks above.
                        val pay_data = data.pay_data!!
                        val api = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().getApplicationContext(), UmengConfig.WEIXIN_APPID, true)
                        // The app id is registered before sendReq so the SDK accepts the request
                        // built from the same id.
                        api.registerApp(UmengConfig.WEIXIN_APPID)

                        val payReq = PayReq()
                        payReq.appId = UmengConfig.WEIXIN_APPID
                        payReq.partnerId = pay_data.partnerid
                        payReq.prepayId = pay_data.prepayid
                        payReq.packageValue = pay_data.packagestr
                        payReq.nonceStr = pay_data.noncestr
                        payReq.timeStamp = pay_data.timestamp
                        payReq.sign = pay_data.sign
                        api.sendReq(payReq)
                    }
                })

        addSubscription(subscription)
    }

    // Shared by the Alipay and gold paths. Each of its failure branches re-enables the pay button
    // through updatePayButtonState, so the user can try again.
    private fun createPaySubscriber(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // Network failures show the result popup with code 1; other errors show their own
                // message.
                if (isNetErrorHandled(throwable)) {
                    mRootView.showPayResultPop(1)
                } else {
                    if (throwable?.message.isNullOrEmpty()) {
                        mRootView.showGoodsBuyLimitPop(throwable?.message
                                                               ?: mContext.getString(R.string.data_error_retry_later))
                    } else {
                        mRootView.showSnackErrorMessage(throwable?.message)
                    }
                }
                mRootView.updatePayButtonState()
            }

            /**
             * An HttpException with an error body is read first by handleResponseError, which may
             * consume it. Otherwise the body is parsed as BuyGoodsFailBean, and error_type picks
             * the popup. Unknown types fall to the generic result popup with the parsed message. A
             * parse failure in this block falls back to onException with the original HTTP error.
             * A missing body goes to onFailure with an empty message and the HTTP code.
             */
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val response = e.response()
                    try {
                        if (response?.errorBody() != null) {
                            val json = ConvertUtils.getResponseBodyString(response)
                            // Returns early so the specific buy-limit popups below are not also
                            // shown.
                            if (handleResponseError(e.code(), json)) {
                                mRootView.updatePayButtonState()
                                return
                            }
                            val buyGoodsFailBean = Gson().fromJson(json, BuyGoodsFailBean::class.java)
                            when (buyGoodsFailBean.error_type) {
                                "balance_not_enough" -> {
                                    mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message) //余额不足
                                }
                                "buy_limit_qty_and_days" -> {//购买数量超过限制
                                    mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                }
                                "score_not_enough" -> {//金币不足
                                    mRootView.showPayResultPop(2)//积分不足，无法购买。
                                }
                                "order_min_qty" -> { //至少购买XXX件商品
                                    mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                }
                                "unsupported_area" -> {
                                    mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                }
                                else                               -> {
                                    mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(json))//支付失败
                                }
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            onFailure("", e.code())
                        }
                    } catch (exception: Exception) {
                        onException(e)

                    }

                } else {
                    onException(e)
                }
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: mContext.getString(R.string.data_error_retry_later))
                mRootView.updatePayButtonState()
            }

            /**
             * Gold spent is removed from the cached user score. For example, a total_score of 30
             * gives updateUserScore(-30). The toInt call drops any fraction.
             */
            override fun onSuccess(data: GoodsOrderBean) {
                //假使积分支付成功 ，更新积分视图
                if (data.total_score > 0) {
                    AppApplication.updateUserScore(-data.total_score.toInt())
                }
                markOrderAsPaid()
            }
        }
    }

    // Changes the view's order in place by setting pay_status to 2, redraws it, and then
    // broadcasts the same object under "update_goods_order" so other screens holding the order can
    // refresh.
    private fun markOrderAsPaid() {
        mRootView.getGoodOrder()?.pay_status = "2".toInt()
        mRootView.updateGoodsOrder()
        mRootView.showPayResultPop(0)
        EventBus.getDefault().post(mRootView.getGoodOrder(), "update_goods_order")

    }


    // Result handling lives in CanceledOrderSubscriber, which gets both the order and this
    // presenter.
    override fun canceledOrder(data: GoodsOrderBean) {
        addSubscription(mShopRepository.cancelOrder(data.id).subscribe(CanceledOrderSubscriber(data, this)))
    }

    // A null price does nothing. The price is cut to a whole number before sending, so 12.9
    // becomes 12. On success the new order is posted under "event_update_goods_order", a different
    // tag from "update_goods_order".
    override fun changePrice(data: GoodsOrderBean, price: Double?) {
        price?.let {
            addSubscription(mShopRepository.reChangeOrderPrice(data.id, it.toLong())
                                    .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                                        override fun onFailure(message: String?, code: Int) {
                                            mRootView.showSnackErrorMessage(message)
                                        }

                                        override fun onException(throwable: Throwable?) {
                                            handleChangePriceError(throwable)
                                        }

                                        override fun onSuccess(data: GoodsOrderBean?) {
                                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.change_price_success))
                                            data?.let {
                                                EventBus.getDefault().post(data, "event_update_goods_order")
                                            }
                                        }
                                    }))
        }
    }

    // Asks the server again instead of trusting the local copy. The user goes to the comment
    // screen only when comment_id is 0; otherwise nothing is shown.
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        addSubscription(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                                    override fun onSuccess(data: GoodsOrderBean) {
                                        if (data.comment_id == 0L) {
                                            mRootView.goSendGoodsComment(goodsOrderBean)
                                        }
                                    }
                                }))
    }

    // Scans the user's local dynamics that are still sending or have failed. It returns true when
    // one carries a commodity whose mall_order_id equals this order's id; a null mall_order_id
    // counts as no match.
    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        for (dynamicDetailBean in mDynamicDetailBeanV2GreenDao.getSendingOrFailedDynamics(AppApplication.getMyUserId(), 0))
            if (dynamicDetailBean.commodity != null && dynamicDetailBean.commodity.mall_order_id?.equals(goodsOrderBean.id) == true) {
                return true
            }

        return false
    }

    // Result handling is delegated to ConfirmOrderSubscriber together with this presenter.
    override fun confirmOrder(goodsOrderBean: GoodsOrderBean) {
        addSubscription(mShopRepository.confirmOrder(goodsOrderBean.id)
                                .subscribe(ConfirmOrderSubscriber(goodsOrderBean, this)))
    }

    /**
     * A price change (or a receipt confirmation) that got no answer from the server: the network
     * failed.
     */
    fun handleChangePriceError(throwable: Throwable?) {
        // Delegates to the base class handleError, so price-change exceptions are reported the
        // same way as other request errors.
        handleError(throwable)
    }

    // Each branch asserts that the view holds an order, and throws if getGoodOrder returns null.
    // Unknown pay types are ignored.
    override fun continueToPay(payType: String) {
        when (payType) {
            "Alipay_AopApp"       -> subscribeAlipayPay(mShopRepository.rePayOrder(mRootView.getGoodOrder()?.id!!, payType))
            "WechatPay_App"    -> subscribeWechatPay(mShopRepository.rePayOrder(mRootView.getGoodOrder()?.id!!, payType))
            "GOLD_App"         -> {
                // Gold payment has no Alipay step, so the re-pay result goes straight to the
                // shared subscriber on the main thread.
                addSubscription(mShopRepository.rePayOrderByGold(mRootView.getGoodOrder()?.id!!)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createPaySubscriber()))
            }
            else                       -> {
            }
        }

    }

    // Reacts when a dynamic has been published. The seller of this order is skipped. Only a
    // dynamic with a positive id and a commodity marks the order as reviewed.
    @Subscriber(mode = ThreadMode.POST, tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        if (mRootView.getGoodOrder()?.shopkeeper_id == AppApplication.getMyUserId()) {
            return
        }
        if (dynamicBean.id != null && dynamicBean.id!!.toLong() > 0 && dynamicBean.commodity != null) {
            // The hop through computation and then the main thread makes the view update run on
            // the main thread, whichever thread posted the event.
            addSubscription(Observable.just(dynamicBean).observeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ dynamicDetailBean ->
                                                   if (!dynamicDetailBean.equals(-1)) {
                                                       mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                                                       // Sets comment_id to 1 locally so that initViewData
                                                       // redraws the order as reviewed without another
                                                       // request.
                                                       mRootView.getGoodOrder()?.comment_id = 1
                                                       mRootView.initViewData()
                                                   }
                                               }, { it.printStackTrace() }))
        }
    }
    // Cancels any express request still running in the subscription field before starting a new
    // one, so an older response cannot overwrite a newer refresh. maxId is not used, because the
    // whole list comes back in one call.
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription?.unsubscribe()
        }
        subscription = mShopRepository.getExpressList(mRootView.getGoodOrder()?.id!!)
                .subscribe(object : BaseSubscribeForV2<List<ExpressInfoBean>>() {
                    override fun onSuccess(data: List<ExpressInfoBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)

                    }
                })

        addSubscription(subscription)
    }
    // Sends the new address id to the server. On success it stores the same address object on the
    // view's order and broadcasts the order under "update_goods_order".
    override fun udpateOrderAddress(element: GoodsAddressBean) {

        addSubscription(mShopRepository.updateOrderAddress(mRootView.getGoodOrder()?.id,
                                                          address_id = element.id)
                                .subscribe(object : BaseSubscribeForV2<Any?>() {
                                    override fun onException(throwable: Throwable?) {
                                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                                    }

                                    override fun onFailure(message: String?, code: Int) {
                                        mRootView.showSnackErrorMessage(message)
                                    }

                                    override fun onSuccess(data: Any?) {
                                        mRootView.getGoodOrder()?.address = element
                                        mRootView.updateAddressSuccess(element)
                                        EventBus.getDefault().post(mRootView.getGoodOrder(), "update_goods_order")
                                    }
                                }))

    }

    // Caching is reported as enabled, but requestCacheData below always returns a null cache and
    // insertOrUpdateData stores nothing, so the express list shown always comes from
    // requestNetData.
    override fun isCacheEnabled(): Boolean =true

    override fun insertOrUpdateData(data: List<ExpressInfoBean>, isLoadMore: Boolean): Boolean  = false
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null,isLoadMore)
    }
    // A code of 0 marks the order paid, and -2 shows result popup 1. Any other code only dismisses
    // the snackbar. The pay button is refreshed in every case.
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.code == 0) {
            markOrderAsPaid()
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }


    // Holds only the current express-list request, so requestNetData can cancel it. The payment
    // and order requests are tracked only through addSubscription.
    private var subscription: Subscription? = null

}
