/*
 * Validates the typed price, sends it for the dynamic the view returns, and on success writes the
 * price into that dynamic before telling the view. Guests are stopped first, then empty text, then
 * anything that is not a positive whole number.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Checks the comment price (a whole number above 0) and sends it through the dynamic repository.
 */
public class DynamicCommentTollPresenter extends AppBasePresenter<DynamicCommentTollContract.View>
        implements DynamicCommentTollContract.Presenter {

    /**
     * The presenter's own field, filled by the component separately from the AppBasePresenter
     * field; this is the one used here.
     */
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;

    @Inject
    public DynamicCommentTollPresenter(DynamicCommentTollContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setDynamicCommentToll(String amountText) {
        if (handleTouristControl()) {
            return;
        }
        // Whitespace-only text counts as empty.
        if (TextUtils.isEmpty(amountText == null ? null : amountText.trim())) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.comment_toll_amount_empty));
            return;
        }
        long amount;
        try {
            amount = Long.parseLong(amountText.trim());
        } catch (NumberFormatException e) {
            // Non-numbers and values beyond the long range both fall to 0, for example "12.5" or
            // "abc", and are refused below.
            amount = 0;
        }
        // Also refuses negative input such as "-3", which parses without error.
        if (amount <= 0) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.comment_toll_amount_wrong));
            return;
        }
        // amount is assigned in two branches, so this effectively final copy is what the
        // subscriber captures.
        long price = amount;
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.comment_toll_setting));
        // getDynamic must be non-null here; the request carries its id and the price.
        addSubscribe(mBaseDynamicRepository.setDynamicCommentToll(mRootView.getDynamic().getId(), price)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The dynamic is updated before the view callback, since that callback
                        // redraws from it.
                        mRootView.getDynamic().setAmount(price);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.comment_toll_success));
                        mRootView.setCommentTollSuccess(price);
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
