/*
 * One tab of user cards in a two-column grid. newInstance stores the tab type in the arguments,
 * and getCardType reads it back for UsersCardPresenter, which picks its request by that type. The
 * adapter binds each UserInfoBean from mListDatas, and a tap opens that user's personal center.
 * The presenter is injected in onCreate, after the superclass has run.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * Users as cards, two a row; a card opens the user's page.
 */
public class UsersCardFragment extends TSListFragment<UsersCardrContract.Presenter, UserInfoBean>
        implements UsersCardrContract.View {

    public static final String BUNDLE_CARD_TYPE = "card_type";
    public static final int TYPE_ALL = 0;
    public static final int TYPE_CITY = 1;

    @Inject
    UsersCardPresenter mUsersCardPresenter;

    public static UsersCardFragment newInstance(int type) {
        UsersCardFragment fragment = new UsersCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_CARD_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so mUsersCardPresenter is still unset while the
        // superclass's onCreate runs.
        DaggerUsersCardComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new UsersCardPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getCardType() {
        // No arguments, or arguments without the key, give TYPE_ALL, because getInt returns 0 for
        // a missing key.
        return getArguments() == null ? TYPE_ALL : getArguments().getInt(BUNDLE_CARD_TYPE);
    }

    @Override
    protected int setEmptView() {
        // Image resource shown when the list is empty.
        return R.mipmap.img_default_nobody;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns: six users fill three rows.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is given mListDatas, the list the fragment fills with loaded users.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_users_card, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, user.getName());
                // A user without a job type gets an empty label.
                holder.setText(R.id.tv_type, user.getJobtype() == null ? "" : user.getJobtype().getName());
                holder.setText(R.id.tv_user_signature, user.getIntro());
                // The listener captures this row's user, so a recycled view opens whichever user
                // it was last bound to.
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
            }
        };
    }
}
