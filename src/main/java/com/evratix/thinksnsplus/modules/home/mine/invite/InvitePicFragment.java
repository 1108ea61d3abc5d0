package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * The body of {@link InvitePicActivity}.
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
    }

    @Override
    protected void initData() {
    }
}
