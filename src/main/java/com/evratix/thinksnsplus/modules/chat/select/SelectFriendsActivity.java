/*
 * Lets the user tick friends and make a group of them. initData builds a friends repository by
 * hand, loads and filters the list, and appends it to mFriends, which backs the adapter. Each
 * row's check box adds or removes its user in mChosen. The confirm button hands that set to
 * createGroup, which closes the screen only when the SDK call returns without throwing.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.chat.select.SelectFriendsListFunc;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

/**
 * Choose friends to start a chat with: the signed-in user's friends from the server, each with a
 * check box; confirming makes a group of the chosen ones through the messaging SDK.
 */
public class SelectFriendsActivity extends BaseActivity<IBasePresenter> {

    private final List<UserInfoBean> mFriends = new ArrayList<>();
    /**
     * Insertion order keeps the group name in the order friends were ticked. As a set, it holds
     * each user once, judged by the bean's equals.
     */
    private final Set<UserInfoBean> mChosen = new LinkedHashSet<>();
    /**
     * The adapter is held so initData can refresh the list once the friends arrive.
     */
    private RecyclerView.Adapter mAdapter;

    /**
     * Nothing is injected here; the repository is built in initData.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_friends;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_toolbar_center)).setText(R.string.select_friends);
        TextView back = findViewById(R.id.tv_toolbar_left);
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        back.setOnClickListener(v -> finish());
        TextView sure = findViewById(R.id.tv_toolbar_right);
        sure.setText(R.string.widget_sure);
        sure.setOnClickListener(v -> createGroup());
        RecyclerView list = findViewById(R.id.rv_friends);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<UserInfoBean>(this, R.layout.item_select_friend, mFriends) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, user.getName());
                CheckBox check = holder.getView(R.id.cb_friend);
                // Rows are recycled, so the old listener is removed first. Otherwise setChecked
                // would fire it and add or remove this row's previous user.
                check.setOnCheckedChangeListener(null);
                // The tick comes from mChosen rather than the recycled view, so each friend keeps
                // its state while scrolling.
                check.setChecked(mChosen.contains(user));
                check.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        mChosen.add(user);
                    } else {
                        mChosen.remove(user);
                    }
                });
            }
        };
        list.setAdapter(mAdapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        // The repository is built without Dagger, so its user cache has to be injected before the
        // first call.
        BaseFriendsRepository repository = new BaseFriendsRepository(AppApplication.getAppComponent().serviceManager());
        BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(repository, new UserInfoBeanGreenDaoImpl(getApplication()));
        // The friend list passes the choosable ones (SelectFriendsPresenter.f0) on.
        ((Observable<List<UserInfoBean>>) repository.getUserFriendsList(null, 0L, null)
                .map(SelectFriendsListFunc.INSTANCE)).subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                // Friends are appended to the existing list, not replacing it.
                mFriends.addAll(data);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Makes a group of the chosen friends; where the SDK can't run, says chat is unavailable.
     */
    private void createGroup() {
        // With nothing ticked, the button does nothing and the screen stays open.
        if (mChosen.isEmpty()) {
            return;
        }
        List<String> members = new ArrayList<>();
        StringBuilder name = new StringBuilder();
        for (UserInfoBean user : mChosen) {
            members.add(String.valueOf(user.getUser_id()));
            // Names are joined with 、, so ticking Ann then Bo gives Ann、Bo. The first name gets no
            // separator because the builder is still empty.
            name.append(name.length() == 0 ? "" : "、").append(user.getName());
        }
        try {
            // The group gets the joined name and the chosen users' ids as its members, with
            // default EMGroupOptions.
            EMClient.getInstance().groupManager().createGroup(name.toString(), "",
                    members.toArray(new String[0]), "", new EMGroupOptions());
            // This is reached only if the SDK call returned. Any Throwable skips it and shows the
            // toast instead, leaving the choices in place.
            finish();
        } catch (Throwable unavailable) {
            Toast.makeText(this, R.string.chat_unavailable_group, Toast.LENGTH_SHORT).show();
        }
    }
}
