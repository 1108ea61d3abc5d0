/*
 * Obtains the recharge contract view from `IntegrationRechargePresenterModule`, either as a
 * `Provider` through `get` or directly through the static proxy, which the component calls. Both
 * paths go through `checkNotNullFromProvides`, so a module that returns null causes a
 * `NullPointerException` rather than a presenter with no view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationRechargeContract.View> {
  private final IntegrationRechargePresenterModule module;

  public IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(
      IntegrationRechargePresenterModule module) {
    this.module = module;
  }

  @Override
  public IntegrationRechargeContract.View get() {
    return proxyProvideContractView(module);
  }

  public static IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory create(
      IntegrationRechargePresenterModule module) {
    return new IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static IntegrationRechargeContract.View proxyProvideContractView(
      IntegrationRechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
