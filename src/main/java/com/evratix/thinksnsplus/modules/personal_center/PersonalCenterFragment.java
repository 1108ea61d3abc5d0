package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.modules.personal_center.container.OnUserInfoChangeLisener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人中心: the user's info (name, intro, location) and follow / unfollow.
 */
public class PersonalCenterFragment extends TSFragment<PersonalCenterContract.Presenter>
        implements PersonalCenterContract.View {

    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    private UserInfoBean mUserInfoBean;
    private TextView mTvName;
    private TextView mTvIntro;
    private TextView mTvAddress;
    private TextView mBtFollow;
    private boolean mInfoRequested;

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Opens the user's personal center. */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PERSONAL_CENTER_DATA, userInfoBean);
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPersonalCenter(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }

    public static void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfoBean = getArguments() == null ? null : getArguments().getParcelable(PERSONAL_CENTER_DATA);
        PersonalCenterPresenter presenter = new PersonalCenterPresenter(this);
        BasePresenter_MembersInjector.injectMContext(presenter, AppApplication.getContext());
        BasePresenter_MembersInjector.injectSetup(presenter);
        setPresenter(presenter);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        mTvName = rootView.findViewById(R.id.tv_user_name);
        mTvIntro = rootView.findViewById(R.id.tv_user_intro);
        mTvAddress = rootView.findViewById(R.id.tv_address);
        mBtFollow = rootView.findViewById(R.id.bt_follow);
        mBtFollow.setOnClickListener(v -> onUserFollowClick(v, mUserInfoBean));
    }

    @Override
    protected void initData() {
        if (mUserInfoBean != null) {
            onUserInfoLoaded(mUserInfoBean);
            setLoadingViewHolderClick();
        }
    }

    /** Loads the user's info again from the server. */
    public void setLoadingViewHolderClick() {
        mInfoRequested = true;
        if (mUserInfoBean != null && mUserInfoBean.getUser_id() != null) {
            mPresenter.requestUserInfo(mUserInfoBean.getUser_id());
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        closeLoadingView();
        mUserInfoBean = userInfoBean;
        setCenterText(userInfoBean.getName());
        mTvName.setText(userInfoBean.getName());
        mTvIntro.setText(userInfoBean.getIntro());
        mTvAddress.setText(userInfoBean.getLocation());
        mTvAddress.setVisibility(TextUtils.isEmpty(userInfoBean.getLocation()) ? View.GONE : View.VISIBLE);
        // One cannot follow oneself.
        boolean mine = userInfoBean.getUser_id() != null && userInfoBean.getUser_id() == AppApplication.getMyUserId();
        mBtFollow.setVisibility(mine ? View.GONE : View.VISIBLE);
        mBtFollow.setText(userInfoBean.isIs_friend() ? R.string.personal_center_followed : R.string.personal_center_follow);
        // As the first page of a personal center container, the server's answer goes up to it.
        if (mInfoRequested && getParentFragment() instanceof OnUserInfoChangeLisener
                && getArguments().getParcelable("classify_data") == null) {
            mInfoRequested = false;
            ((OnUserInfoChangeLisener) getParentFragment()).onUserInfoUpdate(userInfoBean, false, false);
        }
    }

    @Override
    public void onLoadError() {
        showLoadViewLoadError();
    }

    @Override
    public void onUserFollowClick(View v, UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            mPresenter.handleUserFollow(userInfoBean);
        }
    }

    /** The page offers no more actions than its follow button. */
    @Override
    public void showTopBarMorePopWindow() {
    }

    /** Nothing on this page takes back before the screen does. */
    public boolean backPressed() {
        return false;
    }
}
