/*
 * Sets the injectable fields of a LocationSearchPresenter that already exists, using three
 * providers for the Application, a BaseDynamicRepository and a SystemRepository. injectMembers
 * reads one value from each provider at the moment it is called. It passes the context and the
 * dynamic repository to the static setters of the two base presenter classes, and the system
 * repository to the local injectSystemRepository. injectSetup runs after the context is set and
 * before any repository is assigned.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public LocationSearchPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SystemRepository> mSystemRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.systemRepositoryProvider = mSystemRepositoryProvider;
  }

  public static MembersInjector<LocationSearchPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SystemRepository> mSystemRepositoryProvider) {
    return new LocationSearchPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mSystemRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationSearchPresenter instance) {
    // Each get() runs once per injectMembers call, so what a presenter receives depends on how the
    // caller's providers are scoped.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  /**
   * This static setter writes the named field directly rather than through a method, so the field
   * must not be private. Factories and components can call it without creating an injector
   * instance.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchPresenter.mSystemRepository")
  public static void injectSystemRepository(LocationSearchPresenter instance,
      SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }
}
