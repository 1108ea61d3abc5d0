/*
 * Fills in the fields of a SendGoodsPresenter that was constructed elsewhere, in the same order as
 * SendGoodsPresenter_Factory.get() but without the constructor call. injectMembers pulls one value
 * from each of the four providers and passes it to a setter: the base presenter's context and
 * setup, then the app base repository, then this presenter's shop repository and categories DAO.
 * The factory calls the same two public static setters, so both paths assign these fields the same
 * way.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_MembersInjector implements MembersInjector<SendGoodsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoProvider;

  /**
   * Only stores the providers; values are fetched each time injectMembers runs.
   */
  public SendGoodsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.goodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  public static MembersInjector<SendGoodsPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    return new SendGoodsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(SendGoodsPresenter instance) {
    // Order matters here: setup runs after mContext is assigned and before the shop repository and
    // DAO are.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectGoodsCategoriesBeanGreenDao(instance, goodsCategoriesBeanGreenDaoProvider.get());
  }

  /**
   * Plain field write: a null repository is stored as given, and calling it again replaces the
   * previous one.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mShopRepository")
  public static void injectShopRepository(SendGoodsPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter.mGoodsCategoriesBeanGreenDao")
  public static void injectGoodsCategoriesBeanGreenDao(SendGoodsPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl mGoodsCategoriesBeanGreenDao) {
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDao;
  }
}
