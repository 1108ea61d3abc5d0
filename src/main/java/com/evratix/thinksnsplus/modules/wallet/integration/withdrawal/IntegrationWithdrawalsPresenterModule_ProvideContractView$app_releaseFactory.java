/*
 * Supplies the withdrawals contract view by asking the presenter module for it. An instance keeps
 * a module so get() can serve as a provider. The static provideContractView is the path the
 * component calls directly when it builds the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link IntegrationWithdrawalsContract.View}.
 */
@DaggerGenerated
public final class IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationWithdrawalsContract.View> {
  private final IntegrationWithdrawalsPresenterModule module;

  public IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(IntegrationWithdrawalsPresenterModule module) {
    this.module = module;
  }

  @Override
  public IntegrationWithdrawalsContract.View get() {
    return provideContractView(module);
  }

  public static IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory create(IntegrationWithdrawalsPresenterModule module) {
    return new IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static IntegrationWithdrawalsContract.View provideContractView(IntegrationWithdrawalsPresenterModule instance) {
    // The module's getView() must not return null; checkNotNullFromProvides throws
    // NullPointerException otherwise. The module therefore has to hold its view before injection
    // runs.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
