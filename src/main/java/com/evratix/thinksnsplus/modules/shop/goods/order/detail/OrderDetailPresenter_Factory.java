/*
 * Creates a populated OrderDetailPresenter from five providers. It constructs the presenter with
 * the view, then assigns the context, runs setup, and sets the dynamic repository, the shop
 * repository and the detail DAO, in that order. Each get() draws fresh values from every provider
 * and returns a new presenter. Single-instance behaviour comes only from the DoubleCheck wrapper
 * in the component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.detailBeanDaoProvider = detailBeanDaoProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // The constructor receives only the view, so the context, repositories and DAO are all unset
    // while it runs.
    OrderDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs with the context already assigned but before the repositories and the DAO are
    // set.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    OrderDetailPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    // The DAO is assigned last, after both repositories, using the shared static helper from the
    // members injector.
    OrderDetailPresenter_MembersInjector.injectDetailBeanDao(instance, detailBeanDaoProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(Provider<OrderDetailContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider, Provider<DynamicDetailBeanGreenDaoImpl> detailBeanDaoProvider) {
    return new OrderDetailPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider, detailBeanDaoProvider);
  }

  /**
   * Builds a bare presenter without the field-injection steps that get() performs.
   */
  public static OrderDetailPresenter newInstance(OrderDetailContract.View view) {
    return new OrderDetailPresenter(view);
  }
}
