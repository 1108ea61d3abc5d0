/*
 * Shows the invite summary and the invited users. initData asks the presenter for the summary, and
 * showInvitedUsers writes the count and the score. When the summary is null or its count is zero,
 * it shows zero and hides the list section. A FollowFansListFragment in invited-users mode fills
 * the container, the "all" view opens the full list screen, and the cancel icon closes the
 * activity. The presenter is built by hand in onCreate instead of through a component.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.list.InvitedUserListActivity;

import butterknife.BindView;

/**
 * The users the signed-in user invited: their number, the coins they brought, the first page of
 * them, and a way to the whole list.
 */
public class InvitedUsersFragment extends TSFragment<InvitedUsersContract.Presenter> implements InvitedUsersContract.View {

    @BindView(R.id.id_comment)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_invited_score)
    TextView mTvInvitedScore;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.txt_tips)
    TextView mTvTips;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_list_container)
    View ll_list_container;
    @BindView(R.id.tv_total_all)
    View mTvTotalAll;

    public static InvitedUsersFragment newInstance() {
        return new InvitedUsersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view goes through the module's provideView, which rejects null, and then into the
        // presenter's factory.
        InvitedUsersPresenter presenter = InvitedUsersPresenter_Factory.newInstance(
                InvitedUsersPresenterModule_ProvideViewFactory.provideView(new InvitedUsersPresenterModule(this)));
        // The members injector fills the presenter's context and repository from providers built
        // here, each read from AppApplication when asked.
        InvitedUsersPresenter_MembersInjector.create(AppApplication::getContext,
                () -> new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()))
                .injectMembers(presenter);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_invited_users;
    }

    @Override
    protected void initView(View rootView) {
        // Closes the whole host activity, not just this fragment.
        mIvCancle.setOnClickListener(v -> mActivity.finish());
        mTvTotalAll.setOnClickListener(v -> startActivity(new Intent(mActivity, InvitedUserListActivity.class)));
        mTvUnit.setText(SystemRepository.getGoldName(mActivity));
        // Added in initView, so the embedded list exists from the first layout.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_container, FollowFansListFragment.newInstance(FollowFansListFragment.INVITED_USERS_PAGE, 0L))
                .commit();
    }

    @Override
    protected void initData() {
        mPresenter.getInvitedUsers();
    }

    @Override
    public void showInvitedUsers(InvitedBean invited) {
        mTvTotalCount.setText(String.valueOf(invited == null ? 0 : invited.getCount()));
        mTvInvitedScore.setText(String.valueOf(invited == null ? 0 : invited.getScore()));
        // For example, a null summary shows 0 and 0 with the list hidden, and a count of 3 shows
        // the list.
        ll_list_container.setVisibility(invited == null || invited.getCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
