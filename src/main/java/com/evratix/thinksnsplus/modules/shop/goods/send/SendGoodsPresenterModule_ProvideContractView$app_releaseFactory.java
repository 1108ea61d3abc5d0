/*
 * Adapts SendGoodsPresenterModule.getView() to a Factory, so the component can supply the screen's
 * contract view to the presenter factory. Each get() calls getView() again and throws if it
 * returns null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<SendGoodsContract.View> {
  private final SendGoodsPresenterModule module;

  public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(
      SendGoodsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendGoodsContract.View get() {
    return provideContractView(module);
  }

  public static SendGoodsPresenterModule_ProvideContractView$app_releaseFactory create(
      SendGoodsPresenterModule module) {
    return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * Static so callers can get the view without a factory object; the null check applies on this
   * path too.
   */
  public static SendGoodsContract.View provideContractView(SendGoodsPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
