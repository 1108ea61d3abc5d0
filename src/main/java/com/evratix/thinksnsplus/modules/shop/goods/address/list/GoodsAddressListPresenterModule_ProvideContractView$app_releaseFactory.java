/*
 * Produces the GoodsAddressListContract.View for the graph by calling provideView on the held
 * module for every get() and refusing a null result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsAddressListContract.View> {
  private final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsAddressListContract.View provideContractView(
      GoodsAddressListPresenterModule instance) {
    // Although the factory's own name suggests otherwise, the module method called is provideView.
    // A null from it throws a NullPointerException here, before the presenter constructor can
    // receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
