/*
 * Dagger provider for the chat view binding. Both get and the static method call the module's
 * provider method and check the result for null.
 */
package com.evratix.thinksnsplus.modules.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChatPresenterModule_ProvideChatContractViewFactory implements Factory<ChatContract.View> {
  private final ChatPresenterModule module;

  public ChatPresenterModule_ProvideChatContractViewFactory(ChatPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    return provideChatContractView(module);
  }

  public static ChatPresenterModule_ProvideChatContractViewFactory create(ChatPresenterModule module) {
    return new ChatPresenterModule_ProvideChatContractViewFactory(module);
  }

  public static ChatContract.View provideChatContractView(ChatPresenterModule instance) {
    // A null from the module throws here, during injection, instead of leaving the presenter with
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideChatContractView());
  }
}
