/*
 * Checks the amount, asks BillRepository for a recharge of that many fen with the pay type, and
 * reports the result to the view. For Alipay, the server's answer is an order whose "pay_data"
 * goes to the Alipay PayTask, and the SDK's result map replaces that answer. For balance, the
 * server's map is the answer itself.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Recharges gold: the server takes the money from the wallet balance at once, or makes an order
 * that the payment service pays; the gold counts once the server has the payment.
 */
public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View>
        implements IntegrationRechargeContract.Presenter {

    public static final String PAY_TYPE_BALANCE = "balance";
    public static final String PAY_TYPE_ALIPAY = "alipay";

    @Inject
    public BillRepository mBillRepository;
    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void recharge(long amountFen, String payType) {
        // Zero or less, which amountFen gives for empty or bad input, stops here without a
        // request.
        if (amountFen <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.recharge_choose_amount));
            return;
        }
        // The view must be an IntegrationRechargeFragment, because PayTask needs its activity; the
        // activity is taken before subscribing.
        Activity activity = ((IntegrationRechargeFragment) mRootView).getActivity();
        Observable<Map<String, String>> answer = mBillRepository.integrationRecharge(amountFen, payType);
        if (PAY_TYPE_ALIPAY.equals(payType)) {
            // payV2 blocks until the user finishes in Alipay, so it runs on an io thread, and the
            // result comes back to the main thread for the view.
            answer = answer.observeOn(Schedulers.io())
                    .map(order -> new PayTask(activity).payV2(order.get("pay_data"), true))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        addSubscribe(answer.subscribe(new BaseSubscribeForV2<Map<String, String>>() {
            @Override
            protected void onSuccess(Map<String, String> data) {
                // Alipay's "9000" is paid, any other status stays unpaid; the balance pays at once.
                if (PAY_TYPE_ALIPAY.equals(payType) && !"9000".equals(data.get("resultStatus"))) {
                    String memo = data.get("memo");
                    mRootView.showSnackErrorMessage(memo == null || memo.isEmpty() ? mContext.getString(R.string.pay_unpaid) : memo);
                    return;
                }
                // Success clears the form; the my-score screen picks up the new balance on its
                // next resume.
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                mRootView.rechargeSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Exceptions, including any thrown by PayTask on the io thread, go to the shared
                // handler.
                handleError(throwable);
            }
        }));
    }
}
