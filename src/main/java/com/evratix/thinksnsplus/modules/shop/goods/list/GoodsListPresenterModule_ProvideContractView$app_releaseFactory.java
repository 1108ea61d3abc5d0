/*
 * Turns GoodsListPresenterModule.provideView() into a Factory so other factories can ask for the
 * contract view. It keeps no cached value: each get() calls the module again.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return provideContractView(module);
  }

  /**
   * Only keeps a reference to the module; provideView() is not called until get() runs.
   */
  public static GoodsListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsListContract.View provideContractView(GoodsListPresenterModule instance) {
    // Throws if the module's provideView returns null, so the presenter never
    // receives a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
