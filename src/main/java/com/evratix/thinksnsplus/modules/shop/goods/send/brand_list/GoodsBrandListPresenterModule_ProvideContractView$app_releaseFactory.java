/*
 * Turns GoodsBrandListPresenterModule.provideView() into a Factory for the contract view. Each get
 * asks the module again and adds no caching; the presenter that consumes the view is the memoised
 * object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsBrandListContract.View> {
  private final GoodsBrandListPresenterModule module;

  public GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsBrandListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsBrandListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsBrandListPresenterModule module) {
    return new GoodsBrandListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsBrandListContract.View provideContractView(
      GoodsBrandListPresenterModule instance) {
    // A null from provideView throws here, so the presenter constructor is never handed a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
