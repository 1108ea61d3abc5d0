/*
 * Shows the signed-in user's id as an invite code, both formatted into a line of text and encoded
 * as a black QR code bitmap. Everything is built synchronously in initView from the app's stored
 * user id, so the page loads nothing and initData stays empty. The status view is turned off.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * The body of {@link InvitePicActivity}: the signed-in user's invite code (their user id, which
 * the invite code page takes) as text and as a QR code.
 */
public class InvitePicFragment extends TSFragment<IBasePresenter> {

    public static InvitePicFragment newInstance() {
        return new InvitePicFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_invite_pic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.invite_pic_title);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The code text is the user id in decimal. It is encoded on the main thread while the view
        // is built, at 200 dp converted to pixels, and the null last argument means no logo is
        // drawn.
        String code = String.valueOf(AppApplication.getMyUserId());
        ((TextView) rootView.findViewById(R.id.tv_invite_code)).setText(getString(R.string.invite_code_format, code));
        ((ImageView) rootView.findViewById(R.id.iv_invite_code)).setImageBitmap(
                QRCodeEncoder.syncEncodeQRCode(code, BGAQRCodeUtil.dp2px(mActivity, 200f), Color.BLACK, null));
    }

    @Override
    protected void initData() {
    }
}
