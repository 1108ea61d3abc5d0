/*
 * Builds a fully wired ShoppingCartOrderPresenter. It constructs the presenter around the view,
 * then sets the context, runs setup, and assigns the two repositories in a fixed order. The
 * component supplies the four providers through create and wraps this factory in DoubleCheck, so
 * get() runs once per component. The last field is written through the static setter on
 * ShoppingCartOrderPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingCartOrderPresenter_Factory implements Factory<ShoppingCartOrderPresenter> {
  private final Provider<ShoppingCartOrderContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartOrderPresenter_Factory(
      Provider<ShoppingCartOrderContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    viewProvider = rootViewProvider;
    applicationProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public ShoppingCartOrderPresenter get() {
    // Construction with the view must precede the field setters, which all act on this instance.
    ShoppingCartOrderPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs once the context is set but before either repository below is assigned, so during
    // setup both repository fields hold whatever the constructor left.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Delegating to the members injector keeps the shop repository assignment in one place.
    ShoppingCartOrderPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartOrderPresenter_Factory create(
      Provider<ShoppingCartOrderContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ShoppingCartOrderPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  public static ShoppingCartOrderPresenter newPresenter(ShoppingCartOrderContract.View rootView) {
    // Only constructs the presenter. Callers using this directly get none of the context, setup or
    // repository fields.
    return new ShoppingCartOrderPresenter(rootView);
  }
}
