/*
 * Builds a fully wired ShoppingCartPresenter. It constructs the presenter with the view, then
 * fills fields in a fixed order using the base presenter injectors and the presenter's own static
 * setter. The component passes its four providers in through create and wraps the result in
 * DoubleCheck, so get() runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<ShoppingCartContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartPresenter_Factory(Provider<ShoppingCartContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    viewProvider = rootViewProvider;
    applicationProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // The constructor step must come first, because the field setters below need an existing
    // instance.
    ShoppingCartPresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup runs after mContext is set and before both repositories are assigned below. It
    // therefore sees the context, but neither repository from this factory.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Reuses the static setter from ShoppingCartPresenter_MembersInjector, so the shop repository
    // field is written in one place.
    ShoppingCartPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ShoppingCartPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  public static ShoppingCartPresenter newPresenter(ShoppingCartContract.View rootView) {
    // Only constructs the presenter; a caller using this directly gets no context, setup or
    // repositories.
    return new ShoppingCartPresenter(rootView);
  }
}
