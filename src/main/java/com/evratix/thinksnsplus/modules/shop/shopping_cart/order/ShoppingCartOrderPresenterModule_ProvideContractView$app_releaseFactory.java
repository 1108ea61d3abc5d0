/*
 * Adapts ShoppingCartOrderPresenterModule.provideView into a Factory for the order contract view.
 * It holds the module and calls it again on every get(), caching nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartOrderContract.View> {
  private final ShoppingCartOrderPresenterModule module;

  public ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(
      ShoppingCartOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartOrderContract.View get() {
    // Within the component, this is reached only through the memoized presenter factory, so the
    // module supplies its view once per component instance.
    return provideContractView(module);
  }

  public static ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartOrderPresenterModule module) {
    return new ShoppingCartOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned as the view.
   */
  public static ShoppingCartOrderContract.View provideContractView(
      ShoppingCartOrderPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
