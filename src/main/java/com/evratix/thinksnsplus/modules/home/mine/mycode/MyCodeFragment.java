/*
 * Shows the signed-in user's avatar, name and intro above their QR code, with a share action as
 * the toolbar's right title. Loading starts in initData, which asks the presenter to fetch the
 * user and draw the code. The presenter then calls setUserInfo and setMyCode, in that order. The
 * empty view stays until the code arrives, and sharing goes back to the presenter, which keeps the
 * bitmap.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import butterknife.BindView;

/**
 * @describe 我的二维码: the signed-in user's avatar, name and intro above their QR code.
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {

    @BindView(R.id.iv_user_code)
    AppCompatImageView mIvUserCode;
    @BindView(R.id.user_avatar)
    UserAvatarView mUserAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_user_intro)
    AppCompatTextView mTvUserIntro;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_code);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.share);
    }

    @Override
    protected void setRightClick() {
        mPresenter.shareMyCode(mActivity);
    }

    @Override
    protected void initData() {
        mPresenter.createUserCodePic();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        ImageUtils.loadCircleUserHeadPic(userInfo, mUserAvatar);
        mTvUserName.setText(userInfo.getName());
        mTvUserIntro.setText(userInfo.getIntro());
    }

    @Override
    public void setMyCode(Bitmap code) {
        // The empty view is hidden only when the bitmap arrives, so a failed load leaves it
        // showing where the code would be.
        mEmptyView.setVisibility(View.GONE);
        mIvUserCode.setImageBitmap(code);
    }
}
