/*
 * Turns the module's getView method into a Factory for GoodsOrderMsgListContract.View, so the
 * component can pass the view to the presenter factory as a provider. Each get calls getView
 * again, and this class caches nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderMsgListContract.View> {
  private final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(
      GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    return provideContractView(module);
  }

  public static GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(
      GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  public static GoodsOrderMsgListContract.View provideContractView(
      GoodsOrderMsgListPresenterModule instance) {
    // A null from getView throws a NullPointerException naming the provides method, so the
    // presenter is never constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
