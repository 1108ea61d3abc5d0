package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.os.Bundle;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The body of {@link MineCircleListActivity}: its title names whose circles these are.
 */
public class MineCircleListFragment extends TSFragment<IBasePresenter> {

    public static MineCircleListFragment newInstance(Bundle bundle) {
        MineCircleListFragment fragment = new MineCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_circle_list;
    }

    @Override
    protected String setCenterTitle() {
        long userId = getArguments() == null ? 0 : getArguments().getLong(MineCircleListActivity.BUNDLE_USER_ID);
        return getString(userId == AppApplication.getMyUserId() ? R.string.mine_circle_list_title : R.string.ta_circle_list_title);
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
