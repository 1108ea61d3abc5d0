/*
 * Supplies the add-goods-address view from a module: get() and the static proxy both call the
 * module's provideView, and the proxy throws if that returns null. The component passes create's
 * result into the presenter factory as the view provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AddGoodsAddressContract.View> {
  private final AddGoodsAddressPresenterModule module;

  public AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(
      AddGoodsAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {
    return proxyProvideContractView(module);
  }

  public static AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory create(
      AddGoodsAddressPresenterModule module) {
    return new AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static AddGoodsAddressContract.View proxyProvideContractView(
      AddGoodsAddressPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
