/*
 * Links the pin-to-top screen to the server. updateUserInfo reads the signed-in user's currency
 * sum and shows it as the balance, and stickTop sends the item, amount and days to the stick-top
 * repository. On success, the view is told and its input cleared, and then the balance is read
 * again so the payment shows as taken off. Server refusals show their message; other errors go to
 * handleError.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import javax.inject.Inject;

/**
 * Pays the pinning of a dynamic or a comment with the gold balance, through the stick-top
 * repository; the server refuses it when the balance is short.
 */
public class StickTopPresenter extends AppBasePresenter<StickTopContract.View> implements StickTopContract.Presenter {

    /**
     * These fields are set by injection after the constructor has run.
     */
    @Inject
    public CommentRepository mCommentRepository;
    @Inject
    public StickTopRepsotory mStickTopRepsotory;
    @Inject
    public DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        addSubscribe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A user with no currency record shows a balance of 0.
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
    public void stickTop(String type, long parentId, long childId, long amount, int day) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.stick_top_doing));
        // The arguments pass through unchanged, including a childId of 0 for a dynamic and the
        // total as the amount.
        addSubscribe(mStickTopRepsotory.stickTop(type, parentId, childId, amount, day)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.stick_top_success));
                        // The input is cleared before the balance is reread, so the button is
                        // disabled while the refresh runs.
                        mRootView.topSuccess();
                        // Reloads the balance so it shows what remains after the payment.
                        updateUserInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Shows the server's own refusal message, such as the one for a balance
                        // that is too short.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
