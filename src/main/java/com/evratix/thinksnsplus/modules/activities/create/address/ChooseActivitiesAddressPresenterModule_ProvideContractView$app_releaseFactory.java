/*
 * Supplies the address-choosing contract view from a ChooseActivitiesAddressPresenterModule in two
 * ways, as a reusable Factory bound to one module or through a static proxy that calls the module
 * directly, and both reject a null result.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChooseActivitiesAddressContract.View> {
  private final ChooseActivitiesAddressPresenterModule module;

  public ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(ChooseActivitiesAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChooseActivitiesAddressContract.View get() {
    // The module is asked again on every get, with no caching, and a null return throws here
    // instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory create(ChooseActivitiesAddressPresenterModule module) {
    return new ChooseActivitiesAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link ChooseActivitiesAddressPresenterModule#provideContractView$app_release()}. */
  public static ChooseActivitiesAddressContract.View proxyProvideContractView(ChooseActivitiesAddressPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
