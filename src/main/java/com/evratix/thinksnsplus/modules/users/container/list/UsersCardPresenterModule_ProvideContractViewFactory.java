/*
 * Adapts UsersCardPresenterModule.provideContractView to the Dagger Factory interface. The
 * contract view can be obtained through a factory instance or through the static
 * provideContractView helper.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UsersCardPresenterModule_ProvideContractViewFactory implements Factory<UsersCardrContract.View> {
  private final UsersCardPresenterModule module;

  public UsersCardPresenterModule_ProvideContractViewFactory(UsersCardPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersCardrContract.View get() {
    return provideContractView(module);
  }

  public static UsersCardPresenterModule_ProvideContractViewFactory create(
      UsersCardPresenterModule module) {
    return new UsersCardPresenterModule_ProvideContractViewFactory(module);
  }

  public static UsersCardrContract.View provideContractView(UsersCardPresenterModule instance) {
    // A null view from the module is turned into an exception here instead of being passed on to
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
