/*
 * Creates a fully populated GoodsOrderPresenter from four providers. It constructs the presenter
 * with the view, then sets the Application context, runs setup, and assigns the dynamic and shop
 * repositories, in that order. Each get() pulls fresh values from every provider and returns a new
 * presenter. The component keeps a single instance only by wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  private final Provider<GoodsOrderContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsOrderPresenter_Factory(Provider<GoodsOrderContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GoodsOrderPresenter get() {
    // Only the view goes through the constructor. The other dependencies are assigned afterwards,
    // so they are still unset while the constructor runs.
    GoodsOrderPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Setup runs after the context is assigned but before either repository is, so anything it
    // does can see mContext but not the repositories.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    // The same static helper is used by the members injector, so both paths write the same field.
    GoodsOrderPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static GoodsOrderPresenter_Factory create(Provider<GoodsOrderContract.View> viewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsOrderPresenter_Factory(viewProvider, applicationProvider, dynamicRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Builds a presenter without any field injection, leaving the context and repositories unset.
   */
  public static GoodsOrderPresenter newInstance(GoodsOrderContract.View view) {
    return new GoodsOrderPresenter(view);
  }
}
