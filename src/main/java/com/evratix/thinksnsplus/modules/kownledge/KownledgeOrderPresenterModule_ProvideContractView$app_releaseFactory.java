/*
 * Supplies the order screen's KownledgeOrderContract.View to Dagger by asking the held module for
 * it through provideView each time get is called. A null from the module is turned into an
 * exception instead of being handed on.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeOrderContract.View> {
  private final KownledgeOrderPresenterModule module;

  public KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeOrderPresenterModule module) {
    this.module = module;
  }

  public static KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      KownledgeOrderPresenterModule module) {
    return new KownledgeOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static, so a component can call the module directly without building a factory object first.
   * The same null check applies on this path.
   */
  public static KownledgeOrderContract.View provideContractView(
      KownledgeOrderPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public KownledgeOrderContract.View get() {
    return provideContractView(module);
  }
}
