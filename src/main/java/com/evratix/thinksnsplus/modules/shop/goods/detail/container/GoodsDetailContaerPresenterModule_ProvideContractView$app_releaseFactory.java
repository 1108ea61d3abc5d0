/*
 * Exposes the module's view as a Dagger Factory. get delegates to the static provideContractView,
 * which calls the module's getView on every call and throws if it returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsDetailContanerContract.View> {
  /**
   * Kept so getView is asked at each get call rather than once at construction.
   */
  private final GoodsDetailContaerPresenterModule module;

  public GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return provideContractView(module);
  }

  public static GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsDetailContaerPresenterModule module) {
    return new GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsDetailContanerContract.View provideContractView(
      GoodsDetailContaerPresenterModule instance) {
    // checkNotNullFromProvides turns a null view into an immediate error instead of a null
    // constructor argument for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
