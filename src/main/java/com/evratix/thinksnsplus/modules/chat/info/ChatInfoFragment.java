/*
 * Shows a chat's details on top of ChatActivity, built only from the arguments bundle. The chat
 * type picks the single-user or the group section, and the user or the id fills it. In onClick,
 * the portrait opens the user's profile and the add button opens friend selection. Every other
 * click shows an unavailable message.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;

/**
 * 聊天信息: the user of a single chat, or the group of a group chat, with the chat's actions.
 * Members, owner, clearing and leaving go through the messaging SDK, whose native part does not
 * run here: those actions tell the user the service is unavailable.
 */
public class ChatInfoFragment extends TSFragment<IBasePresenter> {

    /**
     * Under this key ChatActivity adds the loaded user, which may be null.
     */
    public static final String BUNDLE_CHAT_USER = "chatUser";

    UserAvatarView mIvUserPortrait;
    TextView mTvUserName;
    TextView mTvGroupHeader;
    ImageView mIvAddUser;
    LinearLayout mLlSingle;
    RecyclerView mRvMemberList;
    TextView mTvToAllMembers;
    LinearLayout mLlGroup;
    LinearLayout mLlManager;
    TextView mTvClearMessage;
    TextView mTvDeleteGroup;
    ImageView mIvGroupPortrait;
    TextView mTvGroupName;
    SwitchCompat mScBlockMessage;
    View mLlContainer;
    EmptyView mEmptyView;
    RelativeLayout mRlBlockMessage;
    View mVLineFindMember;
    View mIvGropIconArrow;
    View mIvGropNameArrow;

    /**
     * The bundle is expected to hold ChatActivity's extras. Missing values fall back to a single
     * chat with no user.
     */
    public static ChatInfoFragment newInstance(Bundle args) {
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_info);
    }

    @Override
    protected void setLeftClick() {
        // Pops the transaction that ChatActivity put on the back stack, returning to the chat.
        getParentFragmentManager().popBackStack();
    }

    @Override
    protected void initView(View rootView) {
        // An empty bundle keeps the lookups below from failing when no arguments were set.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        boolean single = args.getInt(ChatActivity.BUNDLE_CHAT_TYPE, ChatActivity.CHATTYPE_SINGLE) == ChatActivity.CHATTYPE_SINGLE;
        mLlSingle.setVisibility(single ? View.VISIBLE : View.GONE);
        mLlGroup.setVisibility(single ? View.GONE : View.VISIBLE);
        // The delete-group row appears only in group chats.
        mTvDeleteGroup.setVisibility(single ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        if (single) {
            UserInfoBean user = args.getParcelable(BUNDLE_CHAT_USER);
            ImageUtils.loadUserHead(user, mIvUserPortrait, false);
            // When no user was passed, the name line falls back to the chat id.
            mTvUserName.setText(user != null ? user.getName() : args.getString(ChatActivity.BUNDLE_CHAT_ID));
        } else {
            // The SDK stand-in has no group details: the group is shown by its id.
            mTvGroupName.setText(args.getString(ChatActivity.BUNDLE_CHAT_ID));
        }
    }

    public void onClick(View v) {
        // The user is read again on each click, so it is always the one passed when the screen
        // opened.
        UserInfoBean user = getArguments() != null ? getArguments().getParcelable(BUNDLE_CHAT_USER) : null;
        // With no user, a portrait click falls through to the last branch and shows the
        // unavailable message.
        if (v.getId() == R.id.iv_user_portrait && user != null) {
            PersonalCenterFragment.startToPersonalCenter(getContext(), user);
        } else if (v.getId() == R.id.iv_add_user) {
            startActivity(new Intent(getContext(), SelectFriendsActivity.class));
        } else {
            showSnackErrorMessage(getString(R.string.chat_unavailable_info));
        }
    }
}
