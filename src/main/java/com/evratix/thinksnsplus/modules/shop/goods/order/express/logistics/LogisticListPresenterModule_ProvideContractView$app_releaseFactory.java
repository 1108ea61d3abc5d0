/*
 * Turns the module's provideContractView$app_release method into a Factory for
 * LogisticListContract.View, so the component can hand the view to the presenter factory as a
 * provider. Each get calls the module method again, and nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(
      LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    return provideContractView(module);
  }

  public static LogisticListPresenterModule_ProvideContractView$app_releaseFactory create(
      LogisticListPresenterModule module) {
    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static LogisticListContract.View provideContractView(LogisticListPresenterModule instance) {
    // A null from the module throws a NullPointerException that names the provides method, instead
    // of building a presenter with no view.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
