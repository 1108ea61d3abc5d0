package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 聊天: a chat with a user; the messages go through the messaging SDK.
 */
public interface ChatContract {

    /**
     * setChatUser is only called when the server returns at least one user. If it is never called,
     * the view keeps its default title.
     */
    interface View extends IBaseView<Presenter> {
        /** The user chatted with. */
        void setChatUser(UserInfoBean user);

        /** The messaging service can't be reached: no message can be sent or received. */
        void showChatUnavailable();
    }

    /**
     * Each call starts its own request. Failures come back as showSnackErrorMessage or
     * showChatUnavailable.
     */
    interface Presenter extends IBasePresenter {
        /** Loads the user of a single chat (chat type 1). */
        void getUserInfoForChat(String userId);

        /** Asks to join the activity (chat and join). */
        void wantJoinActivity(long activityId);

        /** Sends a text message through the messaging SDK. */
        void sendTextMessage(String toChatId, String content);
    }
}
