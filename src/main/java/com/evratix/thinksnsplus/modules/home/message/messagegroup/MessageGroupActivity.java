/*
 * Lists the signed-in user's chat groups from the messaging SDK and opens a group chat on tap.
 * initView sets up the toolbar and binds an adapter directly to mGroups. initData then fills
 * mGroups from the SDK's group manager and shows the empty view when nothing came back.
 * componentInject is empty, so no presenter is injected and all the work happens in this activity.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The group chats the signed-in user is in, as the messaging SDK keeps them; a row opens the
 * group's chat. Where the SDK can't run, the list is empty and says so.
 */
public class MessageGroupActivity extends BaseActivity<IBasePresenter> {

    /**
     * Shared with the adapter, which reads this list directly rather than a copy.
     */
    private final List<EMGroup> mGroups = new ArrayList<>();

    @Override
    protected void componentInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_group;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_toolbar_center)).setText(R.string.message_group);
        TextView back = findViewById(R.id.tv_toolbar_left);
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        // The left toolbar text doubles as the back button, with the back icon drawn at its start.
        back.setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_group);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CommonAdapter<EMGroup>(this, R.layout.item_message_conversation, mGroups) {
            @Override
            protected void convert(ViewHolder holder, EMGroup group, int position) {
                holder.setText(R.id.tv_name, group.getGroupName());
                // Opens the chat for this row's group id, as a group chat.
                holder.getConvertView().setOnClickListener(v -> ChatActivity.startChatActivity(mContext,
                        group.getGroupId(), ChatActivity.CHATTYPE_GROUP));
            }
        });
    }

    @Override
    protected void initData() {
        // Catching Throwable rather than Exception is what lets an Error, such as a missing native
        // library, be absorbed here.
        try {
            mGroups.addAll(EMClient.getInstance().groupManager().getAllGroups());
        } catch (Throwable unavailable) {
            // The SDK's native library is not loaded here: no groups.
        }
        ((TextView) findViewById(R.id.tv_empty)).setVisibility(mGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
