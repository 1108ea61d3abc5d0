/*
 * Turns scanned text into a user. Digit-only text is looked up as a user id, and the first user
 * returned is handed to the view. Any other text, or a lookup that returns nobody, shows the
 * not-a-user message.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads a scanned code back to the user it was drawn for.
 */
public class ScanCodePresenter extends AppBasePresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter {

    @Inject
    public ScanCodePresenter(ScanCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfoByCode(String code) {
        // This check runs before any request. Null or empty text, or text with any non-digit such
        // as "u42", "-5" or "42 ", is rejected at once, while "42" passes.
        if (TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code)) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.scan_code_not_user));
            return;
        }
        // The digits are sent unchanged as the id list for the lookup.
        addSubscribe(mUserInfoRepository.getUserInfoByIds(code)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (data == null || data.isEmpty()) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.scan_code_not_user));
                        } else {
                            // Only the first user in the result is opened.
                            mRootView.goUserHome(data.get(0));
                        }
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
