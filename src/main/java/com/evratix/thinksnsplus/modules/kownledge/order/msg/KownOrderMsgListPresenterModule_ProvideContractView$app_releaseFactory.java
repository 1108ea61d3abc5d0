/*
 * Wraps KownOrderMsgListPresenterModule's provideView() as a Factory, so the component can reach
 * the contract view through a Provider. Nothing is cached here: each get() asks the module again.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownOrderMsgListContract.View> {
  private final KownOrderMsgListPresenterModule module;

  public KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      KownOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownOrderMsgListContract.View get() {
    return proxyProvideView(module);
  }

  public static KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(
      KownOrderMsgListPresenterModule module) {
    return new KownOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /** Proxies {@link KownOrderMsgListPresenterModule#provideContractView$app_release()}. */
  public static KownOrderMsgListContract.View proxyProvideView(
      KownOrderMsgListPresenterModule instance) {
    // If provideView() returns null, this throws a NullPointerException instead of passing null on
    // to the presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
