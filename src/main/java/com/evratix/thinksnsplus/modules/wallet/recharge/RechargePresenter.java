/*
 * Pays a recharge in two steps on one stream. First the bill repository asks the server for an
 * order for the amount and service; then the Alipay SDK's PayTask pays the order's pay_data and
 * returns a result map. The SDK call blocks, so it runs on an io thread, and the result is moved
 * back to the main thread before the view is told. Amounts of 0 or less stop before any request is
 * made.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.alipay.sdk.app.PayTask;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Recharges the wallet: the server makes the order, the payment service pays it; the money counts
 * once the server has the payment.
 */
public class RechargePresenter extends AppBasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public RechargePresenter(RechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void recharge(long amountFen, String payType) {
        if (amountFen <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.recharge_choose_amount));
            return;
        }
        // PayTask needs an activity, so the view is taken as the RechargeFragment and its activity
        // is read once, before the request starts.
        android.app.Activity activity = ((RechargeFragment) mRootView).getActivity();
        // The first observeOn moves the map, not the order request, onto an io thread, because
        // payV2 blocks until the payment flow ends.
        addSubscribe(mBillRepository.walletRecharge(amountFen, payType)
                .observeOn(Schedulers.io())
                .map(order -> new PayTask(activity).payV2(order.get("pay_data"), true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> data) {
                        // "9000" is paid; any other status stays unpaid, told with the service's memo.
                        if ("9000".equals(data.get("resultStatus"))) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.pay_success));
                            return;
                        }
                        // Without a memo, a generic unpaid message is shown instead of an empty
                        // snack.
                        String memo = data.get("memo");
                        mRootView.showSnackErrorMessage(memo == null || memo.isEmpty() ? mContext.getString(R.string.pay_unpaid) : memo);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The order request failed with a server message, so no payment was
                        // attempted.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
