/*
 * Turns the module's provideContractView$app_release method into a Factory of
 * CompanyListContract.View, so the module's view can feed the rootView provider of the presenter
 * factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CompanyListContract.View> {
  private final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(
      CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    // Asks the module again on every call; any caching happens in the caller, not here.
    return proxyProvideContractView(module);
  }

  public static CompanyListPresenterModule_ProvideContractView$app_releaseFactory create(
      CompanyListPresenterModule module) {
    // Only stores the module; the module method runs later, when get is called.
    return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static CompanyListContract.View proxyProvideContractView(
      CompanyListPresenterModule instance) {
    // Preconditions.checkNotNullFromProvides guards the module result against a null view before it leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
