/*
 * Turns the module's provideContractView$app_release into a factory of
 * MineIntegrationContract.View. DaggerMineIntegrationComponent bypasses the factory object and
 * calls the static provideContractView directly.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory implements Factory<MineIntegrationContract.View> {
  private final MineIntegrationPresenterModule module;

  public MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(MineIntegrationPresenterModule module) {
    this.module = module;
  }

  @Override
  public MineIntegrationContract.View get() {
    // Each get asks the module again, so no view is cached here.
    return provideContractView(module);
  }

  public static MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory create(MineIntegrationPresenterModule module) {
    return new MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static MineIntegrationContract.View provideContractView(MineIntegrationPresenterModule instance) {
    // A null from the module throws NullPointerException here, before any presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
