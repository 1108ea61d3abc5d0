/*
 * Supplies the KownledgeListContract.View held by a KownledgeListPresenterModule by calling the
 * module's provideContractView$app_release on each get.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeListContract.View> {
  private final KownledgeListPresenterModule module;

  public KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeListContract.View get() {
    return provideContractView(module);
  }

  public static KownledgeListPresenterModule_ProvideContractView$app_releaseFactory create(
      KownledgeListPresenterModule module) {
    return new KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownledgeListContract.View provideContractView(
      KownledgeListPresenterModule instance) {
    // A null from the module throws a NullPointerException here, so the presenter constructor
    // never receives a null view through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
