/*
 * Builds an InfoContainerPresenter from four providers. The view goes into the constructor, and
 * the Application, the BaseDynamicRepository and the InfoRepository are then set as members. These
 * are set through static helpers of BasePresenter_MembersInjector,
 * AppBasePresenter_MembersInjector and InfoContainerPresenter_MembersInjector. In the container
 * component this factory sits behind DoubleCheck, so its get() runs once per component there.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
  private final Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  public InfoContainerPresenter_Factory(
      Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.rootContainerViewProvider = rootContainerViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  /**
   * Each call builds a new presenter and reads every provider exactly once. Any reuse comes from
   * the caller's wrapper, not from this method.
   */
  @Override
  public InfoContainerPresenter get() {
    // Keep this order: base presenter context, then injectSetup, then the app-level dynamic
    // repository, then this class's InfoRepository. injectSetup runs only after mContext is set.
    InfoContainerPresenter instance =
        new InfoContainerPresenter(rootContainerViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Last step; until it runs, the presenter has no InfoRepository.
    InfoContainerPresenter_MembersInjector.injectMInfoRepository(instance, mInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get().
   */
  public static InfoContainerPresenter_Factory create(
      Provider<InfoMainContract.InfoContainerView> rootContainerViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoContainerPresenter_Factory(
        rootContainerViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mInfoRepositoryProvider);
  }

  /** Proxies {@link InfoContainerPresenter#InfoContainerPresenter(InfoMainContract.InfoContainerView)}. */
  public static InfoContainerPresenter newInstance(InfoMainContract.InfoContainerView rootContainerView) {
    // Passes only the view to the constructor and sets no members. The context, the setup step and
    // both repositories are left to a separate injection such as
    // InfoContainerPresenter_MembersInjector.
    return new InfoContainerPresenter(rootContainerView);
  }
}
