/*
 * Supplies the KownledgeBuyedContract.View by asking the module passed to create; each get calls
 * the module again rather than keeping its answer.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeBuyedContract.View> {
  private final KownledgeBuyedPresenterModule module;

  public KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(
      KownledgeBuyedPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeBuyedContract.View get() {
    return provideContractView(module);
  }

  public static KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory create(
      KownledgeBuyedPresenterModule module) {
    return new KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static KownledgeBuyedContract.View provideContractView(
      KownledgeBuyedPresenterModule instance) {
    // A null from provideContractView$app_release becomes a NullPointerException here, so the
    // presenter is never built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
