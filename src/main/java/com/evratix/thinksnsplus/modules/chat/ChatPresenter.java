/*
 * Presents a chat. The user lookup and the join request run through repositories as subscriptions
 * registered with addSubscribe, and their results or errors go back to the view. Text messages go
 * straight to the messaging SDK's chat manager, and any failure there becomes the view's
 * unavailable notice instead of an error.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat screen's presenter: the user chatted with from the server, joining an activity, and
 * messages through the messaging SDK (its native part does not run here: sending reports the
 * service unavailable).
 */
public class ChatPresenter extends AppBasePresenter<ChatContract.View> implements ChatContract.Presenter {

    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;
    @Inject
    BaseFriendsRepository mBaseFriendsRepository;
    @Inject
    ChatInfoRepository mRepository;
    @Inject
    ActivitiesRepository mActivitiesRepository;

    @Inject
    public ChatPresenter(ChatContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfoForChat(String userId) {
        // The lookup returns a list, and only its first element is used. An empty list leaves the
        // title as it is.
        addSubscribe(mUserInfoRepository.getUserInfoByIds(userId)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (!data.isEmpty()) {
                            mRootView.setChatUser(data.get(0));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server-side failures show their message, while exceptions such as
                        // network errors go to handleError.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    @Override
    public void wantJoinActivity(long activityId) {
        // The result is delivered on the main thread so the callbacks can touch the view.
        addSubscribe(mActivitiesRepository.wantJoinActivity(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    // Success shows nothing; only failures reach the user.
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    @Override
    public void sendTextMessage(String toChatId, String content) {
        try {
            // The SDK takes the text first and the receiving chat id second. Catching Throwable
            // also routes errors, not only exceptions, to the unavailable notice.
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatId));
        } catch (Throwable unavailable) {
            // The SDK's native library is not loaded here, so no message leaves.
            mRootView.showChatUnavailable();
        }
    }
}
