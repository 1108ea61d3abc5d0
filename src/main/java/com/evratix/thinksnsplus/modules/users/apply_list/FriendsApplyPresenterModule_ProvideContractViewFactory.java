/*
 * Supplies the friends-apply contract view by asking the presenter module; get delegates to the
 * static provideContractView, which the component calls directly without building a factory.
 */
package com.evratix.thinksnsplus.modules.users.apply_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FriendsApplyPresenterModule_ProvideContractViewFactory implements Factory<FriendsApplyContract.View> {
  private final FriendsApplyPresenterModule module;

  public FriendsApplyPresenterModule_ProvideContractViewFactory(FriendsApplyPresenterModule module) {
    this.module = module;
  }

  @Override
  public FriendsApplyContract.View get() {
    return provideContractView(module);
  }

  public static FriendsApplyPresenterModule_ProvideContractViewFactory create(FriendsApplyPresenterModule module) {
    return new FriendsApplyPresenterModule_ProvideContractViewFactory(module);
  }

  public static FriendsApplyContract.View provideContractView(FriendsApplyPresenterModule instance) {
    // A null from the module method throws here instead of reaching the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
