/*
 * Lists the messaging SDK's conversations and opens the chat of the tapped row. initView binds a
 * row adapter to mConversations, and initData fills that same list from the SDK's chat manager,
 * then shows or hides the empty view by whether anything was added. If the SDK call throws
 * anything, even an Error, the list is left empty and the empty view shows.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab's conversations, as the messaging SDK keeps them; a row opens its chat. Where
 * the SDK can't run, the list stays empty.
 */
public class MessageConversationFragment extends TSFragment<IBasePresenter> {

    /**
     * Shared by the adapter built in initView and by initData, which adds to it; nothing here
     * removes from it.
     */
    private final List<EMConversation> mConversations = new ArrayList<>();

    public static MessageConversationFragment newInstance() {
        return new MessageConversationFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_conversation;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.rv_conversation);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the conversation id as its name. A tap maps the SDK type to the chat
        // screen's type: GroupChat gives CHATTYPE_GROUP, and every other type, including a chat
        // room, gives CHATTYPE_SINGLE.
        list.setAdapter(new CommonAdapter<EMConversation>(getContext(), R.layout.item_message_conversation, mConversations) {
            @Override
            protected void convert(ViewHolder holder, EMConversation conversation, int position) {
                holder.setText(R.id.tv_name, conversation.conversationId());
                holder.getConvertView().setOnClickListener(v -> ChatActivity.startChatActivity(getContext(),
                        conversation.conversationId(), conversation.getType() == EMConversation.EMConversationType.GroupChat
                                ? ChatActivity.CHATTYPE_GROUP : ChatActivity.CHATTYPE_SINGLE));
            }
        });
    }

    @Override
    protected void initData() {
        try {
            // The SDK returns a map keyed by conversation; only its values are kept, in the map's
            // own iteration order, with no sorting here.
            mConversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        } catch (Throwable unavailable) {
            // The SDK's native library is not loaded here: no conversations.
        }
        // Decided after the try, so the empty view also shows when the SDK call threw.
        mEmptyView.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
