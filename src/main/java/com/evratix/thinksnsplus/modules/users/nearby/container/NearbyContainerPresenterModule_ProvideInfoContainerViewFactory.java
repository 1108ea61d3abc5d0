/*
 * Supplies the container view from a NearbyContainerPresenterModule. It works either through a
 * Factory instance, as DaggerNearbyContanierComponent wires it, or through the static
 * provideInfoContainerView(). get() caches nothing: each call asks the module's
 * provideContainerView() again.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NearbyContainerPresenterModule_ProvideInfoContainerViewFactory implements Factory<NearbyContainerContract.InfoContainerView> {
  private final NearbyContainerPresenterModule module;

  public NearbyContainerPresenterModule_ProvideInfoContainerViewFactory(NearbyContainerPresenterModule module) {
    this.module = module;
  }

  @Override
  public NearbyContainerContract.InfoContainerView get() {
    return provideInfoContainerView(module);
  }

  /**
   * create() only stores the module; nothing is called on it until get() runs.
   */
  public static NearbyContainerPresenterModule_ProvideInfoContainerViewFactory create(NearbyContainerPresenterModule module) {
    return new NearbyContainerPresenterModule_ProvideInfoContainerViewFactory(module);
  }

  public static NearbyContainerContract.InfoContainerView provideInfoContainerView(NearbyContainerPresenterModule instance) {
    // Preconditions.checkNotNullFromProvides fails fast when the module's provideContainerView() returns null, so the
    // presenter never receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerView());
  }
}
