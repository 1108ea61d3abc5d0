/*
 * Builds a CompanyListPresenter in two stages: first the constructor receives the contract view
 * through newInstance, then the fields receive the context, the setup hook and both repositories.
 * Each get call creates a new presenter and calls every provider once. The component in this
 * package wraps this factory in DoubleCheck, so get runs once per component. The shop repository
 * setter comes from CompanyListPresenter_MembersInjector, so that field is assigned in one place.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  /**
   * Supplies the constructor argument. It is read before any field provider, so the view is fixed
   * before the context is set.
   */
  private final Provider<CompanyListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public CompanyListPresenter_Factory(Provider<CompanyListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    contextProvider = mContextProvider;
    baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public CompanyListPresenter get() {
    CompanyListPresenter instance = newInstance(rootViewProvider.get());
    // Base context and injectSetup come before the repositories, matching the presenter's
    // members injector, so both paths leave the object in the same state.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CompanyListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static CompanyListPresenter_Factory create(Provider<CompanyListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new CompanyListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Constructor-only path: the returned presenter has none of its injected fields set, so callers
   * that use it directly must inject the members themselves.
   */
  public static CompanyListPresenter newInstance(CompanyListContract.View rootView) {
    return new CompanyListPresenter(rootView);
  }
}
