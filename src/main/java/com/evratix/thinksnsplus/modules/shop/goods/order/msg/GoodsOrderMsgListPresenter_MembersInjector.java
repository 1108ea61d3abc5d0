/*
 * Sets the fields of a GoodsOrderMsgListPresenter that already exists, for Dagger's
 * MembersInjector contract. Four Provider objects are held from construction. Each injectMembers
 * call asks every provider for one value and hands it to a setter: first the base presenter's
 * context and setup, then the app base repository, then the two fields declared on this presenter.
 * The static setters are public, so other code can set a single field without building the whole
 * injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListPresenter_MembersInjector implements MembersInjector<GoodsOrderMsgListPresenter> {
  /**
   * Supplies the Application that the base presenter injector writes into the presenter's
   * mContext.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public GoodsOrderMsgListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  public static MembersInjector<GoodsOrderMsgListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new GoodsOrderMsgListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }

  @Override
  public void injectMembers(GoodsOrderMsgListPresenter instance) {
    // Context goes first and setup runs right after it, so setup can rely on mContext but sees the
    // repository and DAO fields as not yet assigned by this call.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each get() is called once per injectMembers call; whether the same object comes back every
    // time depends on the provider passed in.
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mShopRepository")
  public static void injectShopRepository(GoodsOrderMsgListPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  /**
   * Writes the mDynamicDetailBeanV2GreenDao field named in the signature as a plain assignment, so
   * a null argument is stored as null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(GoodsOrderMsgListPresenter instance,
      DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
  }
}
