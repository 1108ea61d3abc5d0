/*
 * Links the withdrawal screen to the server. updateUserInfo reads the signed-in user's currency
 * sum and hands it to the view as the balance, and integrationWithdrawals sends the amount to the
 * bill repository. After a successful withdrawal, the view shows a message and clears its input,
 * and then updateUserInfo runs, so the balance shown is the one read after the change. Failures
 * that carry a server message show that message; other errors go to handleError.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * Withdraws gold through the bill repository and shows the balance the server then holds.
 */
public class IntegrationWithdrawalsPresenter extends AppBasePresenter<IntegrationWithdrawalsContract.View>
        implements IntegrationWithdrawalsContract.Presenter {

    /**
     * Set by injection after the constructor has run, so it cannot be used inside the constructor.
     */
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public IntegrationWithdrawalsPresenter(IntegrationWithdrawalsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        addSubscribe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A user with no currency record shows a balance of 0 instead of failing.
                        mRootView.updateBalance(data.getCurrency() == null ? 0 : data.getCurrency().getSum());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    @Override
    public void integrationWithdrawals(long amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.integration_withdrawals_doing));
        addSubscribe(mBillRepository.integrationWithdrawals(amount)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.integration_withdrawals_success));
                        // Clears the input before the balance is reread, which disables the
                        // button, so the amount just sent cannot go out again with one more tap.
                        mRootView.withdrawSuccess();
                        // Reloads the balance the server now holds, and the view then re-checks
                        // any amount typed against it.
                        updateUserInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
