/*
 * Applies member injection to a ChooseActivitiesAddressPresenter that already exists, using stored
 * providers for the application context and the dynamic repository, with the same three steps in
 * the same order as the factory's get but without construction.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_MembersInjector implements MembersInjector<ChooseActivitiesAddressPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<ChooseActivitiesAddressPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_MembersInjector(
    mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public ChooseActivitiesAddressPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ChooseActivitiesAddressPresenter instance) {
    // Each call fetches new values from both providers, so injecting the same presenter twice may
    // assign different objects, depending on how the providers are scoped.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
  }
}
