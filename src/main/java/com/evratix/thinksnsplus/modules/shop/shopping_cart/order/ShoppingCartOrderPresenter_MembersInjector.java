/*
 * Fills the injectable fields of an already constructed ShoppingCartOrderPresenter: the
 * Application context, a setup call, the base dynamic repository and the shop repository.
 * injectMembers mirrors ShoppingCartOrderPresenter_Factory.get without the constructor step. The
 * static injectMShopRepository is the single setter that factory reuses for the shop repository.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingCartOrderPresenter_MembersInjector implements MembersInjector<ShoppingCartOrderPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartOrderPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    applicationProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<ShoppingCartOrderPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ShoppingCartOrderPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCartOrderPresenter instance) {
    // The order matches the factory: context, setup, then repositories. Reordering only one of the
    // two paths would make setup observe different fields depending on how the presenter was
    // built.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Every call asks each provider again, so repository sharing across presenters is decided by
    // the providers passed to create.
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.order.ShoppingCartOrderPresenter.mShopRepository")
  public static void injectMShopRepository(ShoppingCartOrderPresenter instance,
      ShopRepository mShopRepository) {
    // Direct write with no null check, so this relies on mShopRepository staying non-private
    // within this package.
    instance.mShopRepository = mShopRepository;
  }
}
