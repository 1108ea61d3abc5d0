/*
 * Starts a membership purchase of a level and duration through Alipay or WeChat Pay. Each path
 * first asks the system repository for an order, then passes the order's pay data to the payment
 * SDK. The Alipay path runs the SDK's blocking payV2 call on an io thread and reports its result
 * status on the main thread. The WeChat path only hands the request to the WeChat app; WeChat's
 * later answer is not handled here.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import com.alipay.sdk.app.PayTask
import com.evratix.baseproject.config.UmengConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Buys a membership card of the level and duration: the server makes the order, the payment
 * service pays it; the card counts once the server has the payment.
 */
class VipPresenter @Inject constructor(rootView: VipContract.View) : AppBasePresenter<VipContract.View>(rootView), VipContract.Presenter {

    override fun goPayWithAlipay(level: String, duration: Int) {
        // The view is cast to VipFragment to get an activity for PayTask; when the fragment has no
        // activity, the purchase is not started.
        val activity = (mRootView as VipFragment).activity ?: return
        // The observeOn(io) before flatMap makes payV2 block an io thread, and the later
        // observeOn(main) brings the result map back to the main thread for the snackbars.
        addSubscribe(systemRepository.createVipAlipayOrder(level, duration)
                .observeOn(Schedulers.io())
                .flatMap { order -> Observable.just(PayTask(activity).payV2(order.pay_data, true)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<Map<String, String>>() {
                    override fun onSuccess(data: Map<String, String>) {
                        // "9000" is paid; any other status is shown with the payment service's memo.
                        if ("9000" == data["resultStatus"]) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success))
                        } else {
                            // A result with no memo falls back to the unpaid message.
                            mRootView.showSnackErrorMessage(data["memo"] ?: mContext.getString(R.string.pay_unpaid))
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }

    override fun goPayWithWechat(level: String, duration: Int) {
        addSubscribe(systemRepository.createVipWechatOrder(level, duration)
                .subscribe(object : BaseSubscribeForV2<VipWechatPayOrderBean>() {
                    override fun onSuccess(data: VipWechatPayOrderBean) {
                        // An order without pay data ends with no message shown.
                        val payData = data.pay_data ?: return
                        // The API is created and registered on each purchase, with the same app id
                        // that the request carries.
                        val api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true)
                        api.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        // Each field is copied one to one from the server's order, with packagestr
                        // going into packageValue; sign is the server's signature over these
                        // values, so none of them may be altered here.
                        request.partnerId = payData.partnerid
                        request.prepayId = payData.prepayid
                        request.packageValue = payData.packagestr
                        request.nonceStr = payData.noncestr
                        request.timeStamp = payData.timestamp
                        request.sign = payData.sign
                        // WeChat answers later; when it can't take the request the order stays unpaid.
                        if (!api.sendReq(request)) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.pay_unpaid))
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        handleError(throwable)
                    }
                }))
    }
}
