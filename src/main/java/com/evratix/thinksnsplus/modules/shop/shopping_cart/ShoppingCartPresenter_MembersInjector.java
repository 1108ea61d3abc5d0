/*
 * Fills the injectable fields of an already constructed ShoppingCartPresenter: the Application
 * context, a setup call, the base dynamic repository and the shop repository. injectMembers
 * follows the same order as ShoppingCartPresenter_Factory.get, minus the constructor. The static
 * injectMShopRepository is what that factory calls for the last field.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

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
public final class ShoppingCartPresenter_MembersInjector implements MembersInjector<ShoppingCartPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    applicationProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<ShoppingCartPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ShoppingCartPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingCartPresenter instance) {
    // The order matches the factory: context, then setup, then the repositories. Changing it here
    // but not in the factory would make the two paths leave the presenter in different states
    // while setup runs.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each injectMembers call draws fresh values from all three providers, so whether presenters
    // share a repository depends on those providers.
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartPresenter.mShopRepository")
  public static void injectMShopRepository(ShoppingCartPresenter instance,
      ShopRepository mShopRepository) {
    // Direct field write with no null check, so the field must stay non-private and in this
    // package.
    instance.mShopRepository = mShopRepository;
  }
}
