/*
 * Runs a chat screen. The static starters pack the chat id, the chat type and, optionally, an
 * activity into the intent, and the screen reads them back. Dagger injects a ChatPresenter bound
 * to this activity as its view. initData asks the presenter for the other user of a single chat
 * and, when an activity was passed, asks it to join that activity. Results come back through
 * setChatUser and showChatUnavailable.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoFragment;

/**
 * 聊天: the user chatted with and the message box; messages go through the messaging SDK.
 */
public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {

    /**
     * These keys are shared with ChatInfoFragment, which gets a copy of this intent's extras as
     * its arguments.
     */
    public static final String BUNDLE_CHAT_ID = "userId";
    public static final String BUNDLE_CHAT_TYPE = "chatType";
    public static final String BUNDLE_ACTIVITIES = "activities";

    /** A chat with one user. */
    public static final int CHATTYPE_SINGLE = 1;
    /** A group chat. */
    public static final int CHATTYPE_GROUP = 2;

    private String mChatId;
    /**
     * This stays null until the presenter's user lookup succeeds, and only single chats ever load
     * it.
     */
    private UserInfoBean mChatUser;

    /**
     * Opens the chat with the user (chat type 1: a single chat).
     */
    public static void startChatActivity(Context context, String chatId, int chatType) {
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra(BUNDLE_CHAT_ID, chatId)
                .putExtra(BUNDLE_CHAT_TYPE, chatType));
    }

    /**
     * Opens the chat with the activity's owner and asks to join the activity.
     */
    public static void startChatAndJoin(Context context, String chatId, int chatType, ActivitiesBean activities) {
        // The cast makes putExtra store the bean as a Serializable. It throws ClassCastException
        // unless the bean is Serializable at run time. initData reads it back with
        // getSerializableExtra.
        context.startActivity(new Intent(context, ChatActivity.class)
                .putExtra(BUNDLE_CHAT_ID, chatId)
                .putExtra(BUNDLE_CHAT_TYPE, chatType)
                .putExtra(BUNDLE_ACTIVITIES, (java.io.Serializable) activities));
    }

    @Override
    protected void componentInject() {
        DaggerChatComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatPresenterModule(new ChatPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Injection runs here, before the listeners below can reach mPresenter.
        componentInject();
        mChatId = getIntent().getStringExtra(BUNDLE_CHAT_ID);
        // The title opens the chat info over the chat.
        findViewById(R.id.tv_chat_title).setOnClickListener(v -> {
            // Copying the extras passes the chat id and type on to the info screen. mChatUser may
            // still be null here, and the fragment then shows the id instead of a name.
            Bundle args = new Bundle(getIntent().getExtras());
            args.putParcelable(ChatInfoFragment.BUNDLE_CHAT_USER, mChatUser);
            // The fragment is added over the whole content view and put on the back stack. Back,
            // or the fragment's left button, pops it and leaves the chat underneath.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatInfoFragment.newInstance(args))
                    .addToBackStack(null)
                    .commit();
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            EditText input = findViewById(R.id.et_message);
            String content = input.getText().toString().trim();
            // Blank input, such as only spaces, sends nothing.
            if (!content.isEmpty()) {
                mPresenter.sendTextMessage(mChatId, content);
            }
        });
    }

    @Override
    protected void initData() {
        // A missing type counts as a single chat, so only group chats skip loading a user.
        if (getIntent().getIntExtra(BUNDLE_CHAT_TYPE, CHATTYPE_SINGLE) == CHATTYPE_SINGLE) {
            mPresenter.getUserInfoForChat(mChatId);
        }
        ActivitiesBean activities = (ActivitiesBean) getIntent().getSerializableExtra(BUNDLE_ACTIVITIES);
        if (activities != null) {
            mPresenter.wantJoinActivity(activities.getId());
        }
    }

    @Override
    public void setChatUser(UserInfoBean user) {
        // The user is kept so the chat info screen can show this user's picture and name.
        mChatUser = user;
        ((TextView) findViewById(R.id.tv_chat_title)).setText(user.getName());
    }

    @Override
    public void showChatUnavailable() {
        ((TextView) findViewById(R.id.tv_chat_tip)).setText(R.string.chat_unavailable);
    }

    /**
     * This is left empty because the presenter arrives through injection into mPresenter.
     */
    @Override
    public void setPresenter(ChatContract.Presenter presenter) {
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        // Success, error and warning messages all become the same short toast, while loading and
        // dismiss do nothing.
        showMessage(message);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
    }

    @Override
    public void dismissSnackBar() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
