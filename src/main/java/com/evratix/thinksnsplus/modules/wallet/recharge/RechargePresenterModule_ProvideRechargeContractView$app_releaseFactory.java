/*
 * Supplies the recharge view from the module's getView, throwing if it is null so the presenter is
 * never built on a null view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Gets the contract view from the wallet recharge presenter module.
 */
@DaggerGenerated
public final class RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory {

  private RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory() {
  }

  /**
   * Called each time a recharge view is needed.
   */
  public static RechargeContract.View provideRechargeContractView(RechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
