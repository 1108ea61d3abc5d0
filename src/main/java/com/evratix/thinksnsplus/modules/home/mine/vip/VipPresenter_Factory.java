/*
 * Creates a VipPresenter by passing the view from rootViewProvider to the constructor, then
 * applying the application context, a setup call and the BaseDynamicRepository as members, in that
 * order. The factory itself caches nothing. In DaggerVipComponent it is wrapped in DoubleCheck, so
 * there its get runs once per component.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private final Provider<VipContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public VipPresenter_Factory(Provider<VipContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public VipPresenter get() {
    // The view is fetched first; if its provider throws on a null view, no other provider is
    // asked.
    VipPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Setup runs after the context is injected and before the repository, the same order that
    // VipPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static VipPresenter_Factory create(Provider<VipContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new VipPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Performs construction only; the members set in get are not set by this method.
   */
  public static VipPresenter newInstance(VipContract.View rootView) {
    return new VipPresenter(rootView);
  }
}
