/*
 * Builds a SendGoodsPresenter through its constructor and then fills in its fields. get() passes
 * the contract view to the constructor, sets the context, runs setup, sets the base dynamic
 * repository, and finally sets the shop repository and categories DAO through
 * SendGoodsPresenter_MembersInjector's static setters. The component wraps this factory in
 * DoubleCheck, so there get() runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  private final Provider<SendGoodsContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider;

  public SendGoodsPresenter_Factory(Provider<SendGoodsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  /**
   * Each call makes a new presenter and asks every provider again; this class caches no result.
   */
  @Override
  public SendGoodsPresenter get() {
    SendGoodsPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after mContext is set but before the repository and DAO fields, so during setup
    // those fields are still unassigned by this method.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    SendGoodsPresenter_MembersInjector.injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
    return instance;
  }

  public static SendGoodsPresenter_Factory create(Provider<SendGoodsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    return new SendGoodsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  /**
   * Skips field setting: the presenter returned here has only its view, and the context, setup and
   * repositories are left for the caller.
   */
  public static SendGoodsPresenter newInstance(SendGoodsContract.View rootView) {
    return new SendGoodsPresenter(rootView);
  }
}
