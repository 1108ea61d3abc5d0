/*
 * Exposes the ActivitiesDetailContract.View held by an ActivitiesDetailPresenterModule, both as a
 * Factory for provider chains and as a static proxy for direct calls, and both paths throw on a
 * null view.
 */
package com.evratix.thinksnsplus.modules.activities.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivitiesDetailPresenterModule_ProvideContractViewFactory implements Factory<ActivitiesDetailContract.View> {
  private final ActivitiesDetailPresenterModule module;

  public ActivitiesDetailPresenterModule_ProvideContractViewFactory(
      ActivitiesDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesDetailContract.View get() {
    // No caching here: the module is asked on every call, and a null result throws.
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }

  public static ActivitiesDetailPresenterModule_ProvideContractViewFactory create(ActivitiesDetailPresenterModule module) {
    return new ActivitiesDetailPresenterModule_ProvideContractViewFactory(module);
  }

  /** Proxies {@link ActivitiesDetailPresenterModule#provideContractView()}. */
  public static ActivitiesDetailContract.View proxyProvideContractView(ActivitiesDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
