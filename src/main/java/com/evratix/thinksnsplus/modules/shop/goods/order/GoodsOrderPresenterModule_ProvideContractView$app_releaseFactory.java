/*
 * Adapts GoodsOrderPresenterModule.provideView() to Dagger's Factory interface so the component
 * can treat the module's view as a provider. get() goes through the static provideContractView,
 * which asks the module again on each call and caches nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    return provideContractView(module);
  }

  public static GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory create(GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsOrderContract.View provideContractView(GoodsOrderPresenterModule instance) {
    // A null view from the module throws NullPointerException here, before it can reach the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
