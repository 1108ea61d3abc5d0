/*
 * Fills in the injectable members of an already-built GoodsListPresenter. injectMembers reads each
 * provider at call time and applies values in the same order as GoodsListPresenter_Factory: the
 * BasePresenter context, then the setup method, then the AppBasePresenter repository, then the
 * presenter's own shop repository and two DAOs. The static inject methods each write one field and
 * are also called directly by GoodsListPresenter_Factory, so both paths set the fields the same
 * way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  /**
   * Unlike the factory, this injector has no view provider, because the view is passed to the
   * constructor and is not a field.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  public GoodsListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.searchHistoryBeanGreenDaoImplProvider = searchHistoryBeanGreenDaoImplProvider;
    this.goodsCategoriesBeanGreenDaoImplProvider = goodsCategoriesBeanGreenDaoImplProvider;
  }

  /**
   * Only wraps the five providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoImplProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider) {
    return new GoodsListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, searchHistoryBeanGreenDaoImplProvider, goodsCategoriesBeanGreenDaoImplProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    // Context goes first so the setup call on the next line can already use it.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs before the repositories and DAOs are assigned, so it must not depend on them.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two presenters draws a
    // value twice from each provider.
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoImplProvider.get());
    injectMGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoImplProvider.get());
  }

  /**
   * Writes mShopRepository straight into the package-visible field; the value is stored exactly as
   * given.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mShopRepository")
  public static void injectMShopRepository(GoodsListPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  /**
   * Writes the search-history DAO field; GoodsListPresenter_Factory calls this with the value from
   * its own provider.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mSearchHistoryBeanGreenDao")
  public static void injectMSearchHistoryBeanGreenDao(GoodsListPresenter instance,
      SearchHistoryBeanGreenDaoImpl mSearchHistoryBeanGreenDao) {
    instance.mSearchHistoryBeanGreenDao = mSearchHistoryBeanGreenDao;
  }

  /**
   * Writes the goods-category DAO field and is the last assignment in both injectMembers and the
   * factory's get().
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectMGoodsCategoriesBeanGreenDao(GoodsListPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl mGoodsCategoriesBeanGreenDao) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDao;
  }
}
