/*
 * Wraps an ApplyFriendsModule as a Dagger Factory for ApplyFriendsContract.View; get() delegates
 * to the static provideContractView, which other code can call without building a factory object.
 */
package com.evratix.thinksnsplus.modules.users.appy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyFriendsModule_ProvideFeedBackContractViewFactory implements Factory<ApplyFriendsContract.View> {
  private final ApplyFriendsModule module;

  public ApplyFriendsModule_ProvideFeedBackContractViewFactory(ApplyFriendsModule module) {
    this.module = module;
  }

  @Override
  public ApplyFriendsContract.View get() {
    return provideContractView(module);
  }

  public static ApplyFriendsModule_ProvideFeedBackContractViewFactory create(
      ApplyFriendsModule module) {
    return new ApplyFriendsModule_ProvideFeedBackContractViewFactory(module);
  }

  public static ApplyFriendsContract.View provideContractView(ApplyFriendsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing view fails here
    // rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedBackContractView());
  }
}
