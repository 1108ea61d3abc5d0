/*
 * Creates a knowledge order on the server and carries it through Alipay, WeChat Pay or no external
 * payment, then reports the result to the view. goPay builds the order-creating observable on an
 * IO thread and picks a subscriber by pay type. Alipay pays inline and re-reads the order before
 * the shared result subscriber runs. WeChat only launches the WeChat app, and its outcome arrives
 * later through the event-bus handler. Every failure path calls updatePayButtonState, and a paid
 * order that spent points lowers the app-wide score.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.Subscriber

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class KownledgeOrderPresenter @Inject constructor(rootView: KownledgeOrderContract.View) : AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {


    @Inject
    lateinit var kownledgeRepository: KownledgeRepository


    /**
     * Fills the create request from the caller's choices. address_id is sent only when an address
     * is given. pay_method is set only for the two known pay types; for example, "WechatOrder"
     * becomes "WechatPay_App", and any other type leaves it unset here.
     */
    private fun buildCreateOrder(goodsAddress: GoodsAddressBean?, userRemark: String?, pay_score: Int?, mKownledge: KownledgeBean, mPayType: String?, user: UserInfoBean): Observable<KownledgeOrderBean> {

        val createGoodsOrderRequestBean = CreateKownRequestBean()
        if (goodsAddress != null) {
            createGoodsOrderRequestBean.address_id = goodsAddress.getId().toLong()
        }
        createGoodsOrderRequestBean.user_remark = userRemark
        createGoodsOrderRequestBean.pay_score = pay_score
        createGoodsOrderRequestBean.knowledge_id = mKownledge.id
        if (mPayType == "AlipayOrder") {
            createGoodsOrderRequestBean.pay_method = "Alipay_AopApp"
        } else if (mPayType == "WechatOrder") {
            createGoodsOrderRequestBean.pay_method = "WechatPay_App"
        }

        return kownledgeRepository.createKownOrder(createGoodsOrderRequestBean)
    }

    /**
     * payV2 blocks until the Alipay flow ends, so the switch to the IO scheduler keeps it off the
     * main thread. The result map is then checked and the order re-read before results return to
     * the main thread.
     */
    private fun subscribeAlipayOrder(observable: Observable<KownledgeOrderBean>) {
        addSubscription(observable
                .observeOn(Schedulers.io())
                .flatMap { data ->
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    val result = alipay.payV2(data.pay_data.sign, true)
                    // The order id is added to the Alipay result map so that checkAlipayResult can
                    // fetch the order again.
                    result["orderId"] = data.id.toString()
                    Observable.just(result)
                }.flatMap { map -> checkAlipayResult(map) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createPayResultSubscriber()))
    }

    /**
     * Status 9000 and status 8000 both re-read the order from the server. Any other status throws,
     * and flatMap turns that into an error whose message is the status plus memo. Because that
     * message is non-empty, the result subscriber shows it as a snack error.
     */
    private fun checkAlipayResult(map: Map<String, String>): Observable<KownledgeOrderBean> {
        val observable: Observable<KownledgeOrderBean>

        if ("9000" == map["resultStatus"]) {
            observable = kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
        } else if ("8000" == map["resultStatus"]) {
            observable = kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
        } else {
            throw IllegalArgumentException(map["resultStatus"] + map["memo"])
        }
        return observable
    }

    /**
     * Success here only means the order was created; the payment result is delivered later to
     * wxPayResult.
     */
    private fun subscribeWechatPay(observable: Observable<KownledgeOrderBean>) {
        addSubscription(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(appContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: KownledgeOrderBean) {
                        val payData: WXPayInfo = data.pay_data
                        // The API is created and registered with the app id before sendReq, and
                        // the PayReq fields are copied one to one from pay_data.
                        val mApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        mApi.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = payData.partnerid
                        request.prepayId = payData.prepayid
                        request.packageValue = payData.packagestr
                        request.nonceStr = payData.noncestr
                        request.timeStamp = payData.timestamp
                        request.sign = payData.sign
                        mApi.sendReq(request)
                    }
                }))
    }

    private fun createPayResultSubscriber(): BaseSubscribeForV2<KownledgeOrderBean> {
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // Errors are handled in order: the integration_check message shows pop 2, any
                // other non-empty message is shown as a snack, and an error without a message
                // shows the failure pop 1.
                if (isIntegrationError(throwable)) {
                    mRootView.showPayResultPop(2)
                } else if (throwable?.message != null && throwable.message!!.length > 0) {
                    mRootView.showSnackErrorMessage(throwable.message)
                } else {
                    mRootView.showPayResultPop(1)
                }
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showPayResultPop(1)
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: KownledgeOrderBean) {
                // Points spent on the order are subtracted from the app-wide score; for example, a
                // total_score of 50 calls changeScore(-50).
                if (data.total_score > 0) {
                    AppApplication.changeScore(-data.total_score.toInt())
                }

                mRootView.showPayResultPop(0)
            }
        }
    }

    override fun getAddress() {
        // Passes the whole address list to the view. Only success is overridden here, so errors
        // follow the base subscriber's handling.
        addSubscription(shopRepository.getGoodsAddress().subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }


    /**
     * Shows a loading snack, then starts from the logged-in user and creates the order on the IO
     * scheduler. Nothing runs until one of the subscribe paths below subscribes.
     */
    override fun goPay(mPayType: String?, mKownledge: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?, userRemark: String?, pay_score: Int?) {
        mRootView.showSnackLoadingMessage(appContext.getString(R.string.loading_state))
        val observable = Observable.just(AppApplication.getmCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap { data -> buildCreateOrder(mGoodsAddressBean, userRemark, pay_score, mKownledge, mPayType, data) }

        if (mPayType == "AlipayOrder") {
            subscribeAlipayOrder(observable)
        } else if (mPayType == "WechatOrder") {
            subscribeWechatPay(observable)
        } else {
            // Any other pay type, including null, skips external payment and reports the created
            // order directly.
            addSubscription(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(createPayResultSubscriber()))
        }
    }

    override fun isTouristEnabled(): Boolean {
        return true
    }

    override fun onTouristReset() {

    }

    /**
     * Receives the WeChat payment outcome posted on the event bus after sendReq. Code 0 shows
     * success, -2 shows failure, and any other code only dismisses the loading snack. Every case
     * updates the pay button state.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.getCode() == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.getCode() == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    /**
     * True only when the message equals integration_check exactly.
     */
    override fun isIntegrationError(throwable: Throwable?): Boolean {
        return (throwable != null
                && !TextUtils.isEmpty(throwable.message)
                && "integration_check" == throwable.message)
    }
}
