/*
 * Builds a fully set-up GoodsBrandListPresenter. The view goes in through the constructor. The
 * Application, a setup call, the dynamic repository and the shop repository are then applied as
 * members. get repeats these member steps inline instead of using
 * GoodsBrandListPresenter_MembersInjector, so a field added to the presenter has to be wired in
 * both places.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoodsBrandListPresenter_Factory implements Factory<GoodsBrandListPresenter> {
  private final Provider<GoodsBrandListContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  // Parameter names differ from the fields (rootView becomes contractViewProvider, mContext
  // becomes applicationProvider); create and the component pass them by position, so the order is
  // what must match.
  public GoodsBrandListPresenter_Factory(
      Provider<GoodsBrandListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.contractViewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public GoodsBrandListPresenter get() {
    // Every get builds a new presenter and reads each provider once; any reuse comes from the
    // DoubleCheck wrapper in the component, not from here.
    GoodsBrandListPresenter instance = newInstance(contractViewProvider.get());
    // The steps follow the class chain from the base upward: BasePresenter's context, then its
    // setup call, then AppBasePresenter's repository, then this class's. As a result, injectSetup
    // sees mContext set but neither repository yet.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsBrandListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsBrandListPresenter_Factory create(Provider<GoodsBrandListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsBrandListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  public static GoodsBrandListPresenter newInstance(GoodsBrandListContract.View rootView) {
    // Only the view is a constructor argument; everything else arrives as fields after
    // construction.
    return new GoodsBrandListPresenter(rootView);
  }
}
