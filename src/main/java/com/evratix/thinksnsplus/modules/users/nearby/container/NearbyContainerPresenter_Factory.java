/*
 * Builds a NearbyContainerPresenter from four providers. The view goes to the constructor, and the
 * Application, BaseDynamicRepository and InfoRepository are then set as members. Each get() builds
 * a new presenter and calls every provider once. Any sharing comes from the providers passed in,
 * as with DoubleCheck in DaggerNearbyContanierComponent.
 */
package com.evratix.thinksnsplus.modules.users.nearby.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyContainerPresenter_Factory implements Factory<NearbyContainerPresenter> {
  private final Provider<NearbyContainerContract.InfoContainerView> rootContainerViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<InfoRepository> infoRepositoryProvider;

  public NearbyContainerPresenter_Factory(
      Provider<NearbyContainerContract.InfoContainerView> rootContainerViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.rootContainerViewProvider = rootContainerViewProvider;
    this.contextProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.infoRepositoryProvider = mInfoRepositoryProvider;
  }

  @Override
  public NearbyContainerPresenter get() {
    // Members are set after construction, base classes first: the Application from BasePresenter,
    // then injectSetup, then AppBasePresenter's repository, and last this class's InfoRepository.
    // NearbyContainerPresenter_MembersInjector.injectMembers repeats the same sequence, so keep
    // the two in step.
    NearbyContainerPresenter instance = newInstance(rootContainerViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup takes no provider value. It runs after the Application is set and before either
    // repository is.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    NearbyContainerPresenter_MembersInjector.injectInfoRepository(instance, infoRepositoryProvider.get());
    return instance;
  }

  public static NearbyContainerPresenter_Factory create(
      Provider<NearbyContainerContract.InfoContainerView> rootContainerViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new NearbyContainerPresenter_Factory(
        rootContainerViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * newInstance only calls the constructor. The result has no context or repositories until the
   * members are set as in get().
   */
  public static NearbyContainerPresenter newInstance(
      NearbyContainerContract.InfoContainerView rootContainerView) {
    return new NearbyContainerPresenter(rootContainerView);
  }
}
