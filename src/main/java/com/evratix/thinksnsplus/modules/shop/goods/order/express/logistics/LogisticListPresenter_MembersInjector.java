/*
 * Fills the injected fields of a LogisticListPresenter that already exists, without constructing
 * it. injectMembers follows the same order as LogisticListPresenter_Factory.get: context, then the
 * base setup injection, then the dynamic repository, then the shop repository. The static
 * injectMShopRepository is the single writer of mShopRepository, and LogisticListPresenter_Factory
 * also calls it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListPresenter_MembersInjector implements MembersInjector<LogisticListPresenter> {
  /**
   * Providers, not values: each injectMembers call asks them again, so two calls can assign
   * different instances.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenter_MembersInjector(Provider<Application> mContextProvider,
                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                               Provider<ShopRepository> mShopRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public void injectMembers(LogisticListPresenter instance) {
    // Calling injectMembers a second time on the same presenter reruns the setup injection and
    // replaces each field with a new value from its provider.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  public static MembersInjector<LogisticListPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListPresenter.mShopRepository")
  public static void injectMShopRepository(LogisticListPresenter instance,
      ShopRepository mShopRepository) {
    // Direct field write: mShopRepository must stay non-private and in this package. Any earlier
    // value is overwritten.
    instance.mShopRepository = mShopRepository;
  }
}
