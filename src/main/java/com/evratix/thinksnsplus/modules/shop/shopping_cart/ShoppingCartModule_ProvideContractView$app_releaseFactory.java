/*
 * Adapts ShoppingCartModule.provideView into a Factory for the contract view. The factory holds
 * the module and asks it again on each get(), caching nothing itself.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShoppingCartModule_ProvideContractView$app_releaseFactory implements Factory<ShoppingCartContract.View> {
  private final ShoppingCartModule module;

  public ShoppingCartModule_ProvideContractView$app_releaseFactory(ShoppingCartModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.View get() {
    // In the component this runs only inside the memoized presenter factory, so the module is
    // asked for its view once per component instance.
    return provideContractView(module);
  }

  public static ShoppingCartModule_ProvideContractView$app_releaseFactory create(
      ShoppingCartModule module) {
    return new ShoppingCartModule_ProvideContractView$app_releaseFactory(module);
  }

  /**
   * The module method's result goes through Preconditions.checkNotNullFromProvides before it is handed on as the
   * presenter's view.
   */
  public static ShoppingCartContract.View provideContractView(ShoppingCartModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
