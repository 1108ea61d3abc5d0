/*
 * Loads the signed-in user and shows them, then draws a QR code of their user id and keeps it in
 * mCode for sharing. The code exists only after createUserCodePic succeeds. Before that, or after
 * a failed load, shareMyCode returns without doing anything. Server failures show their message,
 * and other errors go to the base error handling.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * Draws the signed-in user's code: a QR code of their user id, which scanning reads back.
 */
public class MyCodePresenter extends AppBasePresenter<MyCodeContract.View> implements MyCodeContract.Presenter {

    private final SharePolicy mSharePolicy;

    /**
     * Set on each successful load and null until the first one.
     */
    private Bitmap mCode;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView, SharePolicy sharePolicy) {
        super(rootView);
        mSharePolicy = sharePolicy;
    }

    @Override
    public void createUserCodePic() {
        addSubscribe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                        // The encoded text is the user id as decimal digits, the only form
                        // ScanCodePresenter accepts; for example, id 42 encodes as "42".
                        mCode = QRCodeEncoder.syncEncodeQRCode(String.valueOf(data.getUser_id()),
                                BGAQRCodeUtil.dp2px(mContext, 200f), Color.BLACK, null);
                        mRootView.setMyCode(mCode);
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
    public void shareMyCode(Activity activity) {
        if (mCode == null) {
            return;
        }
        ShareContent content = new ShareContent();
        content.setBitmap(mCode);
        // The share content carries only the bitmap, with no title or link.
        mSharePolicy.setShareContent(content);
        mSharePolicy.showShare(activity, null);
    }
}
