/*
 * Hands Dagger the chat view given at construction, so ChatPresenter's constructor can be injected
 * with it.
 */
package com.evratix.thinksnsplus.modules.chat;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatPresenterModule {

    private final ChatContract.View mView;

    public ChatPresenterModule(ChatContract.View view) {
        mView = view;
    }

    @Provides
    ChatContract.View provideChatContractView() {
        return mView;
    }
}
