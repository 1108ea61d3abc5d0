/*
 * Fills the injectable members of an existing OrderDetailPresenter. injectMembers assigns the
 * context, calls setup, then assigns the base dynamic repository, the shop repository and the
 * detail DAO. This mirrors the order used by OrderDetailPresenter_Factory. The two static helpers
 * each perform a single direct field write and are shared with that factory.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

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
public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  /**
   * Supplies the Application stored as the presenter's context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider;

  public OrderDetailPresenter_MembersInjector(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.detailBeanDaoProvider = detailBeanDaoProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Each call pulls new values from all four providers and runs setup again, so repeated
    // injection repeats setup and replaces every field.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    // The DAO is written after the repositories, so it is the last field to be assigned.
    injectDetailBeanDao(instance, detailBeanDaoProvider.get());
  }

  public static MembersInjector<OrderDetailPresenter> create(Provider<Application> contextProvider, Provider<BaseDynamicRepository> repositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    return new OrderDetailPresenter_MembersInjector(contextProvider, repositoryProvider, shopRepositoryProvider, detailBeanDaoProvider);
  }

  /**
   * This is a direct field write, so mShopRepository must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mShopRepository")
  public static void injectShopRepository(OrderDetailPresenter instance, ShopRepository shopRepository) {
    instance.mShopRepository = shopRepository;
  }

  /**
   * The target field is mDynamicDetailBeanV2GreenDao, which receives the
   * DynamicDetailBeanGreenDaoImpl. The annotation keeps the field's name on record.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailPresenter.mDynamicDetailBeanV2GreenDao")
  public static void injectDetailBeanDao(OrderDetailPresenter instance, DynamicDetailBeanGreenDaoImpl detailBeanDao) {
    instance.mDynamicDetailBeanV2GreenDao = detailBeanDao;
  }
}
