/*
 * Exposes the UsersContainerContract.View held by a UsersContainerPresenterModule as a Dagger
 * Factory; get() and the static provideContractView both end in the module's provideContractView,
 * so the component can ask for the view without keeping a factory object.
 */
package com.evratix.thinksnsplus.modules.users.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersContainerPresenterModule_ProvideContractViewFactory implements Factory<UsersContainerContract.View> {
  private final UsersContainerPresenterModule module;

  public UsersContainerPresenterModule_ProvideContractViewFactory(
      UsersContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public UsersContainerContract.View get() {
    return provideContractView(module);
  }

  public static UsersContainerPresenterModule_ProvideContractViewFactory create(
      UsersContainerPresenterModule module) {
    return new UsersContainerPresenterModule_ProvideContractViewFactory(module);
  }

  public static UsersContainerContract.View provideContractView(
      UsersContainerPresenterModule instance) {
    // A null returned by the module throws here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
