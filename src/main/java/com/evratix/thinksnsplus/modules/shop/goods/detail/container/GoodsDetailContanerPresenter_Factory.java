/*
 * Constructs GoodsDetailContanerPresenter and fills its injected members in one get call. The view
 * goes to the constructor; the application, base dynamic repository and shop repository are then
 * set through member-injector helpers, so one factory covers both constructor and field injection.
 * Each get call asks every provider again and returns a new presenter; caching, where wanted,
 * comes from a wrapper such as DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailContanerPresenter_Factory implements Factory<GoodsDetailContanerPresenter> {
  private final Provider<GoodsDetailContanerContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsDetailContanerPresenter_Factory(Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    // Construction comes first because the fields below can only be set on an existing object.
    GoodsDetailContanerPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // injectSetup takes no provider value; it runs after mContext is set and before either
    // repository field is set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Order follows the class hierarchy: base presenter members, then the app base presenter's
    // repository, then this presenter's own shop repository.
    GoodsDetailContanerPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsDetailContanerPresenter_Factory create(Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContanerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Builds a presenter with only its view; its injected fields stay unset until the steps in get
   * or a members injector run.
   */
  public static GoodsDetailContanerPresenter newInstance(
      GoodsDetailContanerContract.View rootView) {
    return new GoodsDetailContanerPresenter(rootView);
  }
}
