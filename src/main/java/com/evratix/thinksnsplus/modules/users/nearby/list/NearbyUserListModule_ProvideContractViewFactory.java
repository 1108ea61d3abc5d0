/*
 * Wraps NearbyUserListModule.provideView() as a Factory for the list view. Each get() calls the
 * module again. DaggerNearbyUserListComponent uses the static provideContractView() instead.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NearbyUserListModule_ProvideContractViewFactory implements Factory<NearbyUserListContract.View> {
  private final NearbyUserListModule module;

  public NearbyUserListModule_ProvideContractViewFactory(NearbyUserListModule module) {
    this.module = module;
  }

  @Override
  public NearbyUserListContract.View get() {
    return provideContractView(module);
  }

  public static NearbyUserListModule_ProvideContractViewFactory create(NearbyUserListModule module) {
    return new NearbyUserListModule_ProvideContractViewFactory(module);
  }

  public static NearbyUserListContract.View provideContractView(NearbyUserListModule instance) {
    // A null view from provideView() fails here, so the presenter constructor never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
