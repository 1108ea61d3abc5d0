/*
 * Exposes the view returned by KownledgeDetailContaerPresenterModule.provideView as a provider,
 * with a null check on the result. get calls the module again each time and caches nothing. create
 * is how the component obtains this factory for its presenter provider.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeDetailContanerContract.View> {
  private final KownledgeDetailContaerPresenterModule module;

  public KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(KownledgeDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeDetailContanerContract.View get() {
    // Preconditions.checkNotNullFromProvides checks that the module did not return null from a provider method declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeDetailContaerPresenterModule module) {
    return new KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);

  }

  /** Proxies {@link KownledgeDetailContaerPresenterModule#provideView()}. */
  public static KownledgeDetailContanerContract.View provideContractView(
      KownledgeDetailContaerPresenterModule instance) {
    // Static form of get for callers holding a module instead of a factory. The same null check
    // applies.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
