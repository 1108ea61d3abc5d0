/*
 * Adapts OrderDetailPresenterModule.provideContractView() to Dagger's Factory interface so the
 * component can use the module's view as a provider. get() calls the module again each time and
 * caches nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(OrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provideContractView(module);
  }

  public static OrderDetailPresenterModule_ProvideContractView$app_releaseFactory create(OrderDetailPresenterModule module) {
    return new OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static OrderDetailContract.View provideContractView(OrderDetailPresenterModule instance) {
    // A null view from the module throws NullPointerException here rather than reaching the
    // OrderDetailPresenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideContractView());
  }
}
