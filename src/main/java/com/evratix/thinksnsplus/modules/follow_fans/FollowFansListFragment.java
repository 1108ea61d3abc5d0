/*
 * A user list fragment whose page type, user id and activity id come from its arguments. The
 * presenter reads these through the getters to choose what to load, and the type also decides the
 * toolbar and its title. The rows are drawn from the inherited mListDatas. Follow clicks go to the
 * presenter with the row's position, and a row tap opens that user's personal center.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A list of users by the page type in its arguments: a user's follows or fans, the users the
 * signed-in user invited, or an activity's users. Its own presenter is made here, so the screens
 * that hold it inject nothing.
 */
public class FollowFansListFragment extends TSListFragment<FollowFansListPresenter, UserInfoBean>
        implements FollowFansListContract.View {

    /**
     * Argument keys read back by the getters below.
     */
    public static final String PAGE_TYPE = "page_type";
    public static final String PAGE_USER_ID = "page_user_id";
    public static final String PAGE_SOURCE_ID = "page_source_id";

    /**
     * Order matters: showToolbar treats every type up to INVITED_USERS_PAGE as standalone, and the
     * presenter sends any type past INVITED_USERS_PAGE to the activity logs.
     */
    public static final int FOLLOW_FRAGMENT_PAGE = 0;
    public static final int FANS_FRAGMENT_PAGE = 1;
    public static final int INVITED_USERS_PAGE = 2;
    public static final int ACTIVITY_WANT_JOIN_PAGE = 3;
    public static final int ACTIVITY_INTEREST_PAGE = 4;

    /** Set by initListeners: without it the rows show no follow button. */
    private boolean mFollowEnabled;

    /**
     * Only the type and user id are set, so a list made here reports 0 from getSourceId.
     */
    public static FollowFansListFragment newInstance(int pageType, long userId) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putLong(PAGE_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built by hand with its context, setup and dynamic repository passed in through the
        // generated member injectors, in place of a Dagger component.
        FollowFansListPresenter presenter = new FollowFansListPresenter(this);
        BasePresenter_MembersInjector.injectMContext(presenter, AppApplication.getContext());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()));
    }

    @Override
    public int getPageType() {
        // With no arguments the fragment acts as a follow list.
        return getArguments() == null ? FOLLOW_FRAGMENT_PAGE : getArguments().getInt(PAGE_TYPE);
    }

    @Override
    public long getUserId() {
        // 0 makes the presenter load the signed-in user's list.
        return getArguments() == null ? 0L : getArguments().getLong(PAGE_USER_ID);
    }

    @Override
    public int getSourceId() {
        return getArguments() == null ? 0 : getArguments().getInt(PAGE_SOURCE_ID);
    }

    /**
     * Standalone lists (follows, fans, invited users) have a toolbar; an activity's users sit in
     * tabs.
     */
    @Override
    protected boolean showToolbar() {
        return getPageType() <= INVITED_USERS_PAGE;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        configViewByType();
        initListeners();
    }

    @Override
    protected void configViewByType() {
        // Follow gets the follow title, fans gets fans, and every other type, activity pages
        // included, gets the invited-users title.
        int title = getPageType() == FOLLOW_FRAGMENT_PAGE ? R.string.follow
                : getPageType() == FANS_FRAGMENT_PAGE ? R.string.fans : R.string.invited_users;
        setCenterText(getString(title));
    }

    /**
     * The rows' follow buttons follow or unfollow their user.
     */
    protected void initListeners() {
        mFollowEnabled = true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadCircleUserHeadPic(user, holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_user_signature, user.getIntro());
                TextView follow = holder.getView(R.id.tv_follow);
                // A row for the signed-in user never shows the follow button, whatever
                // mFollowEnabled says.
                boolean mine = user.getUser_id() != null && user.getUser_id() == AppApplication.getMyUserId();
                follow.setVisibility(mFollowEnabled && !mine ? View.VISIBLE : View.GONE);
                // is_friend drives both the selected look and the followed/follow text.
                follow.setSelected(user.isIs_friend());
                follow.setText(user.isIs_friend() ? R.string.personal_center_followed : R.string.personal_center_follow);
                // The position is passed so the presenter can redraw just this row once the change
                // succeeds.
                follow.setOnClickListener(v -> mPresenter.handleFollowUser(position, user));
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
            }
        };
    }
}
