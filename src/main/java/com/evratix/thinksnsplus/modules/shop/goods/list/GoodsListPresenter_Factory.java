/*
 * Creates a fully wired GoodsListPresenter. get() first builds the presenter from the contract
 * view, then sets its inherited members and finally its own three fields, pulling each value from
 * its provider at that moment. The order matches the class hierarchy: BasePresenter members come
 * first, then AppBasePresenter, then GoodsListPresenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public GoodsListPresenter_Factory(Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoImplProvider = searchHistoryBeanGreenDaoImplProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // The view is the only constructor argument; every other dependency is set after construction,
    // so the constructor cannot use them.
    GoodsListPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // The setup method runs after mContext is set but before the repositories and DAOs below, so
    // anything it does may rely on the context but not on those later fields.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The presenter's own fields are filled last, through the static helpers of
    // GoodsListPresenter_MembersInjector.
    GoodsListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoImplProvider.get());
    GoodsListPresenter_MembersInjector.injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public static GoodsListPresenter_Factory create(
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new GoodsListPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  /**
   * Builds the presenter with its view alone and injects no fields, so callers must do that
   * themselves.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.View rootView) {
    return new GoodsListPresenter(rootView);
  }
}
