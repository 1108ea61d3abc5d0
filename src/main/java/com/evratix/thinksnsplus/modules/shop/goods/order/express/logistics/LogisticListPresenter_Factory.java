/*
 * Builds a LogisticListPresenter and fills its injected fields in a fixed order. get constructs
 * the presenter with the view, then sets the base presenter's context, runs the base setup
 * injection, and sets the dynamic repository and then the shop repository. Each get pulls a new
 * value from every provider, so whether the result is shared depends on the caller.
 * DaggerLogisticListPresenterComponent wraps this factory in DoubleCheck to build it once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  /**
   * The view is the only dependency passed to the constructor. The other three are assigned after
   * construction.
   */
  private final Provider<LogisticListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenter_Factory(Provider<LogisticListContract.View> rootViewProvider,
                                       Provider<Application> mContextProvider,
                                       Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                       Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public LogisticListPresenter get() {
    LogisticListPresenter instance = newPresenter(rootViewProvider.get());
    // The context is set before injectSetup. The setup injection therefore sees the context, but
    // not the repository fields, which this factory has not set yet.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Uses the same static setter as LogisticListPresenter_MembersInjector, so mShopRepository is
    // written in one place.
    LogisticListPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static LogisticListPresenter_Factory create(Provider<LogisticListContract.View> rootViewProvider, 
                                       Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Calls the constructor only. The returned presenter has none of the field injections that get
   * performs.
   */
  public static LogisticListPresenter newPresenter(LogisticListContract.View rootView) {
    return new LogisticListPresenter(rootView);
  }
}
