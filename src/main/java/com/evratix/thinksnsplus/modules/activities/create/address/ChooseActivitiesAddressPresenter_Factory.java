/*
 * Builds a ChooseActivitiesAddressPresenter from three providers. The view goes to the
 * constructor, and then the application context, the setup call and the dynamic repository are
 * applied in that fixed order. The static newInstance only runs the constructor and leaves member
 * injection to the caller, which is how the component in this package uses it.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseActivitiesAddressPresenter_Factory implements Factory<ChooseActivitiesAddressPresenter> {
  private final Provider<ChooseActivitiesAddressContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ChooseActivitiesAddressPresenter_Factory(
      Provider<ChooseActivitiesAddressContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public ChooseActivitiesAddressPresenter get() {
    // Each get builds a fresh presenter and pulls a new value from every provider, and nothing is
    // cached here.
    ChooseActivitiesAddressPresenter instance = new ChooseActivitiesAddressPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Setup is called only after the context is assigned, so moving it earlier would run it with
    // the context still unset.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    return instance;
  }

  public static ChooseActivitiesAddressPresenter_Factory create(
      Provider<ChooseActivitiesAddressContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseActivitiesAddressPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /** Proxies {@link ChooseActivitiesAddressPresenter#ChooseActivitiesAddressPresenter(ChooseActivitiesAddressContract.View)}. */
  public static ChooseActivitiesAddressPresenter newInstance(ChooseActivitiesAddressContract.View rootView) {
    // Skips all member injection, so callers must apply the context, setup and repository
    // themselves before the presenter is used.
    return new ChooseActivitiesAddressPresenter(rootView);
  }
}
