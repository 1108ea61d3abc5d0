/*
 * Sets the presenter field on a ShoppingCartFragment, either from a held Provider through
 * injectMembers or from a given instance through the static injectPresenter that the component
 * calls.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresenter> presenterProvider;

  public ShoppingCartFragment_MembersInjector(
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    presenterProvider = mShoppingCartPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresenter> mShoppingCartPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mShoppingCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends entirely on
    // the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartFragment.mShoppingCartPresenter")
  public static void injectPresenter(ShoppingCartFragment instance,
      ShoppingCartPresenter mShoppingCartPresenter) {
    // Plain field write with no null check; the target field must stay visible to this package.
    instance.mShoppingCartPresenter = mShoppingCartPresenter;
  }
}
