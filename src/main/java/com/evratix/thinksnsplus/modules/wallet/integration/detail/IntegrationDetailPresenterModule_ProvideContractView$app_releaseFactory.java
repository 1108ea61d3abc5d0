/*
 * Wraps the module's provideContractView$app_release as a factory of
 * IntegrationDetailContract.View. The static provideContractView is the shared path, used both by
 * get and directly by DaggerIntegrationDetailComponent.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationDetailContract.View> {
  private final IntegrationDetailPresenterModule module;

  public IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(IntegrationDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public IntegrationDetailContract.View get() {
    // Asks the module again on each get, so no view is cached here.
    return provideContractView(module);
  }

  public static IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory create(IntegrationDetailPresenterModule module) {
    return new IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static IntegrationDetailContract.View provideContractView(IntegrationDetailPresenterModule instance) {
    // A null view from the module throws NullPointerException here, so a presenter is never
    // constructed without one.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
